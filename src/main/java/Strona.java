//klasa przechowująca strukturę dla danej strony
public class Strona
 {
 /**
  * Picture file name; a spot of type 'g' selects the page whose BMP equals its id.
  */
 String BMP;
 Spot[] spoty;
 public Strona(String rysunek, Spot[] spoty)
  {
  this.spoty = spoty;
  BMP = rysunek;
  }

 }
