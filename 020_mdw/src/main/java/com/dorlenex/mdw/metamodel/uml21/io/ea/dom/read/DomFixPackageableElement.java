package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * This class fix UML DOM document for packagedElement: if the parent is a {@link Behavior} type,
 * then the packagedElement is moved to the nearest {@link org.eclipse.uml2.uml.Package}
 */
public class DomFixPackageableElement extends DomTransformer {
  
  /**
   * Constructor.
   * @param id2Node the map of XMI ids to nodes
   */
  public DomFixPackageableElement(Map<String, Node> id2Node) {
    super(id2Node);
  }

  @Override
  public List<Node> apply(Node node, String nodeType) {
    EClass typeParent = getUMLType(node.getParentNode());
    // A packagedElement whose parent is a Behavior, or a subtype of one, goes to the nearest
    // enclosing Package. If no Package encloses it, it stays where it is.
    if (typeParent!=null && "packagedElement".equals(node.getNodeName()) && UMLPackage.eINSTANCE.getBehavior().isSuperTypeOf(typeParent)) {
      Node pack = getNearestOwner(node, UMLPackage.eINSTANCE.getPackage());
      if (pack != null) {
        move(id2Node, node, pack, "packagedElement");
      }
    }

    return null;
  }

}
