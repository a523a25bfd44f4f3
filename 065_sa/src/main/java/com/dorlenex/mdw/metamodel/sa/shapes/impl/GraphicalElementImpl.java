/*
 * Width, height, x and y are changed in place on the objects that getSize and getLocation return,
 * so subclasses must return non-null, writable Dimension and Point instances. Nothing in this
 * class assigns the size or location fields.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Dimension;
import com.dorlenex.mdw.metamodel.sa.shapes.GraphicalElement;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;

/**
 * Base of the symbol views: subclasses choose the symbol attributes of the size and location
 * (cached in the fields below); the coordinate accessors go through those two views.
 */
public abstract class GraphicalElementImpl implements GraphicalElement {
 private final Symbol symbol;
 protected Point location;
 protected Dimension size;

 public GraphicalElementImpl(final Symbol symbol) {
  this.symbol = symbol;
 }

 public Symbol getSymbol() {
  return this.symbol;
 }

 public abstract Dimension getSize();

 public abstract Point getLocation();

 public void setSize(final Dimension d) {
  // Width and height are read from d before anything is written, so d may even be this element's
  // own size. A null d throws NullPointerException.
  setSize(d.getWitdh(), d.getHeight());
 }

 public void setSize(final double width, final double height) {
  getSize().setWidth(width);
  getSize().setHeight(height);
 }

 public double getWidth() {
  return getSize().getWitdh();
 }

 public double getHeight() {
  return getSize().getHeight();
 }

 public void setWidth(final double width) {
  getSize().setWidth(width);
 }

 public void setHeight(final double height) {
  getSize().setHeight(height);
 }

 public void setLocation(final Point p) {
  // As with setSize, both coordinates are read from p first and then written to the location one
  // at a time.
  setLocation(p.getX(), p.getY());
 }

 public void setLocation(final double x, final double y) {
  getLocation().setX(x);
  getLocation().setY(y);
 }

 public double getX() {
  return getLocation().getX();
 }

 public double getY() {
  return getLocation().getY();
 }

 public void setX(final double x) {
  getLocation().setX(x);
 }

 public void setY(final double y) {
  getLocation().setY(y);
 }
}
