/*
 * Caps the name attribute of a node at 255 characters. It logs a warning to standard error that
 * shows the xmi:type, or the tag name when xmi:type is absent.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Shorten names longer than 255 characters
 */
public class DomFixInvalidName extends ExtendedDomTransformer {
    
    public DomFixInvalidName(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        init(node);
        fixTooLongName(node);
        return null;
    }

    private void fixTooLongName(Node node) {
        String nodeType = getValue(node, "xmi:type");
        if (nodeType == null) {
            nodeType = node.getNodeName();
        }    
        String name = getValue(node, "name");
        if (name != null && name.length() > 255) {
            System.err.println("WARNING: name shrinked to max 255 characters: (" + nodeType + ")" + name);
            // Keeping 252 characters plus three dots gives exactly 255; a 300-character name
            // becomes its first 252 characters followed by the dots.
            setValue(node, "name", name.substring(0, 252) + "...");
        }
    }
}
