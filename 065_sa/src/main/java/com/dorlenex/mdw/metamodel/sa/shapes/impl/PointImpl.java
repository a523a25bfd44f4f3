/*
 * Point whose x and y are two string attributes of a symbol, chosen by whoever creates it. Getters
 * parse with SymbolUtils.getDouble and setters store Double.toString output. Equality and hashing
 * come from AbstractPoint and compare coordinates, not the symbol.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.SymbolUtils;

import org.eclipse.emf.ecore.EAttribute;

public class PointImpl extends AbstractPoint implements Point {
 private final Symbol symbol;
 private final EAttribute xAttribute;
 private final EAttribute yAttribute;

 /**
  * Package-private: the wrapping classes here choose which attribute pair it maps to.
  */
 PointImpl(final Symbol symbol, final EAttribute xAttribute, final EAttribute yAttribute) {
  this.symbol = symbol;
  this.xAttribute = xAttribute;
  this.yAttribute = yAttribute;
 }

 public Symbol getSymbol() {
  return this.symbol;
 }

 public void setX(final double x) {
  getSymbol().eSet(this.xAttribute, Double.toString(x));
 }

 public void setY(final double y) {
  getSymbol().eSet(this.yAttribute, Double.toString(y));
 }

 public double getX() {
  return SymbolUtils.getDouble((String) getSymbol().eGet(this.xAttribute));
 }

 public double getY() {
  return SymbolUtils.getDouble((String) getSymbol().eGet(this.yAttribute));
 }
}
