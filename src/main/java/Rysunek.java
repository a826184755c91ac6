/*
 * The picture panel: it shows the current page's image and turns points into actions on its spots.
 * wykryj_spot returns the first spot that contains the point, and wykonaj_spot acts by type. 'g'
 * switches to another page, 'l' opens a link, and 'r' opens a frame.
 */
import java.awt.Graphics;
import java.awt.MediaTracker;

// rysująca klasa przeciążkona-obsługująca spoty
class Rysunek extends Panel_moj
 {
 Hotspot applet;
 /**
  * Index into Dane.dane of the page being shown.
  */
 int nr_tla;
 /**
  * Current frame number, or -1 when no frame has been opened for this page.
  */
 int nr_spota;
 Rysunek(Hotspot applet)
  {
  this.applet = applet;
  nr_tla = 0;
  nr_spota = -1;
  }

 Spot wykryj_spot(int x,int y)
  {
  // The test uses strict bounds, so a point on a spot's edge misses it; for overlapping spots, the
  // first in the array wins.
  for(int i=0;i<Dane.dane[nr_tla].spoty.length;i++)
   if(x>Dane.dane[nr_tla].spoty[i].px && y>Dane.dane[nr_tla].spoty[i].py &&
      x<Dane.dane[nr_tla].spoty[i].kx && y<Dane.dane[nr_tla].spoty[i].ky)
       return Dane.dane[nr_tla].spoty[i];
    return null;
  }

 void wykonaj_spot(Spot spot)
  {
  if(spot.typ=='g')
   {
   for(int i=0;i<Dane.dane.length;i++)
    {
    // Pages are matched with ==, which compares references, so id must be the very String object
    // held in BMP.
    if(Dane.dane[i].BMP==spot.id)
     {
     nr_tla = i;
     nr_spota = -1;
     applet.ram.setVisible(false);
     zmien_rysunek(i);
     repaint();
     return;
     }
    }
   }
  if(spot.typ=='l')
   {
   applet.wykonaj_URL(spot.id);
   return;
   }
  if(spot.typ=='r')
   {
   // The id must be numeric, or parseInt throws NumberFormatException. The frame is placed by the
   // spot's centre; for example, px 10 and kx 50 give x 30.
   nr_spota = Integer.parseInt(spot.id);
   applet.wykonaj_ramke(nr_spota,(spot.px+spot.kx)/2,(spot.py+spot.ky)/2);
   }

  }
 void zmien_rysunek(int j)
  {
  tlo = null;
  setBounds(0,0,Dane.gif_w[j],Dane.gif_h[j]);
  bufor = null;
  grap = null;
  tlo = applet.rysunki[j];
  // A local tracker blocks the caller until picture j has loaded.
  MediaTracker track = new MediaTracker(applet);
  track.addImage(tlo,0);
  try
   {
   track.waitForID(0);
   }
   catch (InterruptedException e)
    {
    System.out.println("Brak plikow");
    }
  }

 public void paint(Graphics g)
  {
  // The first paint, or one after a page change, loads the current page's picture.
  if(tlo==null)
   zmien_rysunek(nr_tla);
  flush();
  }
 }
