/*
 * Base for points whose coordinates come from subclasses, giving value equality on x and y and a
 * hash code that mixes the bit patterns of both doubles.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

public abstract class AbstractPoint {

  public abstract double getX();

  public abstract double getY();

  public int hashCode() {
    long bits = Double.doubleToLongBits(getX());
    bits ^= Double.doubleToLongBits(getY()) * 31;
    // Folds the 64-bit mix into an int by XORing its high and low halves.
    return (((int) bits) ^ ((int) (bits >> 32)));
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AbstractPoint) {
      AbstractPoint point = (AbstractPoint) obj;
      return equals(point.getX(), point.getY());
    }
    return false;
  }

  public boolean equals(double x, double y) {
    return (getX() == x) && (getY() == y);
  }
}
