package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Rewrites Property nodes (and subtypes) in place: instance-typed properties, child ports and
 * properties pushed into the type, and association ends.
 */
public class DomFixProperties extends ExtendedDomTransformer {

	public DomFixProperties(DomData data) {
		super(data);

	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		// Non-Property nodes are left untouched, and the method always returns null.
		EClass eClass = getUMLType(node);
		if (eClass != null && UMLPackage.eINSTANCE.getProperty().isSuperTypeOf(eClass)) {
			fixInstanceSpecTyping(node);
			fixClassFeatures(node);
			tagAssociationEnds(node);
		}
		return null;
	}

	private void tagAssociationEnds(Node node) {
		String associatioIdref = getValue(node, "association");
		Node association = data.id2Node.get(associatioIdref);
		if (association != null) {
			// An end owned by its own association needs no tag; only ends owned elsewhere get the
			// annotation.
			if (association == node.getParentNode()) {
				return; // this is the "real" member end
			}
			// add a special tag (accepted by our UML writer) indicating that it's a member end, as EA internally considers it
			Node owner = getOrCreateRootAnnotation(node);
			createAnnotation(owner, "ea.writer.category", "ea.writer.associationEnd=" + Boolean.TRUE);
		}
	}

	private void fixInstanceSpecTyping(Node property) {
		/* Nodes :
			-- Property :
			<ownedAttribute xmi:type="uml:Property" xmi:id="EAID_7F8AD991_402D_4334_85C8_B973CBA2B62B" name="prop_prop" type="EAID_7AEAFB52_DE38_4e8f_8D70_564628AA94DE" isStatic="true"/>
			-- Instance later already typed :
			<superClass xmi:idref="EAID_B51F771E_636B_4748_BE33_936CBD550272"/>
			<packagedElement xmi:type="uml:InstanceSpecification" xmi:id="EAID_B51F771E_636B_4748_BE33_936CBD550272" classifier="EAID_QQ7800_272C_4040_906E_4632C33582D8" isLeaf="false">
			-- Instance needing a fix :
			<packagedElement xmi:type="uml:InstanceSpecification" xmi:id="EAID_7AEAFB52_DE38_4e8f_8D70_564628AA94DE">
		 */		
		Node type = getFirstChild(property, "type");
		String id = null;
		Node realType = null;

		if (type != null) {
			id = getValue(type, "xmi:idref");
			realType = id2Node.get(id);
		}

		if (realType != null) {
			EClass realTypeClass =  getUMLType(realType);
			if (realTypeClass != null && UMLPackage.eINSTANCE.getInstanceSpecification().isSuperTypeOf(realTypeClass)) {
				// Classic configuration of EA , we need to replace the idref by an InstanceValue.instance since it's all we have.
				// We don't have the real Type.
				
				// Create purely and simply a default value : it seems a default value must be unique and we have no real type at this stage.
				type = rename(id2Node, type, "defaultValue");
				setValue(type , "xmi:type", "uml:InstanceValue");
				setValue(type , "instance", id);
				setValue(type , "xmi:idref", null);
				if (getValue(type , "xmi:id")==null) {
					setValue(type , "xmi:id", id + "_InstanceValue");
				}
				
				// we need to point to a classifier: if we have one, take it, if not create a fake (no special tag)
				String classifier = getValue(realType, "classifier");
				if (classifier==null) {
					classifier = id + "Classifier";
				}
				setValue(property, "type", classifier);
				
			}
		} 
		
	}

	private void fixClassFeatures(Node property) {

		/*
		 * -- Feature xmi:type with no xmi:id in EA ...
		 * <ownedAttribute xsi:type="uml:Property" xmi:type="uml:Property" name="eltAttr" ..../>
		 * <interfaceRealization xmi:idref="EAID_2872535B_127F_409a_B7B8_C4DBCF423F7C"/>
		 * -- The real Type ...
		 * <packagedElement xmi:type="uml:Interface" xmi:id="EAID_2872535B_127F_409a_B7B8_C4DBCF423F7C" name="Int"/>
		 * -- Unknown Type (existing only in Properties ...) ...
		 *  -- The Concrete child
		 * <nestedClassifier xmi:type="uml:Property" xmi:id="EAID_4447C68F_BA59_4e29_B95E_2460333DFCBF" name="p" ... />
		 *  -- the EA property ...
		 * <ownedAttribute xmi:type="uml:Property" xmi:id="EAID_4447C68F_BA59_4e29_B95E_2460333DFCBA" name="p" .../>
		 *  -- the parent 
		 * <nestedClassifier xmi:type="uml:Property" xmi:id="EAID_50A71630_7E34_4f88_8F59_1F3F603C0E9c" name="root">
		 *  -- the EA Parent Type ...
		 * <packagedElement xmi:type="uml:Activity" xmi:id="EAID_50A71630_7E34_4f88_8F59_1F3F603C0E9c_TYPE" name="rootType" isThread="false" />
		 */

		/* Push existing ports&properties in type */
		Node type = null;

		Node child = property.getFirstChild();
		while (child != null) {
			
			type = null;
			Node current = child;
			
			// The next sibling is read before the current node may be moved or removed, so the
			// walk stays on the property's children.
			child = child.getNextSibling();
			
			if ("uml:Port".equals(getXMIType(current)) || "uml:Property".equals(getXMIType(current))) {
				// getGoodType may create and register a class, so it is only called for children
				// that will be pushed into the type.
				type = getGoodType(property);
			}

			// With no type or an Interface type, ports and properties stay put; only
			// interfaceRealization is moved.
			if (type ==  null || "uml:Interface".equals(getValue(type, "xmi:type"))) {
				
				/*
				 * Ports and properties are not moved into an Interface type; only
				 * interface realizations are moved to the type.
				 */
				if ("interfaceRealization".equals(current.getNodeName())) {
					if (type == null) {
						type = getGoodType(property);
					}
					move(id2Node, current, type, "interfaceRealization");
				}
				continue;
			}

			if ("uml:Port".equals(getXMIType(current))) {
				deleteExistingElementIfExistInHisType(property, type, "uml:Port", current);
			}

			if ("uml:Property".equals(getXMIType(current))) {
				deleteExistingElementIfExistInHisType(property, type, "uml:Property", current);
			}
		}
	}
	
	/**
	 * Matches by name only: unnamed elements never match and are always moved. Always returns
	 * null.
	 */
	private Node deleteExistingElementIfExistInHisType(Node property, Node type, String elementType, Node elementToFind) {
		
		/* Does the Type have an attribute with the same name ? 
		 * OR TAC limitation : to have explicit ownedPort or we won't find anything, Reified Port will then not be attached correctly to their type and will be
		 * rattached when declared under ownedPort.
		 */
		
		List<Node> rawList = getChildrenByType(type, elementType);
		
		String theName = getValue(elementToFind, "name");
		
		Node theSameElementList = null;
		
		if (theName != null) {
			for (Node raw : rawList) {
				if (theName.equals(getValue(raw, "name"))) {
					theSameElementList = raw;
					break;
				}
			}
		}
	
		if (theSameElementList != null) {
			// Move properties ID on Vaue to hide the Port reified → import process tends to make relations to the latter
			data.oldID2newID.put(getValue(elementToFind, "xmi:id"), getValue(theSameElementList, "xmi:id"));
			data.node2Graph.put(theSameElementList, data.node2Graph.get(elementToFind));
			remove(elementToFind);
		} else {
			// There's an ambiguity between an ownedPort and Reified AP, be general since we might want them
			// when attached to an interesting element ...
			move(id2Node, elementToFind, type, "ownedAttribute");
		}
		
		return null;
	}

	/**
	 * Resolution order: child type idref, else the type attribute, then id2Node, then the "TYPE"
	 * id. A created class is registered and set as the property's type, so later calls reuse it.
	 */
	private Node getGoodType(Node property) {
		String idProperty = getValue(property, "xmi:id");
		String idType = null;
		Node type= null;

		type = getFirstChild(property, "type");

		if (type != null) {
			idType = getValue(type, "xmi:idref");
		} else {
			idType = getValue(property, "type");
		}

		if (idType != null) {
			type = id2Node.get(idType);
		}
		if (type == null) {
			type = id2Node.get(addStringInEAID(idProperty, "TYPE"));
		}

		/*
		 * Type not found for any reason.
		 * Type recreated with XMI:ID = property.ID + "TYPE" 
		 * into which we will move existing Property or Part later...
		 */
		if (type == null) {
			type = createClass(property);
			idType = addStringInEAID(idProperty, "TYPE");
			setValue(type, "xmi:id", idType);
			id2Node.put(idType, type);
			
			
			String nameProp = getValue(property, "name");
			
			if (nameProp == null) {
				nameProp = "Property";
			}
			
			// A property "root" gives "rootType"; an unnamed one gives "PropertyType".
			setValue(type, "name", nameProp + "Type");
			
			setValue(property, "type", idType);
		}

		return type;
	}
}
