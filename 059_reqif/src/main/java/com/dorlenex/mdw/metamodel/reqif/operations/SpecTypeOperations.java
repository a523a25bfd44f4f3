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
		// Case numbers must match the ReqifPackage classifier IDs; an unlisted datatype class
		// throws IllegalArgumentException.
		switch (type.eClass().getClassifierID()) {
		case 24:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_BOOLEAN;
		case 27:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_DATE;
		case 33:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_ENUMERATION;
		case 35:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_INTEGER;
		case 38:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_REAL;
		case 41:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING;
		case 44:
			return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_XHTML;
		default:
			throw new IllegalArgumentException();
		}
	}

	@SuppressWarnings("unchecked")
	public static <E extends AttributeDefinition> E createSpecAttribute(SpecType self, String name, DatatypeDefinition type) {
		// E is unchecked here; a caller expecting another definition class fails at its own
		// assignment.
		E result = (E) create(getAttributeDefinitionClass(type), self);
		self.getSpecAttributes().add(result);
		IdentifiableOperations.setLongName(result, name);
		// The feature is found by the name of the String variant's type feature, so every
		// definition class must name it the same way.
		EStructuralFeature typeFeature = result.eClass().getEStructuralFeature(ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING__TYPE.getName());
		result.eSet(typeFeature, type);
		return result;
	}

}
