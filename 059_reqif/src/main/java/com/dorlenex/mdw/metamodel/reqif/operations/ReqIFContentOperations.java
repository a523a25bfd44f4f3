/*
 * Factory methods that populate a ReqIF content container. Each creates an element through
 * ElementOperations.create, adds it to the matching list (datatypes, spec types, spec objects,
 * specifications, relations or relation groups), then fills in name, range, type or endpoints.
 * Spec element variants share createSpecElement, which sets the type reference reflectively by
 * feature name. Datatypes and spec types are generic over their EClass, so the caller picks the
 * concrete subclass and the result type.
 */
package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.Specification;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Class for XSD operation 'ReqIFContentOperations'.
 */
public class ReqIFContentOperations extends IdentifiableOperations {

	// operation 'createDataType(name, eClass)'
	@SuppressWarnings("unchecked")
	public static <E extends DatatypeDefinition> E createDataType(ReqIFContent self, String name, EClass eClass) {
		// The unchecked cast trusts the caller: the EClass must describe a DatatypeDefinition
		// subclass, or a ClassCastException appears where the result is used as E.
		E result = (E) create(eClass, self);
		self.getDatatypes().add(result);
		// A null name leaves the new datatype without a long name instead of setting null.
		setLongName(result, name);
		return result;
	}
	
	// operation 'createDatatypeInteger(name, min, max)'
	public static DatatypeDefinitionInteger createDatatypeInteger(ReqIFContent self, String name, int min, int max) {
		DatatypeDefinitionInteger result = (DatatypeDefinitionInteger) createDataType(self, name, ReqifPackage.Literals.DATATYPE_DEFINITION_INTEGER);
		// min and max are stored as given, with no ordering check, so min 10 and max 5 is
		// accepted.
		result.setMin(min);
		result.setMax(max);
		return result;
	}
	
	// operation 'createDatatypeReal(name, min, max)'
	public static DatatypeDefinitionReal createDatatypeReal(ReqIFContent self, String name, double min, double max) {
		DatatypeDefinitionReal result = (DatatypeDefinitionReal) createDataType(self, name, ReqifPackage.Literals.DATATYPE_DEFINITION_REAL);
		// Same as the integer variant: the bounds are stored unchanged, including reversed or
		// infinite ones.
		result.setMin(min);
		result.setMax(max);
		return result;
	}
	
	// operation 'createSpecElement(type, eClass)'
	@SuppressWarnings("unchecked")
	private static <E extends SpecElementWithAttributes> E createSpecElement(ReqIFContent self, SpecType type, EClass eClass) {
		E result = (E) create(eClass, self);
		// The type feature is looked up by the name of Specification's type feature in the
		// concrete element's own class. This lets one method set the type on spec objects,
		// specifications, relations and relation groups alike.
		EStructuralFeature definitionFeature = result.eClass().getEStructuralFeature(ReqifPackage.Literals.SPECIFICATION__TYPE.getName());
		result.eSet(definitionFeature, type);
		return result;
	}

	// operation 'createSpecObject(type)'
	public static SpecObject createSpecObject(ReqIFContent self, SpecType type) {
		SpecObject result = (SpecObject) createSpecElement(self, type, ReqifPackage.Literals.SPEC_OBJECT);
		// The element is created and typed first, then appended to the spec objects list.
		self.getSpecObjects().add(result);
		return result;
	}

	// operation 'createSpecification(type)'
	public static Specification createSpecification(ReqIFContent self, SpecType type) {
		Specification result = (Specification) createSpecElement(self, type, ReqifPackage.Literals.SPECIFICATION);
		self.getSpecifications().add(result);
		return result;
	}

	// operation 'createSpecRelation(type, source, target)'
	public static SpecRelation createSpecRelation(ReqIFContent self, SpecType type, SpecObject source, SpecObject target) {
		SpecRelation result = (SpecRelation) createSpecElement(self, type, ReqifPackage.Literals.SPEC_RELATION);
		// The relation is appended before its endpoints are set. Source and target are stored as
		// given, null included.
		self.getSpecRelations().add(result);
		result.setSource(source);
		result.setTarget(target);
		return result;
	}

	// operation 'createRelationGroup(type, source, target)'
	public static RelationGroup createRelationGroup(ReqIFContent self, SpecType type, Specification source, Specification target) {
		// Relation groups link two specifications rather than two spec objects, and are appended
		// to the relation groups list before the endpoints are set.
		RelationGroup result = (RelationGroup) createSpecElement(self, type, ReqifPackage.Literals.RELATION_GROUP);
		self.getSpecRelationGroups().add(result);
		result.setSourceSpecification(source);
		result.setTargetSpecification(target);
		return result;
	}
	
	// operation 'createSpecType(name, eClass)'
	@SuppressWarnings("unchecked")
	public static <E extends SpecType> E createSpecType(ReqIFContent self, String name, EClass eClass) {
		// As with datatypes, the EClass must describe a SpecType subclass. A null name is skipped
		// by setLongName.
		E result = (E) create(eClass, self);
		self.getSpecTypes().add(result);
		setLongName(result, name);
		return result;
	}
}
