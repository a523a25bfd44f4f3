/*
 * Positions a shape's description text on the same symbol as the shape, using the
 * description-specific location and size attributes. The location and size wrappers are built on
 * the first request and cached in the inherited fields, so later calls return the same object.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Description;
import com.dorlenex.mdw.metamodel.sa.shapes.Dimension;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;

public class DescriptionImpl extends GraphicalElementImpl implements Description {
 public DescriptionImpl(final Symbol symbol) {
  super(symbol);
 }
 @Override
 public Point getLocation() {
  if (location == null) {
   this.location = new PointImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymDescLocX(), SaPackage.eINSTANCE.getSymbol_SymDescLocY());
  }
  return this.location;
 }
 @Override
 public Dimension getSize() {
  if (size == null) {
   this.size = new DimensionImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymDescSizeX(), SaPackage.eINSTANCE.getSymbol_SymDescSizeY());
  }
  return this.size;
 }
}
