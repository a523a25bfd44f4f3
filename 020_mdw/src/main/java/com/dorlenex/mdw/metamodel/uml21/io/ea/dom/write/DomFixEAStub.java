/*
 * Removes a node recognised as an EAStub. A node whose parent is a stub is moved into the root
 * extension under the EAStub name, with its UML class name recorded in UMLType, or PrimitiveType
 * when no UML type resolves.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixEAStub extends ExtendedDomTransformer {
    
    public DomFixEAStub(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        init(node);
        if (isEAStub(node)) {
            remove(node);
        }
        if (isEAStub(node.getParentNode())) {
            moveTypeToExtension(node);
        }
        return null;
    }

    private void moveTypeToExtension(Node node) {
        node = move(this.data.id2Node, node, getExtension(), "EAStub");
        EClass umlType = getUMLType(node);
        String type = "PrimitiveType";
        if (umlType != null) {
            type = umlType.getName();
        }
        setValue(node, "UMLType", type);
    }

    
}
