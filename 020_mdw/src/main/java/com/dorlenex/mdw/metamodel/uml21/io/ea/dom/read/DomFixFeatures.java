package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Fix some features of subnodes.
 * 
 * This fixer is only about correcting the XMI attributes so as to open the XMI file with UML API,
 * without any loss of data.
 * Strict conformance to UML is not done (it is not always possible).
 * 
 * That means that some errors logged by the UML API may be expected.
 * Concrete data on how it is fixed is listed below:
 * Fix feature names so that they open correctly (ownedPort in ownedProperty became ownedAttribute)
 * Derived features and features which are not changeable are ignored (depending on the model, this can imply link loss,
 * but will for sure prevent issues when opening the XMI in UML API, like duplicate ID or too many feature values)
 */
public class DomFixFeatures extends ExtendedDomTransformer {

	// attributes which have been renamed between version supported by the rest of the applications and the one on which the migration is based
	// they generally include subset of association which got their direction inverted
	private static final Map<String, String> attributeRenaming = new HashMap<String, String>();
	static {
		// Keys are "<EClass name>.<attribute name>", matching the prefix built in fixAttributes.
		// Values are the bare new attribute name, without the class prefix.
		attributeRenaming.put("InformationFlow.source", "informationSource");
		attributeRenaming.put("InformationFlow.target", "informationTarget");
	}

	// node held after the containment rename, which may replace the node
	private Node containmentNode;

	public DomFixFeatures(DomData data) {
		super(data);
	}

	/**
	 * Always returns null. The node is fixed in place, though a rename step may swap it for
	 * another node.
	 */
	@Override
	public List<Node> apply(Node node, String nodeType) {

		// get type
		EClass type = getUMLType(node);

		if (type != null) {

			// fix feature names
			node = fixSelfFeatureName(node, type);
			// The later steps must use the node returned by fixSelfFeatureName, because a rename
			// may replace the node.
			containmentNode = node;
			fixContainmentFeatureName(node, type);
			node = containmentNode;
			fixAttributes(node, type);
			fixNonChangeableFeature(node, type);
		}
		
		return null;
	}
	
	/**
	 * Fix the attributes with changed name.
	 */
	private void fixAttributes(Node node, EClass type) {
		
		// For an InformationFlow node with a "source" attribute, the lookup key is
		// "InformationFlow.source", which maps to "informationSource".
		String featurePrefix = type.getName() + ".";
		
		NamedNodeMap nodeAttrs = node.getAttributes();
		int nbNodeattrs = nodeAttrs.getLength();
		for (int i = 0; i < nbNodeattrs; i++) {
			
			Node attr = nodeAttrs.item(i);
			String newName = attributeRenaming.get(featurePrefix + attr.getNodeName());
			if (newName != null) {
				// feature is renamed
				String value = getValue(node, attr.getNodeName());
				// The value is copied under the new name. The old attribute is left on the node.
				setValue(node, newName, value);
			}
		}
	}

	/**
	 * Fix some feature names of the node itself (typically if the node uses EXtended UML features)
	 */
	private Node fixSelfFeatureName(Node node, EClass type) {

		String nodeName = node.getNodeName();
			
		if ("ownedPort".equals(nodeName)) {
			// rename may return a different node. The returned one is passed back so the caller
			// keeps working on the live node.
			node = rename(id2Node, node, "ownedAttribute");
		}
		
		return node;
	}
	
	private void fixNonChangeableFeature(Node node, EClass type) {
		
		// remove either "derived" structural features or non-changeable ones
		// derived features should not appear
		// for non-changeable ones, the information will then be lost anyway, but at least the XMI will be valid.
		// Indeed they may appear, be derived in some cases for instance, resulting in an invalid XMI.
		
		Set<String> toRemoveFeatures = new HashSet<String>();
		
		// getEAllStructuralFeatures includes inherited features, so derived or read-only features
		// declared on supertypes are cleared too.
		for (EStructuralFeature feature: type.getEAllStructuralFeatures()) {
			if (!feature.isChangeable() || feature.isDerived()) {
				toRemoveFeatures.add(feature.getName());
			}
		}
		
		// Names are gathered in a set first, so a name shared by several features is cleared only
		// once.
		for (String toRemove : toRemoveFeatures) {
			setValue(node, toRemove, null);
		}
	}

	/**
	 * Fix the containment feature name of a node based on its type.
	 * If the node is already held by a feature of its container which fits its type,
	 * nothing is changed.
	 * If not, the node is renamed to the first containment feature of its container that fits its type.
	 * 
	 * @param node The node to rename if need
	 * @param nodeType The type in the EMF of the node. 
	 */
	private void fixContainmentFeatureName(Node node, EClass nodeType) {
		
		// A prefixed name does not denote a feature of the container, so no containment can be
		// checked against it.
		if (node.getNodeName().contains(":")) {
			// we have something like <uml:state type="uml, that can mean anything
			return;
		}
		
		// get the type of the container
		// We should not rely on id2Node because the container may be neutral (finished their jobs)
		EClass containerType = getUMLType(node.getParentNode());
		if (containerType != null) {

			// one specific kind of child where EA is not fully following the UML spec
			if (UMLPackage.eINSTANCE.getState().equals(containerType) && 
				"nestedClassifier".equals(node.getNodeName()) &&
				"uml:StateMachine".equals(getValue(node, "xmi:type")))
			{
					// Nested state machines are moved only when the container's element has nType
					// "8" in its properties child. Otherwise the general containment fix below
					// applies.
					Node stateElement = data.node2Element.get(node.getParentNode());
					if (stateElement != null && 
						"8".equals(getValue(getFirstChild(stateElement, "properties"), "nType"))) 
					{
						fixContainedStatemachines(node);
						return;
					}
			}
				
			// Feature may be not contained (typically InformationFlow#informationSource)
			// When we don't know the ends of the association, we hardly can know the container
			// Let's avoid to break this kind of association
			EStructuralFeature feature = containerType.getEStructuralFeature(node.getNodeName());
			// If the current name already denotes a reference whose type accepts the node, the
			// node keeps that name. This also leaves non-containment references as they are.
			if (feature instanceof EReference && ((EReference)feature).getEReferenceType().isSuperTypeOf(nodeType)) {
				return;
			}
			
			// iterate over the allowed containments of the owner
			for (EReference reference : containerType.getEAllReferences()) {
				
				// Only non-derived, changeable containment references may receive the node.
				if (reference.isDerived() || !reference.isChangeable() || !reference.isContainment()) {
					// ignore
					continue;
				}
				
				// check if this kind of reference can contain the element we want to move
				EClass eType = reference.getEReferenceType();
				// The first fitting reference in getEAllReferences order wins. If none fits, the
				// node keeps its name.
				if (eType.isSuperTypeOf(nodeType)) {
					// does fit, rename it
					containmentNode = rename(id2Node, node, reference.getName());
					break;
				}
			}
		}
	}

	/**
	 * The parent state's submachine is set to the machine's id before the move. After the move,
	 * getParentNode no longer returns the state.
	 */
	private void fixContainedStatemachines(Node sm) {
		
		// the owner should now have submachine
		setValue(sm.getParentNode(), "submachine", getValue(sm, "xmi:id"));
		
		// the state machine should be contained in a classifier
		// if the nearest container is not a classifier, we'll try to find the classifier deeper into the contents
		// Typically it happens because EA added some extra packages between the sm and the classifier...
		Node newOwner = getNearestOwner(sm.getParentNode(), UMLPackage.eINSTANCE.getBehavioredClassifier());
		// Owners matched by isFakeStateMachine are passed over, and the search continues from
		// their parent.
		while (newOwner != null && isFakeStateMachine(newOwner)) {
			newOwner = getNearestOwner(newOwner.getParentNode(), UMLPackage.eINSTANCE.getBehavioredClassifier());
		}
		
		if (newOwner != null) {
			move(id2Node, sm, newOwner, "ownedBehavior");
		} else {
			// This fallback searches from the machine node itself. If no package is found either,
			// the machine stays where it is.
			newOwner = getNearestOwner(sm, UMLPackage.eINSTANCE.getPackage());
			if (newOwner != null) {
				// no owner is found, we'll put it in the nearest package, packagedElement
				move(id2Node, sm, newOwner, "packagedElement");
			}
		}
	}

	/**
	 * All three tests must hold. A missing id or name means the node is not treated as fake.
	 */
	private boolean isFakeStateMachine(Node newOwner) {
		
		String type = getValue(newOwner, "xmi:type");
		String id = getValue(newOwner, "xmi:id");
		String name = getValue(newOwner, "name");
		if ("uml:StateMachine".equals(type) && 
			id != null && id.startsWith("EAID_SM000") &&
			name != null && name.startsWith("EA_StateMachine"))
		{
			return true;
		} else {
			return false;
		}
	}
}
