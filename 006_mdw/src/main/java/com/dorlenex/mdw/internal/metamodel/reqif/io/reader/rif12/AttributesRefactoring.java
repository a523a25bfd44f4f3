/*
 * Gives generic RIF attribute definitions and values typed tags by following their identifier
 * references. accept indexes each element named in IDENTIFIABLES by its IDENTIFIER text, and
 * immediately retags an ATTRIBUTE-VALUE-SIMPLE that has no identifier as a string value. run
 * retags each ATTRIBUTE-DEFINITION-SIMPLE from the datatype its TYPE refers to. It then retags
 * each ATTRIBUTE-VALUE-SIMPLE from the definition its DEFINITION refers to.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.utils.TagManager;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

class AttributesRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

	/**
	 * Includes datatypes and definitions so that TYPE and DEFINITION references can be resolved,
	 * and includes ATTRIBUTE-VALUE-SIMPLE so that run can find the values.
	 */
	private static final Set<String> IDENTIFIABLES = new HashSet<String>(Arrays.asList(
			"ATTRIBUTE-VALUE-SIMPLE",
			"ATTRIBUTE-DEFINITION-COMPLEX",
			"ATTRIBUTE-DEFINITION-ENUMERATION",
			"ATTRIBUTE-DEFINITION-SIMPLE",
			"DATATYPE-DEFINITION-BINARY-FILE",
			"DATATYPE-DEFINITION-BOOLEAN",
			"DATATYPE-DEFINITION-DATE",
			"DATATYPE-DEFINITION-DOCUMENT",
			"DATATYPE-DEFINITION-ENUMERATIONS",
			"DATATYPE-DEFINITION-INTEGER",
			"DATATYPE-DEFINITION-REAL",
			"DATATYPE-DEFINITION-STRING",
			"DATATYPE-DEFINITION-XML-DATA"
			));

	/**
	 * One element per id; a later element with the same identifier replaces the earlier one.
	 */
	private final Map<String, XMLElement> id2elements = new HashMap<String, XMLElement>();

	@Override
	public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
		if (IDENTIFIABLES.contains(element.getName())) {
			addIdentifiable(element);
		}
		return true;
	}

	private void addIdentifiable(XMLElement element) {
		String id = element.getElementText("IDENTIFIER");
		if (id != null && id.length() != 0) {
			this.id2elements.put(id, element);
		} else if ("ATTRIBUTE-VALUE-SIMPLE".equals(element.getName())) {
			// a value without <IDENTIFIER> cannot be resolved later: treat it as a string value
			element.setName(TagManager.getInstance().getTag(ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING)); 
		}
	}

	@Override
	public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
		// Definitions are retagged first, because value typing compares a definition's name with
		// the typed definition tags. In the reverse order every referenced definition would still
		// be named ATTRIBUTE-DEFINITION-SIMPLE, and every value would fall back to string.
		buildAttributeDefinitions();
		buildAttributeValues();
	}

	/**
	 * Only entries still named ATTRIBUTE-DEFINITION-SIMPLE change; complex and enumeration
	 * definitions in the map keep their names.
	 */
	private void buildAttributeDefinitions() {
		for (XMLElement element : this.id2elements.values()) {
			if ("ATTRIBUTE-DEFINITION-SIMPLE".equals(element.getName())) {
				element.setName(TagManager.getInstance().getTag(getAttributeDefinitionType(element)));
			}
		}
	}

	/**
	 * Boolean, date, integer and real datatypes map to their definition classes. Any other
	 * datatype, a missing TYPE, or an unresolved reference yields the string definition; e.g. TYPE
	 * referring to an element tagged as an integer datatype gives ATTRIBUTE_DEFINITION_INTEGER.
	 */
	private EClass getAttributeDefinitionType(XMLElement element) {
		XMLElement type = getIdentifiedElement(element, "TYPE");
		if (type != null) {
			if (type.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.DATATYPE_DEFINITION_BOOLEAN))) {
				return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_BOOLEAN;
			} else if (type.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.DATATYPE_DEFINITION_DATE))) {
				return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_DATE;
			} else if (type.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.DATATYPE_DEFINITION_INTEGER))) {
				return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_INTEGER;
			} else if (type.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.DATATYPE_DEFINITION_REAL))) {
				return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_REAL;
			}
		}
		return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING;
	}

	private void buildAttributeValues() {
		for (XMLElement element : this.id2elements.values()) {
			if ("ATTRIBUTE-VALUE-SIMPLE".equals(element.getName())) {
				element.setName(TagManager.getInstance().getTag(getAttributeValueType(element)));
			}
		}
	}

	/**
	 * Same mapping one level up: the value class follows the already-retagged definition, with
	 * string as the fallback.
	 */
	private EClass getAttributeValueType(XMLElement element) {
		XMLElement definition = getIdentifiedElement(element, "DEFINITION");
		if (definition != null) {
			if (definition.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_BOOLEAN))) {
				return ReqifPackage.Literals.ATTRIBUTE_VALUE_BOOLEAN;
			} else if (definition.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_DATE))) {
				return ReqifPackage.Literals.ATTRIBUTE_VALUE_DATE;
			} else if (definition.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_INTEGER))) {
				return ReqifPackage.Literals.ATTRIBUTE_VALUE_INTEGER;
			} else if (definition.getName().equals(TagManager.getInstance().getTag(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_REAL))) {
				return ReqifPackage.Literals.ATTRIBUTE_VALUE_REAL;
			}
		}
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING;
	}

	/**
	 * Returns null unless the named child exists and holds exactly one reference with non-empty
	 * text that is known to id2elements; e.g. a TYPE with one child whose text is dt1 yields the
	 * element indexed as dt1.
	 */
	private XMLElement getIdentifiedElement(XMLElement element, String childElementName) {
		XMLElement childElement = element.getElement(childElementName);
		if (childElement != null) {
			List<XMLElement> elements = childElement.getElements();
			if (elements.size() == 1) {
				String idref = elements.get(0).getText();
				if (idref != null && idref.length() != 0) {
					return this.id2elements.get(idref);
				}
			}
		}
		return null;
	}

}
