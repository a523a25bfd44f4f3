/*
 * Puts the document element and every xmi-prefixed attribute in its subtree into the XMI 2.1
 * namespace. apply acts only when called on the document element, where it declares the xmi and dt
 * prefixes before the recursive pass.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Prepare Namespaces before processes
 */
public class DomFixNamespaces extends DomTransformer {

    private static final String XMINS = "http://schema.omg.org/spec/XMI/2.1";
    private static final String DTNS = "urn:schemas-microsoft-com:datatypes";

    public DomFixNamespaces(Map<String, Node> id2Node) {
        super(id2Node);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        fixXMLNS_XMI(id2Node, node);
        return null;
    }

    private void fixXMLNS_XMI(Map<String, Node> id2Node, Node node) {
        // Only the document element has the document itself as its parent, so the recursive pass
        // starts once, from the top.
        if (node.getParentNode() == node.getOwnerDocument()) {
            // fix global namespaces
            setValue(node, "xmlns:xmi", XMINS);
            // renameNode keeps the qualified name and changes only the namespace URI, so the
            // serialized tag stays the same.
            node.getOwnerDocument().renameNode(node, XMINS, node.getNodeName());
            setValue(node, "xmlns:dt", DTNS);
            fixAttributeNSRecursive(id2Node, node);
        }
    }

    private void fixAttributeNSRecursive(Map<String, Node> id2Node, Node node) {
        // propagate namespaces in all children
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null) {
            int l = attributes.getLength();
            for (int i=0; i < l; i++) {
                Node attr = attributes.item(i);
                // Attributes already in the XMI namespace are not renamed; the others keep their
                // xmi: qualified name.
                if (attr.getNodeName().startsWith("xmi:") && !XMINS.equals(attr.getNamespaceURI())) {
                    attr.getOwnerDocument().renameNode(attr, XMINS, attr.getNodeName());
                }
            }
        }

        Node child = node.getFirstChild();
        while (child != null) {
            // fix children recursively
            fixAttributeNSRecursive(id2Node, child);
            child = child.getNextSibling();
        }
    }
}
