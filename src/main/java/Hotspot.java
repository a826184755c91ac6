/*
 * An applet that shows a picture with clickable rectangular spots and a movable frame that carries
 * text and links. init loads the six frame images and blocks until they are ready, queues every
 * page picture on the shared tracker, and adds the hidden Ramka and the Rysunek picture panel.
 * start runs a Ladowanie thread that waits on those pictures, and stop or destroy halts it.
 * Presses and drags on the picture go to Rysunek, which finds the spot and acts on it; it calls
 * back here to open a link or to place the frame. The static fields are layout constants, colours
 * and file names that the other classes read directly.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class Hotspot extends Applet implements MouseListener, MouseMotionListener
 {

 public static int mx = 10;
 public static int my = 10;

 public static int w = 60;
 public static int h = 20;

 /**
  * Rows and columns of the frame's text area, and the frame's total width.
  */
 public static int ramka_wiersz=10;
 public static int ramka_kol = 80;
 public static int ramka_x = 300;

 /**
  * Heights and margins in pixels; Ramka and Panel_dol add these up to size and place their parts.
  */
 public static int belka_y = 20;
 public static int marg_lewy = 5;
 public static int marg_prawy = 7;
 public static int marg_y = 134;
 public static int pan_dol_y = 20;
 public static int pan_dol_dol_y = 25;
 public static int slup_y = 3;
 public static int margin_x = 6;
 public static int margin_y = 2;
 /**
  * Number of link labels Ramka creates, and so the most links one frame can show.
  */
 public static int Max_linki = 10;

 /**
  * Centre and half-size of the close cross, in title-bar coordinates.
  */
 public static int krzyz_sx = 290;
 public static int krzyz_sy = 8;
 public static int krzyz_prom = 6;

 public static Color Col_ramka = new Color(108,146,120);
 public static Color Col_text = new Color(224,224,128);
 public static Color Col_lin_nie_akt = new Color(96,0,0);
 public static Color Col_lin_akt = new Color(224,0,0);

 public static String gora_img = "pasek_gora1.gif";
 public static String gora_przyc_img = "pasek_gora2.gif";
 public static String pas_g_img = "cienki_pod_okno.gif";
 public static String pas_d_img = "dol_okna.gif";
 public static String przedl_img = "przedluzacz.gif";
 public static String lewy_img = "left.gif";
 public static String prawy_img = "right.gif";


 /**
  * A link target rc becomes skrypt + URL-encoded(redirect1 + rc + redirect2), so the actual
  * address is passed after the '#' of the redirect page.
  */
 public static String skrypt = "redirect.html#";
 public static String redirect1 = "cwpn://mep2002/";
 public static String redirect2 = ".html";

 Rysunek rys;
 Image[] rysunki;
 /**
  * Static so Ladowanie can wait on the page pictures without holding a reference to the applet.
  */
 public static MediaTracker track;
 public static MediaTracker track2;
 Thread lad; 

 Ramka ram;


 public void init()
  {
  setLayout(null);
  track = new MediaTracker(this);
  track2 = new MediaTracker(this);

  rysunki = new Image[Dane.dane.length];

  ram = new Ramka(this);
  ram.gora.tlo = getImage(getCodeBase(),gora_img);
  ram.lewy.tlo = getImage(getCodeBase(),lewy_img);
  ram.prawy.tlo = getImage(getCodeBase(),prawy_img);
  ram.dol.pasek_gora = getImage(getCodeBase(),pas_g_img);
  ram.dol.przelaczka = getImage(getCodeBase(),przedl_img);
  ram.dol.dol = getImage(getCodeBase(),pas_d_img);
  add(ram);


  // Frame images get IDs 0 to 5, the same IDs the wait loop below blocks on.
  track2.addImage(ram.gora.tlo,0);
  track2.addImage(ram.lewy.tlo,1);
  track2.addImage(ram.prawy.tlo,2);
  track2.addImage(ram.dol.pasek_gora,3);
  track2.addImage(ram.dol.przelaczka,4);
  track2.addImage(ram.dol.dol,5);

  for(int i=0;i<Dane.dane.length;i++)
   {
   rysunki[i] = getImage(getCodeBase(),Dane.dane[i].BMP);
   // Page pictures are registered under IDs that start at 1, so picture i uses ID i+1.
   track.addImage(rysunki[i],i+1);
   }

  setLayout(null);
  ram.setVisible(false);

  rys = new Rysunek(this);
  rys.addMouseListener(this);
  rys.addMouseMotionListener(this);
  // The picture panel starts at the size given by Dane.gif_wm and Dane.gif_hm; zmien_rysunek later
  // resizes it for each page.
  rys.setBounds(0,0,Dane.gif_wm,Dane.gif_hm);
  add(rys);

  // Blocks init until each frame image has loaded, because Panel_dol.ustaw_na_i draws them into an
  // offscreen image; an interrupt only prints a message and moves on to the next ID.
  for(int i=0;i<6;i++)
   {
   try
    {
    track2.waitForID(i);
    }
    catch (InterruptedException e)
     {
     System.out.println("GIFY!");
     }
   }
  }

 public void start()
  {
  start_laduj_obrazki();
  }

 public void stop()
  {
  stop_laduj_obrazki();
  }

 public void destroy()
  {
  stop_laduj_obrazki();
  }

  void wykonaj_URL(String rc)
   {
   // For example, with rc "abc" the jump is skrypt followed by the encoded form of redirect1 +
   // "abc.html", resolved against the document base.
   String jump = skrypt + URLEncoder.encode(redirect1+rc+redirect2);

   AppletContext ac = getAppletContext();
   try
    {
    ac.showDocument(new URL(getDocumentBase(),jump));
    }
   catch (MalformedURLException e) {}
   }



 /**
  * Places the frame on the side opposite the spot's centre (x, y), so it does not cover the spot.
  * For example, with an applet 600 wide and a frame 300 wide, x=400 puts the frame at sx=0, and
  * x=100 puts it at sx=300.
  */
 void wykonaj_ramke(int s_nr,int x,int y)
  {
  Dimension rozm = getSize();
  // This must come first, because wyk_ramka resizes the frame for the link count and the size read
  // next depends on it.
  ram.wyk_ramka(s_nr);
  Dimension rrozm = ram.getSize();
  int sx,sy;
  if(x>rozm.width/2)
   sx=0;
  else
   sx= rozm.width-rrozm.width;
  if(y>rozm.height/2)
   sy=0;
  else
   sy= rozm.height-rrozm.height;
 
  ram.setBounds(sx,sy,rrozm.width,rrozm.height);
  ram.repaint();
  ram.setVisible(true);
  }

 public void paint(Graphics g)
  {
  rys.repaint();
  }

 public void start_laduj_obrazki()
  {
  Ladowanie l = new Ladowanie(this);
  lad = new Thread(l);
  lad.start();
  }

 public void stop_laduj_obrazki()
  {
  // The null check lets stop and destroy both call this without harm.
  if(lad!=null)
   {
   lad.stop();
   lad = null;
   }
  }

 /**
  * A drag over the picture fires any spot under the pointer, so dragging across several spots
  * triggers each one in turn.
  */
 public void mouseDragged(MouseEvent e)
  {
  if(e.getSource()==rys)
   {
   Spot spot;
   spot = rys.wykryj_spot(e.getX(),e.getY());
   if(spot!=null)
    rys.wykonaj_spot(spot);
   }
  }

 public void mouseMoved(MouseEvent e)
  {
  }

 public void mouseReleased(MouseEvent e)
  {
  // A zero anchor makes Ramka.przesun ignore drags until the title bar is pressed again.
  ram.mou_x=ram.mou_y=0;
  }

 public void mousePressed(MouseEvent e)
  {
  if(e.getSource()==rys)
   {
   Spot spot;
   spot = rys.wykryj_spot(e.getX(),e.getY());
   if(spot!=null)
    {
    rys.wykonaj_spot(spot);
    return;
    }
   // A press on the picture that hits no spot hides the frame.
   ram.setVisible(false);
   }
  }

 public void mouseEntered(MouseEvent e)
  {
  }

 public void mouseExited(MouseEvent e)
  {
  }

 public void mouseClicked(MouseEvent e)
  {
  }

 }
