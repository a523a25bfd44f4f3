/*
 * Writes a tree of structure nodes. The document holds one root node whose "children" array
 * contains the given nodes. Each node recursively writes its type, id, title, properties, non-null
 * attributes and inline children.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.storage.NodeWriter;
import com.dorlenex.mdw.server.structure.Node;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class StructureContentProducer extends AbstractContentProducer {
    
    private final List<Node> nodes;
    
    StructureContentProducer(DiscoveryHelper discoveryHelper, List<Node> nodes) {
        super(discoveryHelper);
        this.nodes = nodes;
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("node");
        writer.startNode();
        writer.startArray("children");
        for (Node node : nodes) {
            write(writer, node, options);
        }
        writer.endArray();
        writer.endNode();
        writer.endDocument();
    }

    /**
     * Recursion follows getInlineChildren, so the output is as deep as the tree.
     */
    private void write(NodeWriter writer, Node node, Map<?, ?> options) throws IOException {
        writer.startNode();
        writer.write("type", node.getType());
        writer.write("id", node.getId());
        writer.write("title", node.getTitle());
        writeProperties(writer, options, node);
        for (String name : node.getAttributeNames()) {
            String value = node.getAttributeValue(name);
            // Null attribute values are skipped; the attribute name itself becomes the field name.
            if (value != null) {
                writer.write(name, value);
            }
        }
        List<Node> children = node.getInlineChildren();
        // Leaf nodes get no children array, not an empty one.
        if (!children.isEmpty()) {
            writer.startArray("children");
            for (Node child : children) {
                write(writer, child, options);
            }
            writer.endArray();
        }
        writer.endNode();
    }
}
