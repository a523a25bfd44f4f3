/*
 * Reads and writes an RGB color kept on a symbol as three decimal-string channel attributes plus
 * an on-flag attribute. Each channel setter writes its value and then sets the flag to "1", so any
 * write turns the color on. Getters parse the stored text with SymbolUtils.getInt.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Color;
import com.dorlenex.mdw.metamodel.sa.shapes.SymbolUtils;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;

class ColorImpl implements Color {
 private final EAttribute isOn;
 private final EAttribute red;
 private final EAttribute green;
 private final EAttribute blue;
 private final Symbol symbol;
 public ColorImpl(Symbol symbol,EAttribute activate,EAttribute red,EAttribute green,EAttribute blue) {
  this.symbol = symbol;
  this.isOn = activate;
  this.red = red;
  this.green = green;
  this.blue = blue;
 }
 private void setOn(){
  symbol.eSet(isOn, "1");
 }
 public int getRed() {
  return SymbolUtils.getInt((String)symbol.eGet(red));
  
 }
 public int getGreen() {
  return SymbolUtils.getInt((String)symbol.eGet(green));
 }
 public int getBlue() {
  return SymbolUtils.getInt((String)symbol.eGet(blue));
 }
 public void setRed(int value) {
  symbol.eSet(red,Integer.toString(value));
  setOn();
 }
 public void setGreen(int value) {
  symbol.eSet(green,Integer.toString(value));
  setOn();
 }
 public void setBlue(int value) {
  symbol.eSet(blue,Integer.toString(value));
  setOn();
 }
 public String getColors() {
   return new StringBuilder().append(getRed()).append(", ").append(getGreen()).append(", ").append(getBlue()).toString();
 }
 public void setColors(int red,int green,int blue) {
  setRed(red);
  setGreen(green);
  setBlue(blue);
 }
 /**
  * Expects the format that getColors produces, "r, g, b" with a comma and one space, so "255, 0,
  * 16" splits into three parts. A null string or any other part count is ignored. A non-numeric
  * part makes parseInt throw after the earlier channels have already been written.
  */
 public void setColors(String rgb) {
  if(rgb != null){
   List<String> colors = Arrays.asList(rgb.split(", "));
   if(colors.size()==3){
    setRed(Integer.parseInt(colors.get(0)));
    setGreen(Integer.parseInt(colors.get(1)));
    setBlue(Integer.parseInt(colors.get(2)));
   }
  }
 }
 
}
