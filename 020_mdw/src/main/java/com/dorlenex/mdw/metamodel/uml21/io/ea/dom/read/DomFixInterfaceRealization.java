/*
 * Rewrites realization-like links in the DOM and returns the nodes it creates in their place. An
 * interfaceRealization element is re-homed using its DOM parent as owner. A uml:Usage is re-homed
 * using the owner named in its element's model child. When that owner is an InstanceSpecification,
 * the link moves to the behaviored classifier found through the classifier chain and gets that
 * classifier as client. The link is then replaced by a provided or required child when its
 * supplier is empty or unknown and its element carries the matching type. A uml:Realization from a
 * behaviored classifier to an Interface is retyped in place as uml:InterfaceRealization, with the
 * supplier as contract.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixInterfaceRealization extends ExtendedDomTransformer {

	public DomFixInterfaceRealization(DomData data) {
		super(data);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		List<Node> newElements = new ArrayList<>();
		
		if("interfaceRealization".equals(node.getNodeName())) {
			// In this case we must add new elements
			Node parentNode = node.getParentNode();
			Node classifierNode = fixInstanceSpecificationOwnerAndClassifier(node, parentNode);
			transformInterfaceRealization(node, newElements, classifierNode);
		}
		
		if("uml:Usage".equals(nodeType)) {
			Node elementNode = data.id2Element(getValue(node, "xmi:id"));
			if (elementNode != null) {
				// get owner of the Usage
				List<Node> childrenByNodeName = getChildrenByNodeName(elementNode, "model");
				// Only the first model child's owner attribute is used.
				if(childrenByNodeName != null) {
					String ownerId = getValue(childrenByNodeName.get(0), "owner");
					if(!StringUtils.isEmpty(ownerId)) {
						// get node related to owner
						Node parentNode = id2Node.get(ownerId);
						if(parentNode != null) {
							Node classifierNode = fixInstanceSpecificationOwnerAndClassifier(node, parentNode);
							// A Usage whose owner leads to no behaviored classifier is left
							// unchanged.
							if( classifierNode != null) {
								transformInterfaceRealization(node, newElements, classifierNode);
							}
						}
					}
				}
			}
		}
		
		
		// This check runs independently of the two above, so a node matching more than one branch
		// is processed by each.
		if("uml:Realization".equals(nodeType)) {
			// Attempt to convert uml:Realization to uml:InterfaceRealization
			String supplier = getValue(node, "supplier");
			String client = getValue(node, "client");
			if(StringUtils.isEmpty(client)) {
				return newElements;
			}
			Node clientNode = id2Node.get( client );
			// Check Client 
			if(clientNode != null) {
				EClass umlType = getUMLType(clientNode);
				// Retyping needs a client that is a behaviored classifier and a supplier whose
				// xmi:type is exactly uml:Interface; otherwise the node is returned unchanged.
				if(umlType != null && UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(umlType)) {
					if(!StringUtils.isEmpty(supplier)) {
						Node supplierNode = id2Node.get( supplier );
						// if supplier is a Interface => Convert relation to interfaceRealization
						if(supplierNode != null && "uml:Interface".equals( getValue(supplierNode, "xmi:type") )) {
							setValue(node, "xmi:type", "uml:InterfaceRealization");
							setValue(node, "contract", supplier);
						}
					}
				}
			}
		}
		
		return newElements;
	}

	private void transformInterfaceRealization(Node node, List<Node> newElements, Node classifierNode) {
		// fix Provided/required Interface
		String attId = getValue(node, "xmi:id");
		String supplierId = getValue(node, "supplier");
		
		// A supplier counts as valid only if data has an element for it; otherwise the replacement
		// is chosen by the element's own xmi:type.
		if(StringUtils.isEmpty(supplierId) || data.id2Element(supplierId) == null ) {
			// no valid supplier: replace by a provided or required interface
			Node element = data.id2Element(attId);
			if ("uml:ProvidedInterface".equals(getValue(element, "xmi:type"))) {
				Node newNode = createNode(classifierNode, "provided", false, 
						"xmi:id=" + attId, 
						"name=" + getValue(node, "name")
					);
				// The new node reuses the old xmi:id and name, and replace puts it in the old
				// node's place.
				replace(id2Node, node, newNode);
				newElements.add(newNode);
			} 
			// The two types exclude each other, so at most one replacement node is added.
			if ("uml:RequiredInterface".equals(getValue(element, "xmi:type"))) {
				Node newNode = createNode(classifierNode, "required", false, 
						"xmi:id=" + attId,
						"name=" + getValue(node, "name")
					);
				replace(id2Node, node, newNode);
				newElements.add(newNode);
			}
		}
	}

	private Node fixInstanceSpecificationOwnerAndClassifier(Node node, Node parentNode) {
		// in case of instanceSpecification, move under classifier
		Node classifierNode = getInstanceSpecificationClassifier(parentNode);
		// A move happens only when the resolved classifier differs from the current owner. For
		// example, a link under an InstanceSpecification classified by class C1 gets client C1 and
		// moves under C1, while a link already under a behaviored classifier stays put.
		if(classifierNode != null && !classifierNode.equals(parentNode)) {
			setValue( node, "client", getValue( classifierNode, "xmi:id" ));
			String name = getValue(node, "name");
			if(name == null) {
				name = "";
			}
			move(id2Node, node, classifierNode, node.getNodeName() );
		}
		
		// update classifier in case of instanceSpecification
		fixInstanceSpecificationClassifier(parentNode, classifierNode);
		return classifierNode;
	}

	/**
	 * Points an InstanceSpecification's classifier attribute at the resolved classifier when both
	 * differ; an empty attribute is left empty.
	 */
	private void fixInstanceSpecificationClassifier(Node node, Node classifierNode) {
		EClass umlType = getUMLType(node);
		if(umlType != null && UMLPackage.eINSTANCE.getInstanceSpecification().equals( umlType ) ) {
			String classifierId = getValue( node, "classifier");
			String classifierNodeId = getValue(classifierNode, "xmi:id");
			if(!StringUtils.isEmpty(classifierId ) && !classifierId.equals( classifierNodeId ) ) {
				// set a valid classifierId
				setValue(node, "classifier", classifierNodeId);
			}
		}
	}

	/**
	 * Returns the node itself if it is a behaviored classifier. For an InstanceSpecification, it
	 * returns the classifier it names, following a classifier that is itself an
	 * InstanceSpecification recursively. Otherwise it returns null.
	 */
	private Node getInstanceSpecificationClassifier(Node node) {
		EClass umlType = getUMLType(node);
		if(umlType != null ) {
			if(UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf( umlType)) {
				return node;
			} 
			if(UMLPackage.eINSTANCE.getInstanceSpecification().equals( umlType)) {
				// recursivity
				String classifierId = getValue(node, "classifier");
				if(!StringUtils.isEmpty(classifierId)) {
					Node classifierNode = data.id2Node.get( classifierId );
					EClass classifierUmlType = getUMLType(classifierNode);
					if(classifierUmlType != null && UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf( classifierUmlType ) ) {
						return classifierNode;
					}
					if(UMLPackage.eINSTANCE.getInstanceSpecification().equals( classifierUmlType )){
						return getInstanceSpecificationClassifier(classifierNode);
					}
				}
			}
		}
		return null;
	}
	
}
