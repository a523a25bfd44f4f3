/*
 * Wraps a width and a height stored as string attributes on a symbol. Setters write
 * Double.toString output and getters parse through SymbolUtils.getDouble. No value is cached, so
 * each read reflects the symbol's current state.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Dimension;
import com.dorlenex.mdw.metamodel.sa.shapes.SymbolUtils;

import org.eclipse.emf.ecore.EAttribute;

public class DimensionImpl implements Dimension {
 private final Symbol symbol;
 private final EAttribute widthAttribute;
 private final EAttribute heightAttribute;

 /**
  * Package-private: the wrappers in this package create it and choose which pair of symbol
  * attributes it maps to.
  */
 DimensionImpl(final Symbol symbol, final EAttribute widthAttribute, final EAttribute heightAttribute) {
  this.symbol = symbol;
  this.widthAttribute = widthAttribute;
  this.heightAttribute = heightAttribute;
 }
 public Symbol getSymbol() {
  return this.symbol;
 }

 public void setWidth(final double width) {
  getSymbol().eSet(this.widthAttribute, Double.toString(width));
 }

 public void setHeight(final double height) {
  getSymbol().eSet(this.heightAttribute, Double.toString(height));
 }

 public double getWitdh() {
  return SymbolUtils.getDouble((String) getSymbol().eGet(this.widthAttribute));
 }

 public double getHeight() {
  return SymbolUtils.getDouble((String) getSymbol().eGet(this.heightAttribute));
 }
}
