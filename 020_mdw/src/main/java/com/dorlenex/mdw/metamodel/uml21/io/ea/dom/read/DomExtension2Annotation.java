/*
 * Copies EA extension data onto UML elements as annotations, when the context sets
 * "ea.xmi.parseExtensions" or lists qualified property keys. apply handles element or connector
 * entries under xmi:Extension, resolved through their xmi:idref. It handles EA diagrams and
 * diagram elements, resolved through data.eaGraph2UMLGraphElement, and gives the document root the
 * ecore namespace. For each handled node, its own attributes (empty category) and each child
 * element's attributes (category = child name) are filtered by "category.attribute" keys. The
 * survivors become one annotation per category under a single root annotation per visited node.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class converts EA extension elements into annotations on the UML elements they describe.
 * Properties to be exported must be specified using the 'ea.xmi.parseExtensions' or 'ea.xmi.parseExtensions.list'
 * property, else extensions are left untouched
 */
public class DomExtension2Annotation extends ExtendedDomTransformer {

    private static final Set<String> REFERENCES_TO_EXTENDED_ELEMENT = new HashSet<String>();
    static {
        REFERENCES_TO_EXTENDED_ELEMENT.add("source");
        REFERENCES_TO_EXTENDED_ELEMENT.add("target");
    }

    protected final boolean isExtractingAll;
    private Node rootAnnotation = null;
    protected final Set<String> propertiesToExtract = new HashSet<String>();

    public DomExtension2Annotation(DomData data) {
        super(data);
        // data.context must be non-null here, or construction fails.
        isExtractingAll = data.context.getProperty("ea.xmi.parseExtensions", false);
        Object listOfProperties = data.context.getProperty("ea.xmi.parseExtensions.list");

        if (listOfProperties instanceof String) {
            // A String value is split on commas and trimmed, so " project.author, .name" yields
            // the keys "project.author" and ".name".
            for (String string : ((String) listOfProperties).split("\\,")) {
                propertiesToExtract.add(string.trim());
            }
        } else if (listOfProperties instanceof Collection<?>) {
            for (Object string : (Collection<?>) listOfProperties) {
                if (string instanceof String) {
                    propertiesToExtract.add(((String) string).trim());
                }
            }
        }
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        // With neither option set, every node passes through unchanged.
        if (isExtractingAll || !propertiesToExtract.isEmpty()) {
            // Resetting here keeps annotations from different visited nodes out of each other's
            // root annotation.
            rootAnnotation = null; // each time a new node is visited, reset the latter annotation
            // getFirstChild accepts any child node, including whitespace text.
            if (isInElementsOrConnectors(node) && hasAttribute(node, "xmi:idref") && node.getFirstChild() != null) {
                // those special elements that contain annotations about UML elements defined elsewhere
                registerExtensionInAnnotation(node, data.id2Node.get(getValue(node, "xmi:idref")));
            } else if (isDiagram(node)) {
                registerExtensionInAnnotation(node, data.eaGraph2UMLGraphElement.get(node));
            } else if (isGraphElement(node)) {
                registerExtensionInAnnotation(node, data.eaGraph2UMLGraphElement.get(node));
            } else if (node.getOwnerDocument().getDocumentElement() == node) {
                registerEcoreMetamodel(node);
            }
        }
        return null;
    }

    private void registerEcoreMetamodel(Node node) {
        // declare the ecore metamodel on the root for extension definition
        setValue(node, "xmlns:ecore", "http://www.eclipse.org/emf/2002/Ecore");
    }

    private void registerExtensionInAnnotation(Node node, Node umlNode) {
        // Nodes named source or target, and nodes with no UML counterpart found, produce nothing.
        if (umlNode == null || REFERENCES_TO_EXTENDED_ELEMENT.contains(node.getNodeName())) {
            return; // whoops, something went wrong (but no need to crash though)
        }
        // The node's own attributes use an empty category, so their keys look like ".name".
        recordAnnotation(umlNode, node, "");
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                recordAnnotation(umlNode, child, child.getNodeName());
            }
        }
    }

    protected void recordAnnotation(Node umlNode, final Node child, String category) {
        final NamedNodeMap attributes = child.getAttributes();
        int length = attributes.getLength();
        List<String> valuations = new ArrayList<String>(length);
        for (int i = 0; i < length; i++) {
            Node attribute = attributes.item(i);
            // Keys join the child element name and attribute name, e.g. "tags.value" for attribute
            // value on a child named tags.
            String qualifiedProperty = category + "." + attribute.getNodeName();
            if (isExtractingAll || propertiesToExtract.contains(qualifiedProperty)) {
                valuations.add(attribute.getNodeName() + "=" + attribute.getNodeValue());
            }
        }
        Node annotation = null;

        // "nodeValue" is a pseudo-property that asks for the child's inner text rather than an
        // attribute.
        boolean shouldRecordNodeValue = propertiesToExtract.contains(category + ".nodeValue");
        // An annotation is created even with no matching attributes when extracting all or when
        // nodeValue is requested.
        if (valuations.size() > 0 || isExtractingAll || shouldRecordNodeValue) {
            annotation = createAnnotation(getOrCreateRootAnnotation(umlNode), category, valuations.toArray(new String[0]));
            if (isExtractingAll || shouldRecordNodeValue) {
                if (child.getFirstChild() != null) {
                    // The value is cut from the toString() of the first child. A string containing
                    // "#text: \n", or shorter than 9 characters, is skipped.
                    String nodeValue = child.getFirstChild().toString();
                    // substring(8, length-1) drops the first eight characters and the last one: a
                    // 12-character string keeps indices 8 to 10, and a 9-character one gives an
                    // empty value.
                    if (child.getFirstChild() != null && nodeValue.contains("#text") && !nodeValue.contains("#text: \n") && nodeValue.length() >= 9) {
                        // store inner child as a standalone node in annotation
                        createNode(annotation, "details", false, "key=nodeValue",
                                "value=" + child.getFirstChild().toString().substring(8, nodeValue.length() - 1));
                    }
                }
            }
        }
    }

    @Override
    protected Node getOrCreateRootAnnotation(Node node) {
        // Cached until apply resets it, so all categories of one visited node share a single root
        // annotation.
        if (rootAnnotation == null) {
            rootAnnotation = super.getOrCreateRootAnnotation(node);
        }
        return rootAnnotation;
    }

    private boolean isDiagram(Node node) {
        // A diagram is a node named diagram whose direct parent is named diagrams.
        if ("diagram".equals(node.getNodeName()) && node.getParentNode() != null && "diagrams".equals(node.getParentNode().getNodeName())) {
            return true;
        }
        return false;
    }

    /**
     * A graph element is an element node directly under an elements node whose parent is a
     * diagram.
     */
    private boolean isGraphElement(Node node) {
        if ("element".equals(node.getNodeName())) {
            Node parent = node.getParentNode();
            if (parent != null && "elements".equals(parent.getNodeName())) {
                Node diagram = parent.getParentNode();
                if (diagram != null && isDiagram(diagram)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the nearest elements or connectors ancestor (or the node itself) is checked, so
     * elements under a diagram fail because that ancestor's parent is the diagram, not
     * xmi:Extension.
     */
    private boolean isInElementsOrConnectors(Node node) {
        Node parent = node;
        while (parent != null && !"elements".equals(parent.getNodeName()) && !"connectors".equals(parent.getNodeName())) {
            parent = parent.getParentNode();
        }
        if (parent != null && parent.getParentNode() != null && "xmi:Extension".equals(parent.getParentNode().getNodeName())) {
            return true;
        }
        return false;
    }

}
