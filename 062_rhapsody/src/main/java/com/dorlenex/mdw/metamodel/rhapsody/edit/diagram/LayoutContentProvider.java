/*
 * Supplies a diagram's elements to the viewer: its graph nodes sorted from widest to narrowest,
 * then all of its graph edges. Any other input is handled by the array-based base provider.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;

class LayoutContentProvider extends ArrayContentProvider {

    private static class GraphNodeComparator implements Comparator<GraphNode> {

        @SuppressWarnings("synthetic-access")
        @Override
        public int compare(GraphNode n1, GraphNode n2) {
            // Sorts by width in descending order. Widths 80 and 30 give 30 - 80 = -50, so the
            // wider node comes first; a missing or unparsable width counts as -1 and sorts after
            // every non-negative width.
            return getWidth(n2) - getWidth(n1);
        }

        private int getWidth(GraphNode node) {
            return LayoutUtils.getWidth(node);
        }
    }

    @SuppressWarnings("synthetic-access")
    @Override
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof Diagram) {
            Diagram diagram = (Diagram) inputElement;

            List<GraphNode> sortedNodes = new ArrayList<GraphNode>(diagram.getGraphicalElements().getInstances(RhapsodyPackage.eINSTANCE.getGraphNode()));
            // Wider nodes come earlier in the returned order than narrower ones.
            Collections.sort(sortedNodes, new GraphNodeComparator());

            // display nodes first, so that they appear by default behind edges
            List<GraphElement> result = new ArrayList<GraphElement>();
            result.addAll(sortedNodes);
            result.addAll(diagram.getGraphicalElements().getInstances(RhapsodyPackage.eINSTANCE.getGraphEdge()));
            return result.toArray();
        }
        return super.getElements(inputElement);
    }
}
