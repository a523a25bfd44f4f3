/*
 * Orders diagram elements by Y position, smaller first, and by X when the Y values are equal.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils.comparator;

import com.dorlenex.mdw.metamodel.uml21.GraphElement;

import java.io.Serializable;
import java.util.Comparator;

public class GraphElementComparatorByPosition implements Comparator<GraphElement>, Serializable {
  
  private static final long serialVersionUID = 1L;

  
  @Override
  public int compare(GraphElement o1, GraphElement o2) {

    if (o1 != null && o2 != null && o1.getPosition() != null && o2.getPosition() != null) {
      if (o1.getPosition().getY() != o2.getPosition().getY()) {
        // The double difference is rounded, so Y values 10.0 and 10.3 are unequal yet return 0,
        // and X is then not consulted.
        return (int) Math.round(o1.getPosition().getY() - o2.getPosition().getY());
      } else { // same Y
        return (int) Math.round(o1.getPosition().getX() - o2.getPosition().getX());
      }

    } else {
      // A null element or position compares equal to anything.
      return 0;
    }
  }
  
}
