/*
 * Adds attribute definitions to a SpecType. The datatype's class selects the concrete definition
 * class. The new definition is created, appended to the spec attributes of self, named through its
 * long name and then linked to its datatype.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SpecTypeOperations extends IdentifiableOperations {

	// maps the classifier ID of a datatype definition class to the matching attribute definition class
	private static EClass getAttributeDefinitionClass(DatatypeDefinition type) {
		// An unlisted datatype class throws IllegalArgumentException.
		switch (type.eClass().getClassifierID()) {
		case ReqifPackage.DATATYPE_DEFINITION_BOOLEAN:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_BOOLEAN;
		case ReqifPackage.DATATYPE_DEFINITION_DATE:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_DATE;
		case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_ENUMERATION;
		case ReqifPackage.DATATYPE_DEFINITION_INTEGER:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_INTEGER;
		case ReqifPackage.DATATYPE_DEFINITION_REAL:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_REAL;
		case ReqifPackage.DATATYPE_DEFINITION_STRING:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING;
		case ReqifPackage.DATATYPE_DEFINITION_XHTML:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_XHTML;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * E comes from an unchecked cast, so the caller must choose a type that fits the datatype. For
	 * example, a datatype of class DATATYPE_DEFINITION_REAL yields an object of class
	 * ATTRIBUTE_DEFINITION_REAL, and any other target type fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <E extends AttributeDefinition> E createSpecAttribute(SpecType self, String name, DatatypeDefinition type) {
		E result = (E) create(getAttributeDefinitionClass(type), self);
		self.getSpecAttributes().add(result);
		// The given name is stored as the long name, not as an identifier.
		IdentifiableOperations.setLongName(result, name);
		// The type feature is found by the name it has in the string definition class. The same
		// lookup therefore works on each definition class that names its type feature alike.
		EStructuralFeature typeFeature = result.eClass().getEStructuralFeature(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING__TYPE.getName());
		result.eSet(typeFeature, type);
		return result;
	}

}
