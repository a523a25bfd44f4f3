/*
 * Rebuilds the nesting of diagram nodes from their geometry. Per diagram, nodes are grouped by
 * bounding rectangle and the rectangles are sorted by width, then height. Each node is then added
 * to the contained list of the first node, in a later rectangle, that isInto accepts. isInto
 * accepts full containment, and also accepts some border cases chosen by semantic type within a
 * small margin around the owner. createRectangle supplies the bounds.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;

class FixGraphNodesHierarchy extends AbstractFix {

  /**
   * Margin added on every side of a candidate owner when testing nodes on its border. For example,
   * a 100x50 owner at (10,10) becomes 106x56 at (7,7).
   */
  private final double INFLATE = 3f;

  public FixGraphNodesHierarchy(Model umlModel) {
    super("Fix Graph Nodes Hierarchy", umlModel);
  }

  @Override
  protected void run(IProgressMonitor monitor) {
    for (Diagram umlDiagram : getUmlModel().<Diagram>getInstances(UMLPackage.Literals.DIAGRAM)) {
      // Nodes without position or size are dropped. Nodes with equal bounds share one key, since
      // Rectangle2D equality compares x, y, width and height.
      Map<Rectangle2D, List<GraphNode>> recToNode = umlDiagram.getAllContainedNodes().stream().filter(node -> createRectangle(node) != null).collect(Collectors.groupingBy(node -> createRectangle(node)));
      
      ArrayList<Rectangle2D> rectangles = new ArrayList<>(recToNode.keySet());
      rectangles.remove(null);
      // Ascending width, then height. Any rectangle that fully contains a different rectangle is
      // at least as wide, and if equally wide then taller, so it always sorts after it.
      rectangles.sort(new Comparator<Rectangle2D>() {

        @Override
        public int compare(Rectangle2D o1, Rectangle2D o2) {
          int compare = Double.compare(o1.getWidth(), o2.getWidth());
          if (compare != 0) {
            return compare;
          }
          compare = Double.compare(o1.getHeight(), o2.getHeight());
          return compare;
        }
      });

      // Each node gains at most one new owner: the first accepted candidate in sort order. The
      // labeled break ends the search there. Nodes that share a rectangle are never tested against
      // each other.
      for (int i = 0; i < rectangles.size(); i++) {
    	  List<GraphNode> nodes = recToNode.get(rectangles.get(i));
    	  for (GraphNode node : nodes) {
    		  owners:
    		  for (int j = i + 1; j < rectangles.size(); j++) {
    			  List<GraphNode> ownerNodes = recToNode.get(rectangles.get(j));
    			  for (GraphNode ownerNode : ownerNodes) {
    				  if (isInto(rectangles.get(i), rectangles.get(j), node, ownerNode)) {
    					  ownerNode.getContained().add(node);
    					  break owners;
    				  }
    			  }
    		  }
    	  }
      }
    }

  }

  private boolean isInto(Rectangle2D rec1, Rectangle2D rec2, GraphNode node, GraphNode ownerNode) {
    // Full containment is accepted whatever the node types.
    if (rec2.contains(rec1)) {
      return true;
    }

    /* handle elements lying on the owner's border */
    Rectangle2D inflated = new Rectangle2D.Double(rec2.getX() - INFLATE, rec2.getY() - INFLATE, rec2.getWidth() + INFLATE * 2f, rec2.getHeight() + INFLATE * 2f);
    // For a node touching the inflated owner, the types decide. A diagram frame takes anything. A
    // pin or parameter node goes only to its semantic container. A port goes only to an owner
    // whose classifier has it as an attribute. A partition goes only to a swimlane frame, and only
    // while the partition still sits directly in the diagram.
    if (inflated.intersects(rec1)) {
    	if ("DiagramFrame".equals(ownerNode.getSemanticTypeInfo())) {
    		return true;
    	} else if (node.getSemanticElement() instanceof Pin || node.getSemanticElement() instanceof ActivityParameterNode) {
    		Element semantic1 = node.getSemanticElement();
    		Element owner = ownerNode.getSemanticElement();
    		return semantic1.eContainer().equals(owner);
    	} else if (node.getSemanticElement() instanceof Port) {
    		Object semanticElement = ownerNode.getSemanticElement();
    		if (semanticElement instanceof Property) {
    			// A part node is resolved to its type, so ports defined on the part's classifier
    			// are found.
    			semanticElement = ((Property) semanticElement).getType();
    		}
    		if (semanticElement instanceof StructuredClassifier) {
    			return ((StructuredClassifier) semanticElement).getAllAttributes().contains(node.getSemanticElement());
    		}
    	} else if (node.getSemanticElement() instanceof ActivityPartition) {
	    	if ("SwimlaneFrame".equals(ownerNode.getSemanticTypeInfo())) {
	    		GraphElement container = node.getContainer();
	    		if (container instanceof Diagram) {
	    			return true;
	    		}
	    	}
    	}
    }

    return false;
  }

  private Rectangle2D createRectangle(GraphNode node) {
    if (node.getPosition() == null || node.getSize() == null) {
      return null;
    }
    // Swimlane frames grow by one unit in each direction, so 200x100 becomes 201x101. A frame
    // therefore sorts after nodes of its original size and fully contains one at the same
    // position.
    if ("SwimlaneFrame".equals(node.getSemanticTypeInfo())) {
      return new Rectangle2D.Double(node.getPosition().getX(), node.getPosition().getY(), node.getSize().getWidth() + 1, node.getSize().getHeight() + 1);
    } else {
      return new Rectangle2D.Double(node.getPosition().getX(), node.getPosition().getY(), node.getSize().getWidth(), node.getSize().getHeight());
    }
  }
}
