/*
 * Point backed by the string coordinates of a Location, read through SymbolUtils.getDouble and
 * written as Double.toString text. Equality and hashing compare coordinates via AbstractPoint, so
 * a waypoint can equal a symbol-backed point at the same position.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.SymbolUtils;

public class WaypointImpl extends AbstractPoint implements Point {
 private final Location location;

 public WaypointImpl(final Location location) {
  this.location = location;
 }

 public Location getLocation() {
  return this.location;
 }

 public void setX(final double x) {
  getLocation().setLocX(Double.toString(x));
 }

 public void setY(final double y) {
  getLocation().setLocY(Double.toString(y));
 }

 public double getX() {
  return SymbolUtils.getDouble(getLocation().getLocX());
 }

 public double getY() {
  return SymbolUtils.getDouble(getLocation().getLocY());
 }
}
