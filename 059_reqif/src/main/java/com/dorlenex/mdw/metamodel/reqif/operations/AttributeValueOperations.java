/*
 * Converts an arbitrary object into the typed content of an attribute value, choosing the
 * conversion by the value's EMF classifier ID. Boolean, Number and EnumValue inputs are used
 * directly where they fit, and anything else goes through toString and parsing. Enumeration text
 * is resolved by setEnumValue. It walks from the value to its definition, then to the definition's
 * datatype and that datatype's specified literals, so the definition and its type must be set
 * before text is passed in.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

/**
 * Class for XSD operation 'AttributeValueOperations'.
 */
public class AttributeValueOperations extends ElementOperations {

	// implementation of 'setValue(Object value)' operation
	static void setValue(AttributeValue self, Object value) {
		// A null input is ignored entirely, so whatever content the attribute value already holds
		// stays unchanged.
		if (value == null) {
			return;
		}
		switch (self.eClass().getClassifierID()) {
		// An unlisted class falls through the switch with no effect.
		case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN:
			// Non-Boolean input is read as text. Boolean.valueOf gives true only for "true" in any
			// letter case, so "yes" or "1" become false.
			if (value instanceof Boolean) {
				((AttributeValueBoolean) self).setTheValue((Boolean) value);
			} else {
				((AttributeValueBoolean) self).setTheValue(Boolean.valueOf(value.toString()));
			}
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_DATE:
			((AttributeValueDate) self).setTheValue(value.toString());
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION:
			// Enumeration values accumulate: each call appends one more literal to the list and
			// never removes earlier ones.
			if (value instanceof EnumValue) {
				((AttributeValueEnumeration) self).getValues().add((EnumValue) value);
			} else {
				// Text is matched against the literals' long names. setEnumValue throws
				// IllegalArgumentException when the definition, its type or a matching literal is
				// missing.
				setEnumValue((AttributeValueEnumeration) self, value.toString());
			}
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_INTEGER:
			// Numbers are narrowed with intValue, so 3.9 becomes 3. Other objects must be decimal
			// int text, or Integer.valueOf throws NumberFormatException, as for "3.9" or "abc".
			if (value instanceof Number) {
				((AttributeValueInteger) self).setTheValue(((Number) value).intValue());
			} else {
				((AttributeValueInteger) self).setTheValue(Integer.valueOf(value.toString()));
			}
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_REAL:
			// Number inputs are widened with doubleValue. Text such as "2.5" or "1e3" parses
			// through Double.valueOf, and unparseable text throws NumberFormatException.
			if (value instanceof Number) {
				((AttributeValueReal) self).setTheValue(((Number) value).doubleValue());
			} else {
				((AttributeValueReal) self).setTheValue(Double.valueOf(value.toString()));
			}
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_STRING:
			((AttributeValueString) self).setTheValue(value.toString());
			break;
		case ReqifPackage.ATTRIBUTE_VALUE_XHTML:
			((AttributeValueXHTML) self).setTheValue(value.toString());
			break;
		}
	}

	/**
	 * Precondition: the value's definition and that definition's datatype must both be set.
	 * Otherwise an IllegalArgumentException naming the missing part is thrown before any search.
	 */
	private static void setEnumValue(AttributeValueEnumeration self, String value) {
		AttributeDefinitionEnumeration enumeration = self.getDefinition();
		if (enumeration == null) {
			throw new IllegalArgumentException("Attribute definition is not set");
		}

		DatatypeDefinitionEnumeration type = enumeration.getType();
		if (type == null) {
			throw new IllegalArgumentException("Attribute definition type is not set");
		}

		// Matching is exact and case-sensitive on the long name. The first match in list order
		// wins, so with duplicate long names the earlier literal is added.
		for (EnumValue enumValue : type.getSpecifiedValues()) {
			if (value.equals(enumValue.getLongName())) {
				self.getValues().add(enumValue);
				return;
			}
		}
		// Reached when no literal matches, including when the datatype specifies no literals at
		// all.
		throw new IllegalArgumentException("Invalid enum value: \"" + value + "\"");
	}
}
