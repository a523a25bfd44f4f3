/*
 * Adjusts interfaceRealization nodes during DOM transformation. When the node's parent is an
 * InstanceSpecification whose classifier resolves to a BehavioredClassifier, it sets the client to
 * that classifier's id and moves the node under it. The classifier may be reached directly or
 * through a chain of instance specifications. Classifier ids are resolved through the shared
 * id2Node map. An empty supplier is filled with the id of the node's original parent.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.ExtendedDomTransformer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixInterfaceRealization extends ExtendedDomTransformer {

	public DomFixInterfaceRealization(DomData data) {
		super(data);
	}

	@Override
	public List<Node> apply(Node n, String xmiTypeAttr) {
		List<Node> newElements = new ArrayList<Node>();
		if ("interfaceRealization".equals(n.getNodeName())) {
			Node originalParent = n.getParentNode();
			Node ownerNode = getBehaviorClassifierParent(n);
			if (ownerNode != null) {
				setValue(n, "client", getValue(ownerNode, ATTR_ID));
				// appendChild moves the node under the owner, so the original parent is
				// taken before the move and a missing supplier takes that parent's id.
				ownerNode.appendChild(n);
			}
			String supplierID = getValue(n, "supplier");
			if (StringUtils.isEmpty(supplierID)) {
				// This fallback also runs when no owner was found and the node stayed in place.
				supplierID = getValue(originalParent, ATTR_ID);
				setValue(n, "supplier", supplierID);
			}
		}
		return newElements;
	}

	private Node getBehaviorClassifierParent(Node classNode) {
		Node parentNode = classNode.getParentNode();
		return getInstanceSpecificationClassifier(parentNode);
	}
	/**
	 * Follows classifier references recursively while they point at further instance
	 * specifications. Returns null when the node is not an instance specification, its classifier
	 * is empty, or the classifier resolves to some other type.
	 */
	private Node getInstanceSpecificationClassifier(Node node) {
		EClass eClass = getUMLType(node);
		if (UMLPackage.eINSTANCE.getInstanceSpecification().equals(eClass)) {
			String classifier = getValue(node, "classifier");
			if (!StringUtils.isEmpty(classifier)) {
				Node classifierNode = data.id2Node.get(classifier);
				EClass classifierTypeEClass = getUMLType(classifierNode);
				if (classifierTypeEClass != null && UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(classifierTypeEClass)) {
					return classifierNode;
				} else if (UMLPackage.eINSTANCE.getInstanceSpecification().equals(classifierTypeEClass)) {
					return getInstanceSpecificationClassifier(classifierNode);
				}
			}
		}
		return null;
	}
	
}
