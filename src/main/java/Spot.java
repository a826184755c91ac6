//klasa przechowująca dane o spocie
public class Spot
 {
 /**
  * Corners are (px,py) and (kx,ky). typ 'g', 'l' or 'r' decides how id is read.
  */
 int px, py, kx, ky;
 char typ;
 String id;
 public Spot(int px,int py, int kx, int ky, char typ, String id)
  {
  this.id = id;
  this.typ = typ;
  this.px = px;
  this.py = py ;
  this.kx = kx;
  this.ky = ky;
  }

 }
