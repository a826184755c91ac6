/*
 * Builds the background for the frame's bottom strip from the given link count. It draws the top
 * strip, one extension piece for each link after the first, then the bottom piece. It then places
 * the strip directly under the text area.
 */
import java.awt.Graphics;
import java.awt.Image;

class Panel_dol extends Panel_moj
 {

 Image pasek_gora;
 Image przelaczka;
 Image dol;

 //inicjuje panel dla podanej ilosci linkow
 void ustaw_na_i(int ile_linkow)
  {
  // Drops the cached bufor and grap before tlo is replaced with the new image.
  bufor = null;
  grap = null;

  int y0, y1;
  int y = Hotspot.belka_y + Hotspot.marg_y;
  // For example, 2 links give 3 + 1*20 + 25 = 48 pixels.
  int height = Hotspot.slup_y+(ile_linkow-1)*Hotspot.pan_dol_y+Hotspot.pan_dol_dol_y;
  
  tlo = createImage(Hotspot.ramka_x, height);
  Graphics gr = tlo.getGraphics();

  gr.drawImage(pasek_gora,0,0,this);
  for(int i=0;i<ile_linkow-1;i++)
   {
   // Extension i starts 20 pixels below extension i-1, beginning at slup_y.
   y0 = Hotspot.slup_y+i*Hotspot.pan_dol_y;
   gr.drawImage(przelaczka,0,y0,this);
   }
  y1 = Hotspot.slup_y+(ile_linkow-1)*Hotspot.pan_dol_y;
  gr.drawImage(dol,0,y1,this);

  // Fixed y of belka_y + marg_y = 154, just below the title bar and the text area.
  setBounds(0, y, Hotspot.ramka_x, height);
  }

 }
