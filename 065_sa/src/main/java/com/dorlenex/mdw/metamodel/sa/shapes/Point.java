/*
 * Mutable x/y coordinate with an equals test against raw doubles.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Point {

   void setX(double x);

   void setY(double y);

   double getX();

   double getY();

   boolean equals(double x, double y);
}
