/*
 * Interface for an element tied to a Symbol, giving its size and location either as Dimension and
 * Point objects or as separate double values.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

import com.dorlenex.mdw.metamodel.sa.Symbol;

public interface GraphicalElement {

   Symbol getSymbol();

   Dimension getSize();

   void setSize(Dimension d);

   void setSize(double width, double height);

   double getWidth();

   double getHeight();

   void setWidth(double width);

   void setHeight(double height);

   Point getLocation();

   void setLocation(Point p);

   void setLocation(double x, double y);

   double getX();

   double getY();

   void setX(double x);

   void setY(double y);
}
