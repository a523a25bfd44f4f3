package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Removes stereotype applications whose base element is to be removed.
 */
public class DomStereotypeApplicationToRemovedElements extends ExtendedDomTransformer {

    public DomStereotypeApplicationToRemovedElements(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        // Only elements that look like stereotype applications and point at a node scheduled for
        // removal are removed.
        if (isStereotypeApplication(node) && isAppliedOnRemovedElement(node)) {
            remove(node);
        }

        return null;
    }
    
    /**
     * returns true if the stereotype is applied on an element removed by EA import.
     */
    private boolean isAppliedOnRemovedElement(Node stereotype) {
        Node baseElement = null;
        int length = stereotype.getAttributes().getLength();
        // Only the first base_ attribute is checked. Any further ones are ignored.
        for (int i = 0; i < length; i++) {
            if (stereotype.getAttributes().item(i).getNodeName().startsWith("base_")) {
                baseElement = data.id2Node.get(stereotype.getAttributes().item(i).getNodeValue());
                break;
            }
        }
        return data.toRemove.contains(baseElement);
    }

    /**
     * Returns true if the given node is a stereotype application.
     */
    private boolean isStereotypeApplication(Node node) {
    	// A stereotype application has a prefixed name outside the uml and xmi prefixes and at
    	// least one base_ attribute.
    	if (node.getNodeName().contains(":") 
        		&& !node.getNodeName().startsWith("uml:")
        		&& !node.getNodeName().startsWith("xmi:")) {
    		NamedNodeMap attrs = node.getAttributes();
            int length = attrs.getLength();
            for (int i = 0; i < length; i++) {
                if (attrs.item(i).getNodeName().startsWith("base_")) {
                    return true;
                }
            }
    	}
        return false;
    }
}
