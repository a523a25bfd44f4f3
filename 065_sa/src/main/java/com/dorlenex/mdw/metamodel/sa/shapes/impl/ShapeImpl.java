/*
 * Base shape view over one symbol, mapping its main location and size attributes and giving access
 * to its name label, description and three colors. Each accessor builds its wrapper on the first
 * call and caches it, so repeated calls return the same object. The wrappers hold no coordinate or
 * color values of their own and read and write the symbol on each call.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Color;
import com.dorlenex.mdw.metamodel.sa.shapes.Description;
import com.dorlenex.mdw.metamodel.sa.shapes.Dimension;
import com.dorlenex.mdw.metamodel.sa.shapes.Name;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.Shape;

public class ShapeImpl extends GraphicalElementImpl implements Shape {
 /**
  * Lazily built views, which stay null until the matching getter first runs.
  */
 private Description description;
 private Name name;
 private Color fillColor;
 private Color fontColor;
 private Color penColor;
 
 public ShapeImpl(final Symbol symbol){
  super(symbol);
 }
 
 @Override
 public Dimension getSize() {
  // Uses the inherited size field, which DescriptionImpl and NameImpl fill with their own
  // attributes instead.
  if (this.size == null) {
   this.size = new DimensionImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymSizeX(), SaPackage.eINSTANCE.getSymbol_SymSizeY());
  }
  return this.size;
 }
 @Override
 public Point getLocation() {
  if (this.location == null) {
   this.location = new PointImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymLocX(), SaPackage.eINSTANCE.getSymbol_SymLocY());
  }
  return this.location;
 }

 @Override
 public Description getDescription() {
  if(description ==null){
   // Shares this shape's symbol; only the attributes it maps to differ.
   description = new DescriptionImpl(getSymbol());
  }
  return description;
 }
 
 @Override
 public Name getName() {
  if(name==null){
   name = new NameImpl(getSymbol());
  }
  return name;
 }
 @Override
 public Color getFillColor() {
  if(fillColor==null){
   // Each color has its own on-flag and channel attributes, so writing any channel turns on only
   // that color's flag.
   fillColor = new ColorImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymFillColorOn(), SaPackage.eINSTANCE.getSymbol_SymFillColorRed(), SaPackage.eINSTANCE.getSymbol_SymFillColorGreen(), SaPackage.eINSTANCE.getSymbol_SymFillColorBlue());
  }
  return fillColor;
 }
 
 @Override
 public Color getFontColor() {
  if(fontColor==null){
   fontColor = new ColorImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymFontColorOn(), SaPackage.eINSTANCE.getSymbol_SymFontColorRed(), SaPackage.eINSTANCE.getSymbol_SymFontColorGreen(), SaPackage.eINSTANCE.getSymbol_SymFontColorBlue());
  }
  return fontColor;
 }
 @Override
 public Color getPenColor() {
  if(penColor==null){
   penColor = new ColorImpl(getSymbol(), SaPackage.eINSTANCE.getSymbol_SymPenColorOn(), SaPackage.eINSTANCE.getSymbol_SymPenColorRed(), SaPackage.eINSTANCE.getSymbol_SymPenColorGreen(), SaPackage.eINSTANCE.getSymbol_SymPenColorBlue());
  }
  return penColor;
 } 
}
