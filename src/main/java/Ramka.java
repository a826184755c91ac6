/*
 * A floating frame made of a title bar, two side strips, a text area and a bottom panel with up to
 * Max_linki link labels. wyk_ramka fills it from the Dane1 row for a frame number and resizes it
 * to fit the link count. Pressing the title bar sets a drag anchor, and dragging moves the frame
 * while keeping it inside the applet; pressing the cross hides it. For the current frame number,
 * which is ap.rys.nr_spota, a press on a label opens that link through the applet and hovering
 * changes the label's colour.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class Ramka extends Panel implements MouseListener, MouseMotionListener
 {
 Panel_moj gora;
 Panel_moj lewy;
 Panel_moj prawy;
 Panel_moj slup_gora;
 Panel_dol dol;
 Panel_text srodek;
 Font font;
 
 /**
  * Drag anchor within the title bar; zero means no drag is under way.
  */
 int mou_x,mou_y;
 Hotspot ap;
 Label[] linki;
 
 Ramka(Hotspot ap)
  {
  this.ap = ap;
  
  font = new Font("TimesRoman",Font.PLAIN,14);
  
  setLayout(null);
  // The starting height covers only the text area and the slup strip; inicjuj_na_i sets the real
  // height.
  setBounds(0,0,Hotspot.ramka_x,Hotspot.marg_y+ Hotspot.slup_y);
  setBackground(Hotspot.Col_ramka);
  
  gora = new Panel_moj();
  gora.setBounds(0,0,Hotspot.ramka_x,Hotspot.belka_y);
  gora.addMouseListener(this);
  gora.addMouseMotionListener(this);
  add(gora);

  lewy = new Panel_moj();
  lewy.setBounds(0,Hotspot.belka_y,Hotspot.marg_lewy,Hotspot.marg_y);
  add(lewy);

  prawy = new Panel_moj();
  prawy.setBounds(Hotspot.ramka_x-Hotspot.marg_prawy,Hotspot.belka_y,Hotspot.marg_prawy,Hotspot.marg_y);
  add(prawy);
  
  srodek = new Panel_text();
  srodek.setBounds(Hotspot.marg_lewy,Hotspot.belka_y,Hotspot.ramka_x-(Hotspot.marg_lewy+Hotspot.marg_prawy),Hotspot.marg_y);
  add(srodek);

  slup_gora = new Panel_moj();
  slup_gora.setBounds(0,Hotspot.belka_y+Hotspot.marg_y,Hotspot.ramka_x-(Hotspot.marg_lewy+Hotspot.marg_prawy),Hotspot.slup_y);
  add(slup_gora);

  // The text area fills its panel: 300 - (5 + 7) = 288 wide and marg_y high.
  srodek.ramka.setBounds(0,0,Hotspot.ramka_x-(Hotspot.marg_lewy+Hotspot.marg_prawy),Hotspot.marg_y);
  srodek.ramka.setFont(font);
  linki = new Label[Hotspot.Max_linki];
  
  dol = new Panel_dol();
  dol.setFont(font);
  dol.setLayout(null);
  add(dol);
  
  // Each label is 20 - 2 = 18 high and 300 - 2*6 = 288 wide.
  int h = Hotspot.pan_dol_y-Hotspot.margin_y;
  int w = Hotspot.ramka_x-2*Hotspot.margin_x;

  for(int i=0;i<Hotspot.Max_linki;i++)
   {
   linki[i] = new Label();
   linki[i].setForeground(Hotspot.Col_lin_nie_akt);
   linki[i].addMouseListener(this);
   linki[i].addMouseMotionListener(this);
   linki[i].setVisible(false);
   // Labels are stacked from margin_y; for example, label 2 sits at y = 2 + 2*18 = 38 in the
   // bottom panel.
   linki[i].setBounds(Hotspot.margin_x, Hotspot.margin_y+i*h, w, h);
   dol.add(linki[i]);
   }
  }
 
  /**
   * Element 0 of the row is the body, and elements 1 to n-1 become labels 0 to n-2. For example, a
   * row of length 3 gives 2 links and clears labels 2 to 9. A row longer than Max_linki+1 would
   * index past linki.
   */
  void wyk_ramka(int s_nr)
   {
   inicjuj_na_i(Dane1.text[s_nr].length-1);
   srodek.ramka.setText(Dane1.text[s_nr][0]);
   for(int i=1;i<Dane1.text[s_nr].length;i++)
   linki[i-1].setText(Dane1.text[s_nr][i]);
   for(int i=Dane1.text[s_nr].length;i<=Hotspot.Max_linki;i++)
   linki[i-1].setText("");
   }
 
  public void paint(Graphics g)
   {
   gora.repaint();
   lewy.repaint();
   prawy.repaint();
   dol.repaint();
   srodek.repaint();
   }

  public void mouseDragged(MouseEvent e)
   {

   if(e.getSource()==gora)
    przesun(e);
   }

  public void mouseMoved(MouseEvent e)
   {
   }

 public  void przesun(MouseEvent e)
  {
  // Does nothing until a press on the title bar has set the anchor.
  if(mou_x==0 || mou_y==0)
   return;
  Rectangle brect = getBounds();
  Dimension rozm = ap.getSize();
  // The new origin is the old origin plus how far the pointer moved from the anchor; for example,
  // x 50, anchor 100 and pointer 130 give 80.
  int x = brect.x + e.getX()-mou_x;
  int y = brect.y + e.getY()-mou_y;
  if(x<0)
   x=0;
  if(y<0)
   y=0;
  // Clamping keeps the whole frame inside the applet; with widths 600 and 300, x can be at most
  // 300.
  if(x>rozm.width-brect.width)
   x=rozm.width-brect.width;
  if(y>rozm.height-brect.height)
   y=rozm.height-brect.height;
  setBounds(x,y,brect.width,brect.height);
  }


  public void mouseReleased(MouseEvent e)
   {
   if(e.getSource()==gora)
    przesun(e);

   }

  public void mousePressed(MouseEvent e)
   {
   if(e.getSource()==gora)
    {
    int xx=e.getX();
    int yy=e.getY();
    Rectangle brect = getBounds();
    // Only a press strictly inside the title-bar strip can close the frame or start a drag.
    if(yy>0 && yy< Hotspot.belka_y)
     {
     if(xx>0 && xx< brect.width)
      {
      // The hit area is a square of points less than krzyz_prom from (290, 8) on both axes.
      if(Math.abs(xx-Hotspot.krzyz_sx)<Hotspot.krzyz_prom && Math.abs(yy-Hotspot.krzyz_sy)<Hotspot.krzyz_prom)
       {
       setVisible(false);
       return;
       }
 
      mou_x=xx;
      mou_y=yy;
      }
     }
    }
   // A label press is matched against labels 0 to link-row length - 1, and the entry at the same
   // index is opened.
   if(ap.rys.nr_spota>=0)
    {
    for(int i = 0;i<Dane1.link[ap.rys.nr_spota].length;i++)
     {
     if(e.getSource()==linki[i])
      ap.wykonaj_URL(Dane1.link[ap.rys.nr_spota][i]);
     }
    }
   }

  public void mouseEntered(MouseEvent e)
   {
   // Without an active frame (nr_spota -1), hovering does not change any label colour.
   if(ap.rys.nr_spota>=0)
    {
    for(int i = 0;i<Dane1.link[ap.rys.nr_spota].length;i++)
     {
     if(e.getSource()==linki[i])
      {
      linki[i].setForeground(Hotspot.Col_lin_akt);
      linki[i].repaint();
      }
     }
    }
   }

  public void mouseExited(MouseEvent e)
   {
   if(ap.rys.nr_spota>=0)
    {
    for(int i = 0;i<Dane1.link[ap.rys.nr_spota].length;i++)
     {
     if(e.getSource()==linki[i])
      {
      linki[i].setForeground(Hotspot.Col_lin_nie_akt);
      linki[i].repaint();
      }
     }
    }
   }

  public void mouseClicked(MouseEvent e)
   {
   }

 void inicjuj_na_i(int ile_linkow)
  {
  // Height is marg_y + belka_y + pan_dol_y*(n-1) + pan_dol_dol_y + slup_y; for example, n=2 gives
  // 134 + 20 + 20 + 25 + 3 = 202.
  setBounds(0,0,Hotspot.ramka_x, Hotspot.marg_y + Hotspot.belka_y + Hotspot.pan_dol_y*(ile_linkow-1)+Hotspot.pan_dol_dol_y+Hotspot.slup_y);
  for(int i=0;i<Math.min(Hotspot.Max_linki,ile_linkow);i++)
   linki[i].setVisible(true);
  for(int i=ile_linkow;i<Hotspot.Max_linki;i++)
   linki[i].setVisible(false);
  // The bottom panel rebuilds its background and position for the same count.
  dol.ustaw_na_i(ile_linkow);
  }
 }
