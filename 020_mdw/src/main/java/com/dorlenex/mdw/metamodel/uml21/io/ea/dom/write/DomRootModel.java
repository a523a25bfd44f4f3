package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomRootModel extends ExtendedDomTransformer {
    private Node defaultModel;
    private Node rootModel;

    public DomRootModel(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        fixXMINamespaces(node);
        return prepareRootModelHierarchy(this.id2Node, node);
    }

    /**
     * add the datatypes namespace to the root element
     * @param node
     */
    private void fixXMINamespaces(Node node) {
        Document doc = node.getOwnerDocument();
        Element rootElement = doc.getDocumentElement();
        if (node == rootElement) {
            // The attribute is created in the xmlns namespace. setNamedItem replaces any existing
            // xmlns:dt.
            Attr att = doc.createAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:dt");
            att.setNodeValue("urn:schemas-microsoft-com:datatypes");
            rootElement.getAttributes().setNamedItem(att);
        }
    }

    /**
     * Check that all elements in an export file are in a model
     * 
     * @param id2Node
     * @param node
     * @return created elements or null
     */
    private List<Node> prepareRootModelHierarchy(Map<String, Node> id2Node, Node node) {
        List<Node> createdElements = null;
        Element rootXMI = node.getOwnerDocument().getDocumentElement();
        // Only uml: elements directly under the root are relocated, and uml:Diagram is excluded.
        if (node.getNodeName().startsWith("uml:") && !"uml:Diagram".equals(node.getNodeName()) && node.getParentNode() == rootXMI) {
            // this is a top element, not contained in anything           
            Node newContainer = getRootModel(node);
            // The root model is itself a direct uml: child and must not be moved into itself.
            if (node != newContainer) {
            EClass umlType = getUMLType(node);
            // A non-package, or an element of unknown type, is removed with an error logged
            // instead of being moved.
            if (umlType == null || !UMLPackage.eINSTANCE.getPackage().isSuperTypeOf(umlType)) {
                this.data.context.getLogger().error("The element " + node.getNodeName() + " should be contained in a Package. Will be lost");
                remove(node);
                return null;
            }
            // Later changes go to the node returned by move.
            node = move(id2Node, node, newContainer, "packagedElement");
            if (umlType != null) {
                // use the most specific type
                setValue(node, "xmi:type", "uml:" + umlType.getName());
            }
            }
        }
        // Always null here.
        return createdElements;
    }
    
    /**
     * Require to have a root to put elements in
     * @param childXMINode
     * @return The container to use to put root elements inside
     */
    private Node getRootModel(Node childXMINode) {
        // Cached per instance, so the first call decides the container for every later top
        // element.
        if (rootModel != null) {
            // cache
            return rootModel;
        }
        Document ownerDocument = childXMINode.getOwnerDocument();
        Element rootXMI = ownerDocument.getDocumentElement();
        
        rootModel = getFirstChild(rootXMI, "uml:Model");
        // The first uml:Model child is reused only when it is named EA_Model; otherwise a new
        // model is created.
        if (rootModel != null && !"EA_Model".equals(getValue(rootModel, "name"))) {
            // this model is not the EA_Model root, don't put packages in it.
            rootModel = null;
        }
        
        if (rootModel == null) {
            // search to put the model after the documentation
            Node firstNode = getFirstChild(rootXMI, "xmi:Documentation");
            if (firstNode != null) {
                firstNode = firstNode.getNextSibling();
            }
            
            // does not exist
            rootModel = ownerDocument.createElement("uml:Model");
            // With no documentation, or documentation as the last child, firstNode is null and
            // insertBefore appends the model at the end of the root.
            rootXMI.insertBefore(rootModel, firstNode);
            // mark it as a fake model
            setValue(rootModel, "name", "EA_Model");
        }
        return rootModel;
    }


}
