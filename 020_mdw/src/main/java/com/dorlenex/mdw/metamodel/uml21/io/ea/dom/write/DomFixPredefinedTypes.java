/*
 * Moves a node recognised as the EA primitive types container into the root extension under
 * primitivetypes, then drops its name, xmi:id and xmi:type. init must run first so that
 * getExtension has a root.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomFixPredefinedTypes extends ExtendedDomTransformer {
    public DomFixPredefinedTypes(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        
        init(node);
        
        if (isEAPrimitiveTypes(node)) {
            // move EA primitive types into the extension
            movePredefinedTypesInExtension(node);
        }
        return null;
        
    }

    private void movePredefinedTypesInExtension(Node node) {
        Node extension = getExtension();
        // The attributes are cleared on the node returned by move.
        node = move(this.id2Node, node, extension, "primitivetypes");
        // clear the identifying attributes of the moved node
        setValue(node, "name", null);
        setValue(node, "xmi:id", null);
        setValue(node, "xmi:type", null);
    }

    
}
