/*
 * Base for node shapes: a node embedded in this symbol counts as contained, and the center is
 * derived from location and size.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Node;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;
import com.dorlenex.mdw.metamodel.sa.shapes.SimplePoint;

public abstract class NodeImpl extends ShapeImpl implements Node {

  public NodeImpl(Symbol symbol) {
    super(symbol);
  }

  @Override
  public boolean contains(Node node) {
    return getSymbol().getEmbeds().contains(node.getSymbol());
  }

  @Override
  public Point getCenter() {
    // Subtracts half the size, so the location acts as the bottom-right corner; for example,
    // location (100, 50) with size 40×20 gives center (80, 40).
    double x = getX() - getWidth() / 2.0;
    double y = getY() - getHeight() / 2.0;
    return new SimplePoint(x, y);
  }
}
