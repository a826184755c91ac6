/*
 * A panel holding one read-only text area in the frame colours, with its rows and columns taken
 * from Hotspot; painting the panel repaints the area.
 */
import java.awt.Graphics;
import java.awt.TextArea;

// obiekt klasy Panel_moj z polem tekstowym

class Panel_text extends Panel_moj
 {
 TextArea ramka;
 Panel_text()
  {
  setLayout(null);
  ramka=new TextArea(Hotspot.ramka_wiersz,Hotspot.ramka_kol);
  ramka.setEditable(false);
  ramka.setBackground(Hotspot.Col_ramka);
  ramka.setForeground(Hotspot.Col_text);
  add(ramka);
  }

  public void paint(Graphics g)
   {
   ramka.repaint();
   }
 }
