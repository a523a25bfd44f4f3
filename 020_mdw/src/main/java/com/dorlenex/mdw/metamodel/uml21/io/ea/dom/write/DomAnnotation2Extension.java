/*
 * Copies extension-root annotations back onto model elements. apply looks for an eAnnotations node
 * whose source is ea.extension.root and that has a grandparent. recordAnnotation then resolves
 * that grandparent's xmi:id through data.id2Element. Each category block under the annotation
 * becomes a child of the resolved element, named after the block's source, with its details copied
 * onto it as attributes. The visited node is never replaced, so apply returns null.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomAnnotation2Extension extends ExtendedDomTransformer {
    
    public DomAnnotation2Extension(DomData data) {
        super(data);
    }
    
    @Override
    public List<Node> apply(Node node, String nodeType) {
        if ("eAnnotations".equals(node.getNodeName()) && node.getParentNode() != null && node.getParentNode().getParentNode() != null && "ea.extension.root".equals(getValue(node, "source"))) {
            // a root annotation has a grandparent which is the element with xmi:id
            recordAnnotation(node);
        }
        return null;
    }

    private void recordAnnotation(Node node) {
        String idElement = getValue(node.getParentNode().getParentNode(), "xmi:id");
        if (idElement != null) {
            Node element = data.id2Element(idElement);
            if (element != null) {
                Node contents = node.getFirstChild();
                // The scan continues only while children are named contents; the first child with
                // any other name, or the end of the children, stops it.
                while (contents != null && "contents".equals(contents.getNodeName())) {
                    String category = getValue(contents, "source");
                    if ("ea.reader.category".equals(category) || "ea.writer.category".equals(category)) {
                        // reader and writer categories are not kept
                        contents = contents.getNextSibling();
                        continue;
                    }
                    // One child per category name is reused, so two contents blocks with the same
                    // source merge their details into a single element.
                    Node categoryElement = getFirstChild(element, category);
                    if (categoryElement == null) {
                        categoryElement = createNode(element, category, false);
                    }                
                    Node details = contents.getFirstChild();
                    // Details are copied in order until one has no key or has a key starting with
                    // xmlns:, which ends the block.
                    while (details != null && getValue(details, "key") != null && !getValue(details, "key").startsWith("xmlns:")) {
                        setValue(categoryElement, getValue(details, "key"), getValue(details, "value"));
                        details = details.getNextSibling();
                    }
                    contents = contents.getNextSibling();
                }
            }
        }
    }
}
