/*
 * Positions a shape's name label on the same symbol as the shape, mapping location and size to the
 * name-specific attributes. Both wrappers are created on the first call and cached in the
 * inherited fields.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Dimension;
import com.dorlenex.mdw.metamodel.sa.shapes.Name;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;

public class NameImpl extends GraphicalElementImpl implements Name {
 public NameImpl(final Symbol symbol) {
  super(symbol);
 }

 @Override
 public Point getLocation() {
  if (location == null) {
   this.location = new PointImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymNameLocX(), SaPackage.eINSTANCE.getSymbol_SymNameLocY());
  }
  return this.location;
 }

 @Override
 public Dimension getSize() {
  if (size == null) {
   this.size = new DimensionImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymNameSizeX(), SaPackage.eINSTANCE.getSymbol_SymNameSizeY());
  }
  return this.size;
 }
}
