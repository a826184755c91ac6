/**
 * Background task that waits on the shared tracker for each ID from 0 to Dane.dane.length, one
 * after another.
 */
class Ladowanie implements Runnable
 {
 Hotspot ap;

 Ladowanie(Hotspot ap)
  {
  this.ap = ap;
  }

 public void run()
  {
   for(int i=0;i<Dane.dane.length+1;i++)
    {
    try
     {
     Hotspot.track.waitForID(i);
     }
     catch (InterruptedException e)
      {
      System.out.println("Brak plikow");
      }
    }
  }

 }
