/*
 * Ellipse node that contains a node if that node is embedded, or otherwise if the node's center
 * falls inside the ellipse.
 */
package com.dorlenex.mdw.metamodel.sa.shapes.impl;

import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Ellipse;
import com.dorlenex.mdw.metamodel.sa.shapes.Node;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;

public class EllipseImpl extends NodeImpl implements Ellipse {

  public EllipseImpl(Symbol symbol) {
    super(symbol);
  }

  @Override
  public boolean contains(Node node) {
    if (super.contains(node)) {
      return true;
    }
    // (xre/w)² + (yre/h)² <= 1
    Point nodeCenter = node.getCenter();
    Point ellipseCenter = getCenter();
    double xrelative = nodeCenter.getX() - ellipseCenter.getX();
    double yrelative = nodeCenter.getY() - ellipseCenter.getY();
    double ew = getWidth() / 2.0;
    double eh = getHeight() / 2.0;
    // Half the width and half the height are the radii. For example, width 10, height 4 and a
    // center offset of (3, 1) give 9/25 + 1/4 = 0.61, which is inside. A zero width or height
    // yields infinity or NaN, and the test then returns false.
    double formula = (xrelative * xrelative) / (ew * ew) + (yrelative * yrelative) / (eh * eh);
    return formula <= 1.0;
  }
}
