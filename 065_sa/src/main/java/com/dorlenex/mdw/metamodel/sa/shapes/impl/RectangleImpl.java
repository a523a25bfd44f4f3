/*
 * Rectangle node that contains a node either by embedding or when that node's center lies within
 * its bounds.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Node;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.Rectangle;

public class RectangleImpl extends NodeImpl implements Rectangle {

  public RectangleImpl(Symbol symbol) {
    super(symbol);
  }

  @Override
  public boolean contains(Node node) {
    if (super.contains(node)) {
      return true;
    }
    Point nodeCenter = node.getCenter();
    // The bounds run from location minus size up to location, with both edges inclusive. For
    // example, location (100, 50) and size 40×20 accept centers with x in 60..100 and y in 30..50.
    if(nodeCenter.getX() >= getX() - getWidth() && nodeCenter.getY() >= getY() - getHeight() && nodeCenter.getX()<=getX() && nodeCenter.getY()<= getY()){
      return true;
    }
    return false;
  }
}
