// Stand-in for the applet host (a browser's Java plug-in): shows Hotspot in a Frame and prints each URL the applet asks it to show.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

@SuppressWarnings("removal")
public class Przegladarka implements AppletStub, AppletContext
 {
 Hotspot applet = new Hotspot();
 Frame okno = new Frame("Hotspot");
 URL baza;

 public static void main(String[] args) throws Exception
  {
  Przegladarka p = new Przegladarka();
  p.okno.addWindowListener(new WindowAdapter()
   {
   public void windowClosing(WindowEvent e)
    {
    p.zamknij();
    System.exit(0);
    }
   });
  }

 Przegladarka() throws MalformedURLException
  {
  baza = new URL(Hotspot.class.getResource("Hotspot.class"),".");
  applet.setStub(this);
  applet.setPreferredSize(new Dimension(Dane.gif_wm,Dane.gif_hm));
  okno.add(applet);
  okno.pack();
  applet.setVisible(false);
  okno.setVisible(true);
  applet.init();
  applet.start();
  applet.setVisible(true);
  okno.validate();
  }

 void zamknij()
  {
  applet.stop();
  applet.destroy();
  okno.dispose();
  }

 public boolean isActive()
  {
  return okno.isDisplayable();
  }

 public URL getDocumentBase()
  {
  return baza;
  }

 public URL getCodeBase()
  {
  return baza;
  }

 public String getParameter(String nazwa)
  {
  // Every parameter reads as null here, whereas a browser returns the values given in the page's
  // applet tags.
  return null;
  }

 public AppletContext getAppletContext()
  {
  return this;
  }

 public void appletResize(int w, int h)
  {
  applet.setSize(w,h);
  }

 public AudioClip getAudioClip(URL url)
  {
  return Applet.newAudioClip(url);
  }

 public Image getImage(URL url)
  {
  return Toolkit.getDefaultToolkit().getImage(url);
  }

 public Applet getApplet(String nazwa)
  {
  return null;
  }

 public Enumeration<Applet> getApplets()
  {
  return Collections.enumeration(Collections.singletonList(applet));
  }

 public void showDocument(URL url)
  {
  // Prints the URL instead of opening it as a browser would; HotspotTest reads this output.
  System.out.println(url);
  }

 public void showDocument(URL url, String cel)
  {
  // The target window name is ignored.
  showDocument(url);
  }

 public void showStatus(String status)
  {
  }

 public void setStream(String klucz, InputStream strumien)
  {
  }

 public InputStream getStream(String klucz)
  {
  return null;
  }

 public Iterator<String> getStreamKeys()
  {
  return Collections.emptyIterator();
  }
 }
