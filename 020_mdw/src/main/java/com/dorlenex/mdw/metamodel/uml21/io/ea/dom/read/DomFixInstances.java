/*
 * Repairs InstanceSpecification nodes in the DOM. For each node whose UML type is exactly
 * InstanceSpecification, apply first ensures the node has a classifier, resolving one or creating
 * it and moving owned features onto it. It then fills the node's slots from the element's runstate
 * property and adds an elementImport of the instance on its real owner. The order matters:
 * fixInstanceSlots reads the classifier attribute that fixInstanceClassifier may set or empty.
 * fixInstanceClassifier registers the class it creates in the shared id2Node map.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixInstances extends ExtendedDomTransformer {

	public DomFixInstances(DomData data) {
		super(data);
	}
	
	@Override
	public List<Node> apply(Node node, String nodeType) {
		EClass eClass = getUMLType(node);
		if(eClass != null && UMLPackage.eINSTANCE.getInstanceSpecification().equals(eClass)) {
			fixInstanceClassifier(node);
			fixInstanceSlots(node);
			recordInstanceOwner(node);
		}
		return null;
	}
	
	
	/** Adds an elementImport of this InstanceSpecification to its real owner,
	 * when that owner is a Namespace.
	 */
	private void recordInstanceOwner(Node instance) {
		Node iElement = data.node2Element.get(instance);
		String id = getValue(instance, "xmi:id");
		if(id == null || iElement == null) {
			return;
		}

		// The owner comes from the element's model child, not from the node's DOM parent.
		Node model = getFirstChild(iElement, "model");
		if(model == null ) {
			return;
		} 
		
		Node realOwner = id2Node.get( getValue(model, "owner") );
		if(realOwner == null) {
			return;
		} 
		
		// Only a Namespace owner receives the import; its ID is the instance ID plus
		// "_ElementImport", so instance "I1" gives "I1_ElementImport".
		EClass ownerType = getUMLType(realOwner);
		if( ownerType == null || !UMLPackage.eINSTANCE.getNamespace().isSuperTypeOf(ownerType)) {
			return;
		}
		
		// add an ElementImport on the up-level node
		createNode(realOwner, "elementImport", false, 
					"xmi:id=" + id + "_ElementImport", 
					"xmi:type=uml:ElementImport", 
					"importedElement=" + id);
		
	}

	private void fixInstanceSlots(Node node) {
		Node element = data.node2Element.get(node);
		if(element == null ) {
			return;
		} 
		
		List<Node> slots = getChildrenByType(node, "uml:Slot");
		
		Node classifierNode = id2Node.get( getValue(node, "classifier") );
		Node extended = getFirstChild(element, "extendedProperties");
		
		// Nothing is done unless there is at least one slot, a classifier resolvable through
		// id2Node, and an extendedProperties child carrying runstate.
		if(slots.size() <= 0 || classifierNode == null || extended == null || 
				!hasAttribute( extended, "runstate") ) {
			return;
		} 
		
		String classifierID = getValue(classifierNode, "xmi:id" );
		List<Node> properties = getChildrenByType(classifierNode, "uml:Property");
		
		// Maps each Property name of the classifier to its xmi:id; if two properties share a name,
		// the last one's ID is kept.
		Map<String, String> attributeName2FeatureID = new HashMap<String, String>();
		for ( Node prop : properties) {
			attributeName2FeatureID.put( getValue(prop, "name"), getValue(prop, "xmi:id"));
		}
		
		// Extract the runstate=^ValuedElements=;ValuedElement=<GUID>;Variable=VariableName0;Value=VariableValue0;value_props=;ValuedElement=<GUID>;Variable=VariableName1;Value=VariableValue1;value_props=; 
		Pattern p = Pattern.compile(";Variable=([^;]*);Value=([^;]*);");
		// Each match pairs a Variable with its Value; for ";Variable=speed;Value=12;" group 1 is
		// "speed" and group 2 is "12".
		Matcher matcher = p.matcher( getValue(extended, "runstate") );
		
		int i = 0;
		// Matches fill slots by position, the i-th match going to the i-th slot; surplus matches
		// or slots are left alone.
		while( matcher.find() && i < slots.size() ) {
			String varName  = matcher.group(1);
			String varValue = matcher.group(2);

			// A variable absent from the classifier gets a new ownedAttribute with ID classifier
			// ID plus "_" plus name, so "C1" and "speed" give "C1_speed". The ID is stored so that
			// a repeated name reuses it.
			if(!attributeName2FeatureID.containsKey(varName)) {
				String attID = classifierID + "_" + varName;
				// Add an ownedAttribute to the InstanceSpecification classifier class
				createNode(classifierNode, "ownedAttribute", false, 
						"xmi:id=" + attID, 
						"name=" + varName, 
						"xmi:type=uml:Property" );
				
				attributeName2FeatureID.put(varName, attID);
			}
			
			// set value
			Node slot = slots.get(i);
			setValue(slot, "definingFeature", attributeName2FeatureID.get(varName) );
			
			// Only the first value child receives the body; a slot without one gets just its
			// definingFeature.
			Node isValue = getFirstChild(slot, "value");
			if(isValue != null) {
				setValue(isValue, "body", varValue);
			}
			i++;
		}
	}

	private void fixInstanceClassifier(Node instance) {
		Node classifier = null;
		if( hasAttribute(instance, "classifier")) {
			// Only the first space-separated ID of the classifier attribute is resolved, so "C1
			// C2" looks up "C1".
			classifier = id2Node.get( getValue(instance, "classifier").split(" ")[0] );
		}
		if(classifier == null) {
			// With no resolved classifier, a class is created and given the instance's name and
			// xmi:id, each with "Classifier" appended. The instance's classifier attribute is then
			// pointed at it.
			classifier = createClass(instance);
			if(classifier != null) {
				setValue(classifier, "name", getValue(instance, "name") + "Classifier" );
				String id = getValue(instance, "xmi:id") + "Classifier";
				setValue(classifier, "xmi:id", id);
				// Set the created class as classifier of this existing InstanceSpecification 
				setValue(instance, "classifier", id);
				id2Node.put(id, classifier);
			}
		}
		if(classifier == null) {
			return;
		}
		
		// Stays true only if no owned feature child is moved. A classifier with nothing moved onto
		// it is detached, but only when its ID has the generated form of instance ID plus
		// "Classifier"; other classifiers are kept.
		boolean unusedClassifier = true;
		// The next sibling is read before the current child may be moved, so the walk does not
		// depend on where a moved node ends up.
		Node child = instance.getFirstChild();
		while ( child != null) {
			Node currentChild = child;
			child = child.getNextSibling();
			String name = currentChild.getNodeName();
			if("ownedAttribute".equals(name) || "ownedConnector".equals(name) || 
					"ownedOperation".equals(name) || "ownedPort".equals(name) ||
							"ownedReception".equals(name)) {
				unusedClassifier = false;
				move(id2Node, currentChild, classifier, name);
			}
		}
		// Remove unused or wrong classifier
		if(unusedClassifier && new StringBuilder(getValue(instance, "xmi:id") + 
				"Classifier").toString().equals(getValue(classifier, "xmi:id"))) {
			// detach the classifier from DOM
			classifier.getParentNode().removeChild(classifier);
			// Once the generated classifier is detached, the instance's reference to it is
			// emptied.
			setValue(instance, "classifier", "");
		}

	}
	
}
