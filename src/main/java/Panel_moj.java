/*
 * Copies the image tlo onto the panel through an off-screen image bufor, which flush rebuilds when
 * the panel size changes; paint only calls flush.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

// panel pokazujacy obrazek tlo przez bufor
class Panel_moj extends Panel
 {

 Image tlo;
 Image bufor;
 Graphics grap;

 void flush()
  {
  // Draws nothing until there is an image and a shown, non-empty panel.
  if(tlo==null || !isShowing() || getWidth()<=0 || getHeight()<=0)
   return;
  if(bufor==null || bufor.getWidth(null)!=getWidth() || bufor.getHeight(null)!=getHeight())
   {
   bufor = createImage(getWidth(),getHeight());
   grap = bufor.getGraphics();
   }
  grap.drawImage(tlo,0,0,this);
  Graphics g = getGraphics();
  g.drawImage(bufor,0,0,this);
  g.dispose();
  }

 public void paint(Graphics g)
  {
  flush();
  }

 }
