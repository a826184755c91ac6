/*
 * Runs the Hotspot applet inside Przegladarka and checks image loading, page turns, spot actions
 * and the popup frame ram by sending mouse events straight to its components. Each test gets a
 * fresh host, and standard output is redirected into wypis, so URLs the applet passes to
 * showDocument can be compared with adres. Some tests replace static data in Dane and Dane1, so
 * zamknij restores it for later tests.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// zadania apletu w zastepczej przegladarce, z myszka podana wprost do jego komponentow
public class HotspotTest
 {
 Przegladarka p;
 Hotspot ap;
 /**
  * Kept so zamknij can put the real standard output back.
  */
 PrintStream out = System.out;
 ByteArrayOutputStream wypis = new ByteArrayOutputStream();
 /**
  * These three hold the static data as it was when the test instance was built, before any test
  * replaced it; zamknij writes them back.
  */
 Spot[] spoty = Dane.dane[0].spoty;
 String[][] text = Dane1.text;
 String[][] link = Dane1.link;

 @Before
 public void uruchom() throws Exception
  {
  p = new Przegladarka();
  ap = p.applet;
  // Autoflush makes each printed URL reach wypis before an assertion reads it.
  System.setOut(new PrintStream(wypis,true));
  }

 @After
 public void zamknij()
  {
  System.setOut(out);
  p.zamknij();
  Dane.dane[0].spoty = spoty;
  Dane1.text = text;
  Dane1.link = link;
  }

 // zdarzenie myszy podane w watku zdarzen, jak od systemu
 void mysz(Component c, int id, int x, int y) throws Exception
  {
  // invokeAndWait blocks until the event is handled, so the next assertion sees its effect;
  // modifiers are 0 and the click count is 1.
  EventQueue.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c,id,System.currentTimeMillis(),0,x,y,1,false)));
  }

 String adres(String id)
  {
  // Builds the address the applet is expected to print for a link id, based on the document base.
  return ap.getDocumentBase()+"redirect.html#cwpn%3A%2F%2Fmep2002%2F"+id+".html";
  }

 // spoty 'r' dopisane przed spotami strony: "0" z dwoma linkami, "1" z jednym
 void dodaj_ramki()
  {
  // Row n belongs to an 'r' spot with id "n": its first text is the frame's description, the rest
  // are link labels, and link row n holds the ids used by adres.
  Dane1.text = new String[][] {{"Opis","Link A","Link B"},{"Inny","Link C"}};
  Dane1.link = new String[][] {{"111","222"},{"333"}};
  // The new spots go first, so they are checked ahead of the page's own spots; nowe[2] serves
  // pierwszy_z_nakladajacych_sie_spotow_wygrywa.
  Spot[] nowe = new Spot[spoty.length+3];
  nowe[0] = new Spot(10,10,60,60,'r',"0");
  nowe[1] = new Spot(500,300,540,340,'r',"1");
  nowe[2] = new Spot(250,5,300,40,'r',"0");
  System.arraycopy(spoty,0,nowe,3,spoty.length);
  Dane.dane[0].spoty = nowe;
  }

 @Test
 public void start_laduje_obrazki() throws Exception
  {
  assertEquals(new Rectangle(0,0,572,393),ap.rys.getBounds());
  assertEquals(0,ap.rys.nr_tla);
  assertFalse(ap.ram.isVisible());
  assertTrue(Hotspot.track2.checkAll());
  assertFalse(Hotspot.track2.isErrorAny());
  assertEquals(300,ap.ram.gora.tlo.getWidth(null));
  // Waits up to 20 s for the loader thread lad before checking the full image set.
  ap.lad.join(20000);
  assertTrue(Hotspot.track.checkAll());
  assertFalse(Hotspot.track.isErrorAny());
  assertEquals(572,ap.rysunki[24].getWidth(null));
  // bufor rosnie razem z panelem powiekszonym po pierwszym rysowaniu
  EventQueue.invokeAndWait(() -> { ap.rys.zmien_rysunek(0); ap.rys.flush(); ap.rys.setSize(600,400); ap.rys.flush(); });
  assertEquals(600,ap.rys.bufor.getWidth(null));
  assertEquals(400,ap.rys.bufor.getHeight(null));
  // start runs a new loader; after stop and destroy it must end within 5 s and ap.lad must be
  // cleared.
  ap.start();
  Thread lad = ap.lad;
  ap.stop();
  ap.destroy();
  lad.join(5000);
  assertFalse(lad.isAlive());
  assertNull(ap.lad);
  }

 @Test
 public void spot_g_zmienia_strone() throws Exception
  {
  // Both a press and a drag over spots turn the page, and turning the page hides ram.
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,60,370);
  assertEquals("ch2.gif",Dane.dane[ap.rys.nr_tla].BMP);
  assertSame(ap.rysunki[ap.rys.nr_tla],ap.rys.tlo);
  ap.ram.setVisible(true);
  mysz(ap.rys,MouseEvent.MOUSE_DRAGGED,80,370);
  assertEquals("ch3.gif",Dane.dane[ap.rys.nr_tla].BMP);
  assertFalse(ap.ram.isVisible());
  }

 @Test
 public void spot_l_pokazuje_artykul() throws Exception
  {
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,300,30);
  // The link is shown through Przegladarka.showDocument, which prints it.
  assertEquals(adres("62128"),wypis.toString().trim());
  }

 @Test
 public void spot_r_otwiera_ramke() throws Exception
  {
  dodaj_ramki();
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,30,30);
  assertTrue(ap.ram.isVisible());
  assertEquals("Opis",ap.ram.srodek.ramka.getText());
  assertEquals("Link A",ap.ram.linki[0].getText());
  assertEquals("Link B",ap.ram.linki[1].getText());
  assertTrue(ap.ram.linki[0].isVisible() && ap.ram.linki[1].isVisible());
  assertFalse(ap.ram.linki[2].isVisible());
  // A spot in the upper left puts the frame in the lower right corner: 572-300 = 272 and 393-202 =
  // 191.
  assertEquals(new Rectangle(272,191,300,202),ap.ram.getBounds());
  // spot w prawej dolnej polowie: ramka w lewym gornym rogu, z jednym linkiem
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,520,320);
  // With one link fewer the frame is 20 px shorter, 182 instead of 202.
  assertEquals(new Rectangle(0,0,300,182),ap.ram.getBounds());
  assertEquals("Link C",ap.ram.linki[0].getText());
  // An unused link slot is emptied and hidden.
  assertEquals("",ap.ram.linki[1].getText());
  assertFalse(ap.ram.linki[1].isVisible());
  }

 @Test
 public void ramka_zamyka_sie_przesuwa_i_otwiera_linki() throws Exception
  {
  dodaj_ramki();
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,30,30);
  // A press near the right end of gora, at 290,8, hides the frame.
  mysz(ap.ram.gora,MouseEvent.MOUSE_PRESSED,290,8);
  assertFalse(ap.ram.isVisible());
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,30,30);
  mysz(ap.ram.gora,MouseEvent.MOUSE_PRESSED,100,10);
  // Dragging from 100,10 to 60,0 moves the frame by -40,-10: 272-40 = 232, 191-10 = 181.
  mysz(ap.ram.gora,MouseEvent.MOUSE_DRAGGED,60,0);
  assertEquals(new Rectangle(232,181,300,202),ap.ram.getBounds());
  // The position is clamped, here to 0,0 at the top left.
  mysz(ap.ram.gora,MouseEvent.MOUSE_DRAGGED,-1000,-1000);
  assertEquals(new Rectangle(0,0,300,202),ap.ram.getBounds());
  mysz(ap.ram.gora,MouseEvent.MOUSE_RELEASED,5000,5000);
  // A release far off is clamped to the lower right limit, 272,191.
  assertEquals(new Rectangle(272,191,300,202),ap.ram.getBounds());
  mysz(ap.ram.linki[0],MouseEvent.MOUSE_ENTERED,5,5);
  assertEquals(Hotspot.Col_lin_akt,ap.ram.linki[0].getForeground());
  mysz(ap.ram.linki[0],MouseEvent.MOUSE_EXITED,5,5);
  assertEquals(Hotspot.Col_lin_nie_akt,ap.ram.linki[0].getForeground());
  // linki[1] of row "0" carries id "222".
  mysz(ap.ram.linki[1],MouseEvent.MOUSE_PRESSED,5,5);
  assertEquals(adres("222"),wypis.toString().trim());
  }

 @Test
 public void poza_spotami_ramka_znika() throws Exception
  {
  dodaj_ramki();
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,30,30);
  // A press outside every spot hides the frame.
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,2,2);
  assertFalse(ap.ram.isVisible());
  // brzeg spotu nie nalezy do niego
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,57,370);
  assertEquals(0,ap.rys.nr_tla);
  // Nothing is printed either.
  assertEquals("",wypis.toString());
  }

 @Test
 public void pierwszy_z_nakladajacych_sie_spotow_wygrywa() throws Exception
  {
  dodaj_ramki();
  // 260,20 lies in the added 'r' spot, which wins over the page spots, so only the frame opens.
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,260,20);
  assertTrue(ap.ram.isVisible());
  assertEquals("",wypis.toString());
  mysz(ap.rys,MouseEvent.MOUSE_PRESSED,350,30);
  assertEquals(adres("62128"),wypis.toString().trim());
  }
 }
