/*
 * Orders diagram edges by a text key. An edge whose semantic element is a Transition is keyed by
 * source, target and waypoints, and any other edge by its toString. A null edge keys as the empty
 * string, so nulls sort first and tie with each other.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils.comparator;

import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.Transition;

import java.io.Serializable;
import java.util.Comparator;

public class GraphEdgeComparatorByName implements Comparator<GraphEdge>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  @Override
  public int compare(GraphEdge o1, GraphEdge o2) {
    // String.compareTo is lexicographic and case-sensitive, so "A_to_B" sorts before "a_to_B".
    return getString(o1).compareTo(getString(o2));
  }
  

  private String getString(GraphEdge graphEdge) {
    if( graphEdge == null ) {
      return ""; //$NON-NLS-1$
    }
    if( graphEdge.getSemanticElement() instanceof Transition ){
      Transition transition = (Transition) graphEdge.getSemanticElement();
      String source = ""; //$NON-NLS-1$
      String target = ""; //$NON-NLS-1$
      if( transition.getSource() != null ) {
        source = transition.getSource().toString();
      }
      if( transition.getTarget() != null ) {
        target = transition.getTarget().toString();
      }
      // Example: source A, target B and waypoints printed as [p1] give the key "A_to_B _[p1]"; a
      // missing end leaves its part empty, as in "_to_B _[p1]".
      return source + "_to_" + target + " _" + graphEdge.getWaypoints(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    } else {
      return graphEdge.toString();
    }
  }
  

}
