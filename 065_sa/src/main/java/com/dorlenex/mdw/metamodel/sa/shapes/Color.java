/*
 * Interface for an RGB color, read and written as three channels or as one combined string.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Color {
   
   int getRed();

   int getGreen();

   int getBlue();
   
   void setRed(int red);

   void setGreen(int green);

   void setBlue(int blue);

   String getColors();

   void setColors(int red, int green, int blue);
   
   void setColors(String colors);
}
