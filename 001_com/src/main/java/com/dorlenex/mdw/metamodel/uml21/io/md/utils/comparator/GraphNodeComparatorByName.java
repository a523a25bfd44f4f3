/*
 * Orders graph nodes by their toString text followed by their position; a null node keys as the
 * empty string and so sorts first.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils.comparator;

import com.dorlenex.mdw.metamodel.uml21.GraphNode;

import java.io.Serializable;
import java.util.Comparator;

public class GraphNodeComparatorByName implements Comparator<GraphNode>, Serializable {
  
  private static final long serialVersionUID = 1L;

  @Override
  public int compare(GraphNode o1, GraphNode o2) {
    return getString(o1).compareTo(getString(o2));
  }


  private String getString(GraphNode graphNode) {
    if( graphNode == null ) {
      return ""; //$NON-NLS-1$
    }
    // Appending the position can separate nodes whose toString is equal, such as two same-named
    // nodes at different coordinates.
    return graphNode.toString() + "_" + graphNode.getPosition(); //$NON-NLS-1$
  }
  
}
