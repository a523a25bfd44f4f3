/*
 * Prepares profiles for the extension, node by node. When the visited node carries
 * xsi:schemaLocation, that attribute is dropped from the root. Root namespace declarations whose
 * value follows the schemas/<prefix>/ form are rewritten to the fixed profiles namespace with
 * version 1.0. Profile definitions are moved into a profiles container inside xmi:Extension.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DomFixProfiles extends DomExtensionWorker {

    protected static final String TYPE_PROFILE = "uml:Profile";
    protected static final String NAME_TYPE = "type";
    protected static final String TAG_EA_PROFILES = "profiles";

    public DomFixProfiles(Map<String, Node> id2Node) {
        super(id2Node);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        
        init(node);
        
        updateProfileNamespace(id2Node, node);
        moveProfileInExtension(id2Node, node);
        return null;
    }

    private Node getProfileContainer(Node current) {
        // profiles must be put in xmi:Extension
        Document document = current.getOwnerDocument();
        Node extension = getExtension();
        Node profiles = getFirstChild(extension, TAG_EA_PROFILES);
        // One profiles container is created on demand and reused for all later moves.
        if (profiles == null) {
            profiles = document.createElement(TAG_EA_PROFILES);
            extension.appendChild(profiles);
        }
        return profiles;
    }

    private void moveProfileInExtension(Map<String, Node> id2Node, Node node) {
        // A node typed uml:Profile counts only when it is a definition and not a reference through
        // xmi:idref or href; a node whose tag is uml:Profile always counts.
        if ((TYPE_PROFILE.equals(getValue(node, "xmi:type")) && !hasAttribute(node, "xmi:idref") && !hasAttribute(node, "href")) || TYPE_PROFILE.equals(node.getNodeName())) {
            move(id2Node, node, getProfileContainer(node), TYPE_PROFILE);
        }
    }

    private void updateProfileNamespace(Map<String, Node> id2Node, Node node) {
        // The test is on the current node, and the attribute is removed from root when still present there.
        if (hasAttribute(node, "xsi:schemaLocation") && hasAttribute(root, "xsi:schemaLocation")) {
            // remove the schema location from the root
            root.getAttributes().removeNamedItem("xsi:schemaLocation");
        }
        
        // update all namespaces that was in the form xmlns:profilename="http:///schemas/profilename/..."
        NamedNodeMap attributes = root.getAttributes();
        int length = attributes.getLength();
        for (int i=0; i<length; i++) {
            Node attr = attributes.item(i);
            if (attr.getNodeName().startsWith("xmlns:")) {
                String name = attr.getNodeName().substring("xmlns:".length());
                // For example, xmlns:Demo whose value starts with the schemas/Demo/ path is
                // rewritten, while a declaration whose path segment differs from its prefix is
                // kept.
                if (attr.getNodeValue().startsWith("http:///schemas/" + name + "/")) {
                    attr.setNodeValue("http://www.sparxsystems.com/profiles/" + name + "/1.0");
                }
            }
        } 
        
    }

}
