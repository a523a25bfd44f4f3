/*
 * Width and height pair held as doubles, with a setter and getter each.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Dimension {

   void setWidth(double width);

   void setHeight(double height);

   double getWitdh();

   double getHeight();
}
