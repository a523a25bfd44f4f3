/*
 * Stores a boolean in one string attribute of a symbol, writing "T" for true and "F" for false.
 * Reading gives true only when the stored value equals "T", so "F", null or any other text reads
 * as false.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.ecore.EAttribute;

public class BooleanImpl {
 private final Symbol symbol;
 private static final String TRUE ="T";
 private static final String FALSE ="F";
 private final EAttribute attribute;
 public BooleanImpl(Symbol symbol,EAttribute attribute) {
  this.symbol = symbol;
  this.attribute = attribute;
 }
 private Symbol getSymbol() {
  return this.symbol;
 }
 public boolean getValue() {
  if (TRUE.equals(getSymbol().eGet(attribute))) {
   return true;
  }
  return false;
 }
 public void setValue(boolean value) {
  if(value){
   getSymbol().eSet(attribute,TRUE);
  }
  else{
   getSymbol().eSet(attribute,FALSE);
  }
 }
}
