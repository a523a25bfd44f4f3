/*
 * Converts RIF access policies into annotation content on the RIF element and marks the elements
 * they grant edit rights on as editable. While elements are visited, accept records the first RIF
 * element, indexes the owner of each IDENTIFIER under its text, and indexes each child hierarchy
 * of a SPEC-HIERARCHY-ROOT under the root's id. It also turns each ACCESS-POLICIES block into
 * annotation content and then detaches the block. run then looks up every id taken from the
 * editable categories and sets IS-EDITABLE to TRUE on the matches. Specifications and spec types
 * are not flagged themselves; their entries are flagged instead.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessMode;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessPolicyInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EAnnotation;

class AccessPolicyRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {
	
	/**
	 * Categories whose referenced ids are copied into the policy's controlled element list; a
	 * superset of EDITABLE_ELEMENT_NAMES.
	 */
	private static final Set<String> ALL_CONTROLLED_ELEMENT_NAMES = new HashSet<String>(Arrays.asList(
			"ATTRIBUTE-VALUES",
			"ATTRIBUTE-DEFINITIONS",
			"DATATYPE-DEFINITIONS",
			"RELATION-GROUPS",
			"SPEC-GROUPS",
			"SPEC-HIERARCHIES",
			"SPEC-HIERARCHY-ROOTS",
			"SPEC-OBJECTS",
			"SPEC-RELATIONS",
			"SPEC-TYPES"
			));

	/**
	 * Only references under these categories become editable; ids under SPEC-OBJECTS or
	 * SPEC-RELATIONS, for example, are recorded in the annotation but never flagged.
	 */
	private static final Set<String> EDITABLE_ELEMENT_NAMES = new HashSet<String>(Arrays.asList(
			"ATTRIBUTE-DEFINITIONS",
			"SPEC-GROUPS",
			"SPEC-HIERARCHIES",
			"SPEC-HIERARCHY-ROOTS",
			"SPEC-TYPES"
			));

	/**
	 * Only the first RIF element met is kept, so policy annotations are attached to that one.
	 */
	private XMLElement rifElement;
	/**
	 * A set, so an id named by several policies is flagged once in run.
	 */
	private final Set<String> editableIds = new HashSet<String>();
	/**
	 * A list per id because a hierarchy-root id indexes the root itself, through its IDENTIFIER,
	 * and also each of its child hierarchies.
	 */
	private final ListMap<String, XMLElement> identifiedElements = new DefaultListMap<String, XMLElement>();

	@Override
	public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
		if (rifElement == null && "RIF".equals(element.getName())) {
			rifElement = element;

		} else if ("ACCESS-POLICIES".equals(element.getName())) {
			acceptAccessPolicies((XMLDocumentRefactorReader) builder, element);
			// Because the traversal stops here, IDENTIFIER elements inside policies are not
			// indexed as controlled elements.
			return false; // do not explore this tree

		} else if ("SPEC-HIERARCHY-ROOT".equals(element.getName())) {
			acceptSpecHierarchyRoot(element);
			
		} else if ("IDENTIFIER".equals(element.getName())) {
			acceptIdentifier(element);
		}
		
		return true;
	}
	
	/**
	 * Handles each policy in document order and then detaches ACCESS-POLICIES from its parent, so
	 * the policy data remains only as annotation content.
	 */
	private void acceptAccessPolicies(XMLDocumentRefactorReader reader, XMLElement element) {
		for (XMLElement accessPolicy : element.getElements()) {
			acceptAccessPolicy(reader, accessPolicy);
		}
		// remove this element
		element.getParent().removeElement(element);
	}

	/**
	 * Reads the policy twice. The first pass feeds editableIds, and the second builds the
	 * annotation record; empty or missing reference texts are skipped in both.
	 */
	private void acceptAccessPolicy(XMLDocumentRefactorReader reader, XMLElement element) {
		// collect the ids of the controlled elements that are to be set as editable
		for (XMLElement controlledElement : element.getElements()) {
			if (EDITABLE_ELEMENT_NAMES.contains(controlledElement.getName())) {
				for (XMLElement elementRef : controlledElement.getElements()) {
					String idref = elementRef.getText();
					if (idref != null && idref.length() != 0) {
						editableIds.add(idref);
					}
				}
			}
		}

		// store the access policy in an EAnnotation of the RIF element

		ReqIF rif = ReqifFactory.eINSTANCE.createReqIF();
		// A temporary ReqIF hosts the policy built by createAccessPolicy, so that its annotation
		// can be taken out below.
		AccessPolicyInfo accessPolicy = RIFCompatibility.createAccessPolicy(rif, AccessMode.EDIT_LITERAL);

		accessPolicy.setIdentifier(element.getElementText("IDENTIFIER")); 
		accessPolicy.setDesc(element.getElementText("DESC"));
		accessPolicy.setLongName(element.getElementText("LONG-NAME"));
		accessPolicy.setLastChange(element.getElementText("LAST-CHANGE"));
		accessPolicy.setAccessMode(AccessMode.getByName(element.getElementText("ACCESS-MODE")));
		// Gathers references from every controlled category in document order; e.g. SPEC-OBJECTS
		// refs a, b and SPEC-TYPES ref t give [a, b, t], while only t went into editableIds.
		Collection<String> ids = new ArrayList<String>();
		for (XMLElement child : element.getElements()) {
			if (ALL_CONTROLLED_ELEMENT_NAMES.contains(child.getName())) {
				for (XMLElement controlledElement : child.getElements()) {
					String id = controlledElement.getText();
					if (id != null && id.length() != 0) {
						ids.add(id);
					}
				}
			}
		}
		accessPolicy.addControlledElements(ids);

		// Takes the first content of the annotation stored under this source on the temporary
		// model and hands it to the reader for the recorded RIF element.
		EAnnotation annotation = (EAnnotation) rif.getEAnnotation("http://www.dorlenex.com/reqif/rif").getContents().get(0);
		reader.addEAnnotationContent(this.rifElement, annotation);
	}
	
	/**
	 * A repeated identifier adds another entry for the same key rather than replacing the earlier
	 * one.
	 */
	private void acceptIdentifier(XMLElement element) {
		String id = element.getText();
		if (id != null && id.length() != 0) {
			this.identifiedElements.add(id, element.getParent());
		}
	}
	
	/**
	 * Lets an editable root id reach each top-level hierarchy; a root without CHILDREN or without
	 * a non-empty identifier adds nothing here.
	 */
	private void acceptSpecHierarchyRoot(XMLElement element) {
		String rootId = element.getElementText("IDENTIFIER");
		if (rootId != null && rootId.length() != 0) {
			XMLElement children = element.getElement("CHILDREN");
			if (children != null) {
				for (XMLElement hierarchy : children.getElements()) {
					this.identifiedElements.add(rootId, hierarchy);
				}
			}
		}
	}

	@Override
	public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
		// Relies on accept having filled both editableIds and identifiedElements, since it only
		// reads them.
		for (String editableId : this.editableIds) {
			for (XMLElement element : this.identifiedElements.get(editableId)) {
				setEditable(element);
			}
		}
	}

	/**
	 * SPECIFICATION forwards to its CHILDREN and SPEC-TYPE to its SPEC-ATTRIBUTES; any other
	 * element gets the text TRUE on the element returned by getElement("IS-EDITABLE", true).
	 */
	private void setEditable(XMLElement element) {
		if ("SPECIFICATION".equals(element.getName())) {
			setChildrenEditable(element, "CHILDREN"); 

		} else if ("SPEC-TYPE".equals(element.getName())) {
			setChildrenEditable(element, "SPEC-ATTRIBUTES"); 

		} else {
			XMLElement editable = element.getElement("IS-EDITABLE", true);
			editable.setText("TRUE");
		}
	}

	/**
	 * Each child goes back through setEditable, so nested specifications or spec types are
	 * expanded in turn; a missing container does nothing.
	 */
	private void setChildrenEditable(XMLElement element, String name) {
		XMLElement children = element.getElement(name);
		if (children != null) {
			for (XMLElement hierarchy : children.getElements()) {
				setEditable(hierarchy);
			}
		}
	}

}
