package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Fix UML DOM Document for {@link Package}.
 * <ul>
 * <li>Put {@link CollaborationUse} and connectors directly owned by a package into a top-level {@link Class}</li>
 * </ul>
 */
public class DomFixPackages extends ExtendedDomTransformer {
  
  /**
   * Constructor.
   * @param data the {@link DomData}
   */
  public DomFixPackages(DomData data) {
    super(data);
  }

  /**
   * Every element name in this set is moved into the top-level class under that same name. Adding
   * a name here extends the move to that feature.
   */
  public static Set<String> TOP_LEVEL_CLASS_FEATURES = new HashSet<String>();
  static {
    // List of features to move to a top-level class of a package
    TOP_LEVEL_CLASS_FEATURES.add("ownedConnector");
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    EClass eClass = getUMLType(node);
    
    if (eClass!=null && UMLPackage.eINSTANCE.getPackage().isSuperTypeOf(eClass)) {
      fixTopLevelClassContainment(node);
    }

    return null;
  }

  // put collaborationUse in elements not normally contained directly in a Package
  private void fixTopLevelClassContainment(Node pack) {
    // At most one holder class is created per package, and only when there is something to move.
    // Its id is the package id plus "_TopLevel", e.g. "P1" gives "P1_TopLevel".
    Node toplevel = null;
    
    Node child = pack.getFirstChild();
    while (child != null) {
      // The next sibling is read before the move, because moving current detaches it and would end
      // the walk.
      Node current = child;
      child = child.getNextSibling();
      EClass childClass = getUMLType(current);
      if (childClass != null && UMLPackage.eINSTANCE.getCollaborationUse().isSuperTypeOf(childClass)) {
        if (toplevel == null) {
          // create if needed
          toplevel = createNode(pack, "packagedElement", false, "xmi:type=uml:Class", "xmi:id=" + getValue(pack, "xmi:id") + "_TopLevel");
        }
        // A CollaborationUse is always stored under the "collaborationUse" feature, whatever its
        // element name was.
        move(id2Node, current, toplevel, "collaborationUse");
      } else if (TOP_LEVEL_CLASS_FEATURES.contains(current.getNodeName())) {
        if (toplevel == null) {
          // create if needed
          toplevel = createNode(pack, "packagedElement", false, "xmi:type=uml:Class", "xmi:id=" + getValue(pack, "xmi:id") + "_TopLevel");
        }
        move(id2Node, current, toplevel, current.getNodeName());
      }
    }
  }
}
