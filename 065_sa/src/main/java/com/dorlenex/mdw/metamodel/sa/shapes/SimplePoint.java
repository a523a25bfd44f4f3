/*
 * A mutable point whose x and y are two doubles, set by the constructor or the setters; everything
 * else comes from AbstractPoint.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

import com.dorlenex.mdw.metamodel.sa.shapes.impl.AbstractPoint;

/**
 * Point held in two fields, not backed by a symbol (e.g. a computed center).
 */
public class SimplePoint extends AbstractPoint implements Point {
 private double x;
 private double y;

 public SimplePoint(final double x, final double y) {
  this.x = x;
  this.y = y;
 }

 public void setX(final double x) {
  this.x = x;
 }

 public void setY(final double y) {
  this.y = y;
 }

 public double getX() {
  return this.x;
 }

 public double getY() {
  return this.y;
 }
}
