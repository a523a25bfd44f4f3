/*
 * Handles "EAStub" elements keyed by xmi:id. The node registered under that id in `id2Node` gets
 * its UMLType turned into an xmi:type and moves into a package named EAStub under the model,
 * created on first need. Any other node with the same id is removed, and stubs with unknown ids
 * are left alone.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomFixEAStub extends ExtendedDomTransformer {

    public DomFixEAStub(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        if ("EAStub".equals(node.getNodeName())) {
            String id = getValue(node, "xmi:id");
            Node existingNode = id2Node.get(id);
            if (existingNode != null) {
                if (node == existingNode) {
                    Node xmi = getNearestParentOfThisNodeName(node, "xmi:XMI");
                    Node model = getNearestChildOfThisNodeName(xmi, "uml:Model");
                    // E.g. UMLType "Class" becomes xmi:type "uml:Class"; the UMLType value is then
                    // cleared.
                    setValue(node, "xmi:type", "uml:" + getValue(node, "UMLType"));
                    setValue(node, "UMLType", null);
                    // Looked up by name, so all stubs share one EAStub package.
                    Node pack = getNearestChildOfThisName(model, "EAStub");
                    if (pack == null) {
                        pack = createNode(model, "packagedElement", true, "name=EAStub");
                    }
                    move(id2Node, node, pack, "packagedElement");
                } else {
                    remove(node);
                }
            }
        }
        return null;
    }

}
