/*
 * Connector shape backed by a symbol, which holds its start and end points, its arrow flags and
 * its intermediate waypoints. Point and flag wrappers are created lazily and cached, and each
 * reads and writes the symbol directly. Setting either arrow flag also recomputes a combined flag
 * through SymbolUtils.setSymFlag from both current values. Waypoints are Location children created
 * through EncyclopediaElementOperations and kept in the symbol's locations list, whose order is
 * the path order.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.operations.EncyclopediaElementOperations;
import com.dorlenex.mdw.metamodel.sa.shapes.Line;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.SymbolUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineImpl extends ShapeImpl implements Line {

 private Point startLocation;
 private Point endLocation;
 private BooleanImpl hasFromArrow;
 private BooleanImpl hasToArrow;

 public LineImpl(Symbol symbol) {
  super(symbol);
 }

 public Point getStartLocation() {
  if (this.startLocation == null) {
   this.startLocation = new PointImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymStartLocX(), SaPackage.eINSTANCE.getSymbol_SymStartLocY());
  }
  return this.startLocation;
 }

 public void setStartLocation(double x, double y) {
  getStartLocation().setX(x);
  getStartLocation().setY(y);
 }

 public Point getEndLocation() {
  if (this.endLocation == null) {
   this.endLocation = new PointImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymEndLocX(), SaPackage.eINSTANCE.getSymbol_SymEndLocY());
  }
  return this.endLocation;
 }

 public void setEndLocation(double x, double y) {
  getEndLocation().setX(x);
  getEndLocation().setY(y);
 }
 
 private BooleanImpl getHasFromArrowBooleanObject() {
  if(hasFromArrow==null) {
   this.hasFromArrow = new BooleanImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymHasFromArrow());
  }
  return this.hasFromArrow;
 }
 
 public void setHasFromArrow(final boolean value) {
  getHasFromArrowBooleanObject().setValue(value);
  // Passes the new from value together with the stored to value, so the combined flag reflects
  // both after the write; setHasToArrow mirrors this.
  SymbolUtils.setSymFlag(this.getSymbol(), value, hasToArrow());
 }

 public boolean hasFromArrow() {
  return getHasFromArrowBooleanObject().getValue();
 }

 private BooleanImpl getHasToArrowBooleanObject() {
  if(hasToArrow==null) {
   this.hasToArrow = new BooleanImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymHasToArrow());
  } 
  return this.hasToArrow;
 }
 
 public void setHasToArrow(final boolean value) {
  getHasToArrowBooleanObject().setValue(value);
  SymbolUtils.setSymFlag(this.getSymbol(), hasFromArrow(), value);
 }

 public boolean hasToArrow() {
  return getHasToArrowBooleanObject().getValue();
 }

 public void addWaypoint(Point point) {
  addWaypoint(point.getX(), point.getY());
 }

 public void addWaypoint(double x, double y) {
  // Creates the Location with the symbol as its owner, appends it to the end of the path, and then
  // writes the coordinates through its point view.
  Location location = (Location) EncyclopediaElementOperations.create(SaPackage.eINSTANCE.getLocation(), getSymbol());
  getSymbol().getLocations().add(location);
  Point point = location.getPoint();
  point.setX(x);
  point.setY(y);
 }
 
 public void addWaypoint(int index,Point point) {
  addWaypoint(index,point.getX(), point.getY());
 }

 public void addWaypoint(int index,double x, double y) {
  Location location = (Location) EncyclopediaElementOperations.create(SaPackage.eINSTANCE.getLocation(), getSymbol());
  // Inserts at the given index instead of appending, so index 0 places the new waypoint before the
  // current first one.
  getSymbol().getLocations().add(index,location);
  Point point = location.getPoint();
  point.setX(x);
  point.setY(y);
 }
 public Point getFirstWaypoint() {
  // Returns null when first() gives no location.
  Location location = getSymbol().getLocations().first();
  if (location != null) {
   return location.getPoint();
  }
  return null;
 }

 public Point getLastWaypoint() {
  Location location = getSymbol().getLocations().last();
  if (location != null) {
   return location.getPoint();
  }
  return null;
 }

 public List<Point> getWaypoints() {
  List<Point> waypoints = new ArrayList<Point>();
  // Builds a fresh list on each call, so reordering it, as getReverseWaypoints does, leaves the
  // symbol's locations list untouched.
  for (Object element : getSymbol().getLocations()) {
   Location location = (Location) element;
   waypoints.add(location.getPoint());
  }
  return waypoints;
 }

 public List<Point> getReverseWaypoints() {
  List<Point> reverseWaypoints = getWaypoints();
  Collections.reverse(reverseWaypoints);
  return reverseWaypoints;
 }

}
