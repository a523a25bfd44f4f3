/*
 * Dispatches an object of the ReqIF model to type-specific caseXXX callbacks and falls back
 * through its supertypes until one callback returns non-null. Subclasses override only the caseXXX
 * methods they need. Every default here returns null, so an object whose overrides all return null
 * ends in defaultCase, and that result becomes the switch result. doSwitch(EObject) reads the
 * object's EClass. doSwitch(EClass, EObject) maps classes from other packages onto a class of this
 * package by walking first supertypes. doSwitch(int, EObject) runs the fixed fallback chain for
 * each classifier ID. The model package is cached in a static field shared by all instances.
 */
package com.dorlenex.mdw.metamodel.reqif.util;

import com.dorlenex.mdw.metamodel.reqif.AccessControlledElement;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 *
 * @see com.dorlenex.mdw.metamodel.reqif.ReqifPackage
 */
public class ReqifSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static ReqifPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public ReqifSwitch() {
		// The static cache is set on the first construction and reused by every later instance.
		// The identity test in doSwitch(EClass, EObject) compares against this field.
		if (modelPackage == null) {
			modelPackage = ReqifPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// Dispatch starts from the object's own, most specific class. theEObject must not be null,
		// since eClass() is called on it first.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned by this model package have classifier IDs that the int switch
		// understands. Example: a class from another package whose first supertype is SpecObject
		// fails this test, recurses to SpecObject's EClass, passes, and is handled by the
		// SPEC_OBJECT case.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype of a foreign class is followed; any further supertypes are
			// not visited.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A foreign class with no supertypes goes straight to defaultCase and no typed case
			// runs.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case casts to the interface that matches classifierID, so the ID must be the
		// object's class or one of its supertypes, or the cast throws ClassCastException. The case
		// methods are then called from most specific to most general, and the first non-null
		// result ends the chain.
		switch (classifierID) {
			// Base datatype definition: DatatypeDefinition, Identifiable, EModelElement, then
			// defaultCase. Overriding caseDatatypeDefinition also catches every simple,
			// enumeration and XHTML datatype that the more specific cases below let through.
			case ReqifPackage.DATATYPE_DEFINITION: {
				DatatypeDefinition datatypeDefinition = (DatatypeDefinition)theEObject;
				T result = caseDatatypeDefinition(datatypeDefinition);
				if (result == null) result = caseIdentifiable(datatypeDefinition);
				if (result == null) result = caseEModelElement(datatypeDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An alternative ID is not Identifiable in this chain. After caseAlternativeID it goes
			// straight to caseEModelElement, so a caseIdentifiable override never sees it.
			case ReqifPackage.ALTERNATIVE_ID: {
				AlternativeID alternativeID = (AlternativeID)theEObject;
				T result = caseAlternativeID(alternativeID);
				if (result == null) result = caseEModelElement(alternativeID);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Reached only for objects whose class is exactly Identifiable, or a foreign class
			// mapped onto it. Most model classes run caseIdentifiable as an inner step of their
			// own chain instead.
			case ReqifPackage.IDENTIFIABLE: {
				Identifiable identifiable = (Identifiable)theEObject;
				T result = caseIdentifiable(identifiable);
				if (result == null) result = caseEModelElement(identifiable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Spec object types fall back to caseSpecType before caseIdentifiable, so one
			// caseSpecType override covers this and the other spec type kinds. Example: with only
			// caseSpecType overridden to return "t", doSwitch on a SpecObjectType returns "t" once
			// caseSpecObjectType yields null.
			case ReqifPackage.SPEC_OBJECT_TYPE: {
				SpecObjectType specObjectType = (SpecObjectType)theEObject;
				T result = caseSpecObjectType(specObjectType);
				if (result == null) result = caseSpecType(specObjectType);
				if (result == null) result = caseIdentifiable(specObjectType);
				if (result == null) result = caseEModelElement(specObjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step fallback as the other spec types: caseSpecificationType,
			// caseSpecType, caseIdentifiable, caseEModelElement, then defaultCase.
			// SpecificationTypeImpl reports this class from eStaticClass, so its instances
			// normally land here.
			case ReqifPackage.SPECIFICATION_TYPE: {
				SpecificationType specificationType = (SpecificationType)theEObject;
				T result = caseSpecificationType(specificationType);
				if (result == null) result = caseSpecType(specificationType);
				if (result == null) result = caseIdentifiable(specificationType);
				if (result == null) result = caseEModelElement(specificationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A specification falls back to caseSpecElementWithAttributes, a step it shares with
			// spec objects, spec relations and relation groups, before the Identifiable and
			// EModelElement steps.
			case ReqifPackage.SPECIFICATION: {
				Specification specification = (Specification)theEObject;
				T result = caseSpecification(specification);
				if (result == null) result = caseSpecElementWithAttributes(specification);
				if (result == null) result = caseIdentifiable(specification);
				if (result == null) result = caseEModelElement(specification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Base attribute value: caseAttributeValue, then caseIdentifiable and
			// caseEModelElement. Every typed attribute value case below also passes through
			// caseAttributeValue before it reaches Identifiable.
			case ReqifPackage.ATTRIBUTE_VALUE: {
				AttributeValue attributeValue = (AttributeValue)theEObject;
				T result = caseAttributeValue(attributeValue);
				if (result == null) result = caseIdentifiable(attributeValue);
				if (result == null) result = caseEModelElement(attributeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Reached for objects whose class is exactly SpecElementWithAttributes. The four
			// concrete subclasses each call caseSpecElementWithAttributes as their second step
			// instead.
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES: {
				SpecElementWithAttributes specElementWithAttributes = (SpecElementWithAttributes)theEObject;
				T result = caseSpecElementWithAttributes(specElementWithAttributes);
				if (result == null) result = caseIdentifiable(specElementWithAttributes);
				if (result == null) result = caseEModelElement(specElementWithAttributes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A hierarchy node is treated as an AccessControlledElement before Identifiable, so a
			// caseAccessControlledElement override applies to hierarchy nodes as well as to
			// attribute definitions.
			case ReqifPackage.SPEC_HIERARCHY: {
				SpecHierarchy specHierarchy = (SpecHierarchy)theEObject;
				T result = caseSpecHierarchy(specHierarchy);
				if (result == null) result = caseAccessControlledElement(specHierarchy);
				if (result == null) result = caseIdentifiable(specHierarchy);
				if (result == null) result = caseEModelElement(specHierarchy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Base of the access-controlled chain: caseAccessControlledElement, caseIdentifiable,
			// caseEModelElement, then defaultCase.
			case ReqifPackage.ACCESS_CONTROLLED_ELEMENT: {
				AccessControlledElement accessControlledElement = (AccessControlledElement)theEObject;
				T result = caseAccessControlledElement(accessControlledElement);
				if (result == null) result = caseIdentifiable(accessControlledElement);
				if (result == null) result = caseEModelElement(accessControlledElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Spec relation types follow the spec type chain. SpecRelationTypeImpl reports this
			// class, so its instances normally land here and reach caseSpecType second.
			case ReqifPackage.SPEC_RELATION_TYPE: {
				SpecRelationType specRelationType = (SpecRelationType)theEObject;
				T result = caseSpecRelationType(specRelationType);
				if (result == null) result = caseSpecType(specRelationType);
				if (result == null) result = caseIdentifiable(specRelationType);
				if (result == null) result = caseEModelElement(specRelationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A spec relation runs caseSpecRelation, then caseSpecElementWithAttributes. It is
			// never routed through caseSpecObject, although both cases share that second step.
			case ReqifPackage.SPEC_RELATION: {
				SpecRelation specRelation = (SpecRelation)theEObject;
				T result = caseSpecRelation(specRelation);
				if (result == null) result = caseSpecElementWithAttributes(specRelation);
				if (result == null) result = caseIdentifiable(specRelation);
				if (result == null) result = caseEModelElement(specRelation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Spec objects: caseSpecObject, caseSpecElementWithAttributes, caseIdentifiable,
			// caseEModelElement, defaultCase. Once one step answers non-null, the later steps are
			// not called.
			case ReqifPackage.SPEC_OBJECT: {
				SpecObject specObject = (SpecObject)theEObject;
				T result = caseSpecObject(specObject);
				if (result == null) result = caseSpecElementWithAttributes(specObject);
				if (result == null) result = caseIdentifiable(specObject);
				if (result == null) result = caseEModelElement(specObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The header is not Identifiable in this chain; only caseReqIFHeader and
			// caseEModelElement are tried before defaultCase.
			case ReqifPackage.REQ_IF_HEADER: {
				ReqIFHeader reqIFHeader = (ReqIFHeader)theEObject;
				T result = caseReqIFHeader(reqIFHeader);
				if (result == null) result = caseEModelElement(reqIFHeader);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Tool extensions also skip Identifiable: two typed steps, then defaultCase.
			case ReqifPackage.REQ_IF_TOOL_EXTENSION: {
				ReqIFToolExtension reqIFToolExtension = (ReqIFToolExtension)theEObject;
				T result = caseReqIFToolExtension(reqIFToolExtension);
				if (result == null) result = caseEModelElement(reqIFToolExtension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The root object gets a short chain: caseReqIF, caseEModelElement, defaultCase. A
			// caseIdentifiable override is never consulted for it.
			case ReqifPackage.REQ_IF: {
				ReqIF reqIF = (ReqIF)theEObject;
				T result = caseReqIF(reqIF);
				if (result == null) result = caseEModelElement(reqIF);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Relation group types are spec types too and share the caseSpecType step with object,
			// specification and relation types.
			case ReqifPackage.RELATION_GROUP_TYPE: {
				RelationGroupType relationGroupType = (RelationGroupType)theEObject;
				T result = caseRelationGroupType(relationGroupType);
				if (result == null) result = caseSpecType(relationGroupType);
				if (result == null) result = caseIdentifiable(relationGroupType);
				if (result == null) result = caseEModelElement(relationGroupType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Relation groups fall back through caseSpecElementWithAttributes and not through
			// caseSpecRelation, so overrides for relations do not see groups.
			case ReqifPackage.RELATION_GROUP: {
				RelationGroup relationGroup = (RelationGroup)theEObject;
				T result = caseRelationGroup(relationGroup);
				if (result == null) result = caseSpecElementWithAttributes(relationGroup);
				if (result == null) result = caseIdentifiable(relationGroup);
				if (result == null) result = caseEModelElement(relationGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The content container skips Identifiable: caseReqIFContent, caseEModelElement,
			// defaultCase.
			case ReqifPackage.REQ_IF_CONTENT: {
				ReqIFContent reqIFContent = (ReqIFContent)theEObject;
				T result = caseReqIFContent(reqIFContent);
				if (result == null) result = caseEModelElement(reqIFContent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Only for objects whose class is exactly SpecType, or a foreign class whose
			// first-supertype walk stops there. The concrete spec types use their own cases, which
			// call caseSpecType as their second step.
			case ReqifPackage.SPEC_TYPE: {
				SpecType specType = (SpecType)theEObject;
				T result = caseSpecType(specType);
				if (result == null) result = caseIdentifiable(specType);
				if (result == null) result = caseEModelElement(specType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Attribute definitions are access-controlled elements. The chain tries
			// caseAttributeDefinition, caseAccessControlledElement, caseIdentifiable and
			// caseEModelElement.
			case ReqifPackage.ATTRIBUTE_DEFINITION: {
				AttributeDefinition attributeDefinition = (AttributeDefinition)theEObject;
				T result = caseAttributeDefinition(attributeDefinition);
				if (result == null) result = caseAccessControlledElement(attributeDefinition);
				if (result == null) result = caseIdentifiable(attributeDefinition);
				if (result == null) result = caseEModelElement(attributeDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Simple attribute definitions put a caseAttributeDefinitionSimple step in front of
			// the attribute definition chain, five typed calls in all before defaultCase.
			case ReqifPackage.ATTRIBUTE_DEFINITION_SIMPLE: {
				AttributeDefinitionSimple attributeDefinitionSimple = (AttributeDefinitionSimple)theEObject;
				T result = caseAttributeDefinitionSimple(attributeDefinitionSimple);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionSimple);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionSimple);
				if (result == null) result = caseIdentifiable(attributeDefinitionSimple);
				if (result == null) result = caseEModelElement(attributeDefinitionSimple);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Simple attribute values try caseAttributeValueSimple, then caseAttributeValue,
			// before the common Identifiable and EModelElement steps.
			case ReqifPackage.ATTRIBUTE_VALUE_SIMPLE: {
				AttributeValueSimple attributeValueSimple = (AttributeValueSimple)theEObject;
				T result = caseAttributeValueSimple(attributeValueSimple);
				if (result == null) result = caseAttributeValue(attributeValueSimple);
				if (result == null) result = caseIdentifiable(attributeValueSimple);
				if (result == null) result = caseEModelElement(attributeValueSimple);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Simple datatype definitions add caseDatatypeDefinitionSimple ahead of
			// caseDatatypeDefinition. The boolean, date, integer, real and string datatypes below
			// also pass through that step.
			case ReqifPackage.DATATYPE_DEFINITION_SIMPLE: {
				DatatypeDefinitionSimple datatypeDefinitionSimple = (DatatypeDefinitionSimple)theEObject;
				T result = caseDatatypeDefinitionSimple(datatypeDefinitionSimple);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionSimple);
				if (result == null) result = caseIdentifiable(datatypeDefinitionSimple);
				if (result == null) result = caseEModelElement(datatypeDefinitionSimple);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Boolean datatype: its own case first, then the simple and general datatype steps.
			// Example: if only caseDatatypeDefinitionSimple is overridden and returns a value,
			// that value is the result and caseDatatypeDefinition is never called.
			case ReqifPackage.DATATYPE_DEFINITION_BOOLEAN: {
				DatatypeDefinitionBoolean datatypeDefinitionBoolean = (DatatypeDefinitionBoolean)theEObject;
				T result = caseDatatypeDefinitionBoolean(datatypeDefinitionBoolean);
				if (result == null) result = caseDatatypeDefinitionSimple(datatypeDefinitionBoolean);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionBoolean);
				if (result == null) result = caseIdentifiable(datatypeDefinitionBoolean);
				if (result == null) result = caseEModelElement(datatypeDefinitionBoolean);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Boolean attribute values walk caseAttributeValueBoolean, caseAttributeValueSimple,
			// caseAttributeValue, then Identifiable and EModelElement: up to five typed calls
			// before defaultCase.
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN: {
				AttributeValueBoolean attributeValueBoolean = (AttributeValueBoolean)theEObject;
				T result = caseAttributeValueBoolean(attributeValueBoolean);
				if (result == null) result = caseAttributeValueSimple(attributeValueBoolean);
				if (result == null) result = caseAttributeValue(attributeValueBoolean);
				if (result == null) result = caseIdentifiable(attributeValueBoolean);
				if (result == null) result = caseEModelElement(attributeValueBoolean);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Boolean attribute definitions have the longest kind of chain here. It makes six
			// typed calls, from caseAttributeDefinitionBoolean down through the simple, general
			// and access-controlled steps to EModelElement.
			case ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN: {
				AttributeDefinitionBoolean attributeDefinitionBoolean = (AttributeDefinitionBoolean)theEObject;
				T result = caseAttributeDefinitionBoolean(attributeDefinitionBoolean);
				if (result == null) result = caseAttributeDefinitionSimple(attributeDefinitionBoolean);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionBoolean);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionBoolean);
				if (result == null) result = caseIdentifiable(attributeDefinitionBoolean);
				if (result == null) result = caseEModelElement(attributeDefinitionBoolean);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Date datatype: caseDatatypeDefinitionDate, then the simple and general datatype
			// steps, Identifiable and EModelElement.
			case ReqifPackage.DATATYPE_DEFINITION_DATE: {
				DatatypeDefinitionDate datatypeDefinitionDate = (DatatypeDefinitionDate)theEObject;
				T result = caseDatatypeDefinitionDate(datatypeDefinitionDate);
				if (result == null) result = caseDatatypeDefinitionSimple(datatypeDefinitionDate);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionDate);
				if (result == null) result = caseIdentifiable(datatypeDefinitionDate);
				if (result == null) result = caseEModelElement(datatypeDefinitionDate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Date attribute values share the simple attribute value step with boolean, integer,
			// real and string values.
			case ReqifPackage.ATTRIBUTE_VALUE_DATE: {
				AttributeValueDate attributeValueDate = (AttributeValueDate)theEObject;
				T result = caseAttributeValueDate(attributeValueDate);
				if (result == null) result = caseAttributeValueSimple(attributeValueDate);
				if (result == null) result = caseAttributeValue(attributeValueDate);
				if (result == null) result = caseIdentifiable(attributeValueDate);
				if (result == null) result = caseEModelElement(attributeValueDate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Date attribute definitions follow the same six-step order as the boolean ones, with
			// caseAttributeDefinitionDate first.
			case ReqifPackage.ATTRIBUTE_DEFINITION_DATE: {
				AttributeDefinitionDate attributeDefinitionDate = (AttributeDefinitionDate)theEObject;
				T result = caseAttributeDefinitionDate(attributeDefinitionDate);
				if (result == null) result = caseAttributeDefinitionSimple(attributeDefinitionDate);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionDate);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionDate);
				if (result == null) result = caseIdentifiable(attributeDefinitionDate);
				if (result == null) result = caseEModelElement(attributeDefinitionDate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Embedded values are not Identifiable in this chain; only caseEmbeddedValue and
			// caseEModelElement run before defaultCase.
			case ReqifPackage.EMBEDDED_VALUE: {
				EmbeddedValue embeddedValue = (EmbeddedValue)theEObject;
				T result = caseEmbeddedValue(embeddedValue);
				if (result == null) result = caseEModelElement(embeddedValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Enumeration attribute values skip caseAttributeValueSimple and go from their own
			// case straight to caseAttributeValue, so an override for simple values does not see
			// them.
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION: {
				AttributeValueEnumeration attributeValueEnumeration = (AttributeValueEnumeration)theEObject;
				T result = caseAttributeValueEnumeration(attributeValueEnumeration);
				if (result == null) result = caseAttributeValue(attributeValueEnumeration);
				if (result == null) result = caseIdentifiable(attributeValueEnumeration);
				if (result == null) result = caseEModelElement(attributeValueEnumeration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Enum values are Identifiable: caseEnumValue, caseIdentifiable, caseEModelElement,
			// defaultCase.
			case ReqifPackage.ENUM_VALUE: {
				EnumValue enumValue = (EnumValue)theEObject;
				T result = caseEnumValue(enumValue);
				if (result == null) result = caseIdentifiable(enumValue);
				if (result == null) result = caseEModelElement(enumValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Enumeration datatypes are not simple datatypes in this chain;
			// caseDatatypeDefinitionSimple is skipped and the chain goes on to
			// caseDatatypeDefinition.
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION: {
				DatatypeDefinitionEnumeration datatypeDefinitionEnumeration = (DatatypeDefinitionEnumeration)theEObject;
				T result = caseDatatypeDefinitionEnumeration(datatypeDefinitionEnumeration);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionEnumeration);
				if (result == null) result = caseIdentifiable(datatypeDefinitionEnumeration);
				if (result == null) result = caseEModelElement(datatypeDefinitionEnumeration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Enumeration attribute definitions also skip the simple step. The chain makes five
			// typed calls, starting at caseAttributeDefinitionEnumeration and passing through
			// caseAccessControlledElement.
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION: {
				AttributeDefinitionEnumeration attributeDefinitionEnumeration = (AttributeDefinitionEnumeration)theEObject;
				T result = caseAttributeDefinitionEnumeration(attributeDefinitionEnumeration);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionEnumeration);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionEnumeration);
				if (result == null) result = caseIdentifiable(attributeDefinitionEnumeration);
				if (result == null) result = caseEModelElement(attributeDefinitionEnumeration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Integer datatype: the same three datatype steps as boolean and date, then
			// Identifiable and EModelElement.
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER: {
				DatatypeDefinitionInteger datatypeDefinitionInteger = (DatatypeDefinitionInteger)theEObject;
				T result = caseDatatypeDefinitionInteger(datatypeDefinitionInteger);
				if (result == null) result = caseDatatypeDefinitionSimple(datatypeDefinitionInteger);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionInteger);
				if (result == null) result = caseIdentifiable(datatypeDefinitionInteger);
				if (result == null) result = caseEModelElement(datatypeDefinitionInteger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Integer attribute values pass through the simple and then the general attribute
			// value steps before Identifiable.
			case ReqifPackage.ATTRIBUTE_VALUE_INTEGER: {
				AttributeValueInteger attributeValueInteger = (AttributeValueInteger)theEObject;
				T result = caseAttributeValueInteger(attributeValueInteger);
				if (result == null) result = caseAttributeValueSimple(attributeValueInteger);
				if (result == null) result = caseAttributeValue(attributeValueInteger);
				if (result == null) result = caseIdentifiable(attributeValueInteger);
				if (result == null) result = caseEModelElement(attributeValueInteger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Integer attribute definitions make six typed calls in the same order as the other
			// simple definitions.
			case ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER: {
				AttributeDefinitionInteger attributeDefinitionInteger = (AttributeDefinitionInteger)theEObject;
				T result = caseAttributeDefinitionInteger(attributeDefinitionInteger);
				if (result == null) result = caseAttributeDefinitionSimple(attributeDefinitionInteger);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionInteger);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionInteger);
				if (result == null) result = caseIdentifiable(attributeDefinitionInteger);
				if (result == null) result = caseEModelElement(attributeDefinitionInteger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Real datatype: own case, simple datatype step, general datatype step, then the two
			// common steps.
			case ReqifPackage.DATATYPE_DEFINITION_REAL: {
				DatatypeDefinitionReal datatypeDefinitionReal = (DatatypeDefinitionReal)theEObject;
				T result = caseDatatypeDefinitionReal(datatypeDefinitionReal);
				if (result == null) result = caseDatatypeDefinitionSimple(datatypeDefinitionReal);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionReal);
				if (result == null) result = caseIdentifiable(datatypeDefinitionReal);
				if (result == null) result = caseEModelElement(datatypeDefinitionReal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Real attribute values run five typed calls, with caseAttributeValueSimple second.
			case ReqifPackage.ATTRIBUTE_VALUE_REAL: {
				AttributeValueReal attributeValueReal = (AttributeValueReal)theEObject;
				T result = caseAttributeValueReal(attributeValueReal);
				if (result == null) result = caseAttributeValueSimple(attributeValueReal);
				if (result == null) result = caseAttributeValue(attributeValueReal);
				if (result == null) result = caseIdentifiable(attributeValueReal);
				if (result == null) result = caseEModelElement(attributeValueReal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Real attribute definitions pass through caseAttributeDefinitionSimple,
			// caseAttributeDefinition and caseAccessControlledElement after their own case.
			case ReqifPackage.ATTRIBUTE_DEFINITION_REAL: {
				AttributeDefinitionReal attributeDefinitionReal = (AttributeDefinitionReal)theEObject;
				T result = caseAttributeDefinitionReal(attributeDefinitionReal);
				if (result == null) result = caseAttributeDefinitionSimple(attributeDefinitionReal);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionReal);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionReal);
				if (result == null) result = caseIdentifiable(attributeDefinitionReal);
				if (result == null) result = caseEModelElement(attributeDefinitionReal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// String datatype: same chain shape as the other simple datatypes, with
			// caseDatatypeDefinitionString first.
			case ReqifPackage.DATATYPE_DEFINITION_STRING: {
				DatatypeDefinitionString datatypeDefinitionString = (DatatypeDefinitionString)theEObject;
				T result = caseDatatypeDefinitionString(datatypeDefinitionString);
				if (result == null) result = caseDatatypeDefinitionSimple(datatypeDefinitionString);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionString);
				if (result == null) result = caseIdentifiable(datatypeDefinitionString);
				if (result == null) result = caseEModelElement(datatypeDefinitionString);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// String attribute values fall back through the simple value step, unlike XHTML
			// values, which skip it.
			case ReqifPackage.ATTRIBUTE_VALUE_STRING: {
				AttributeValueString attributeValueString = (AttributeValueString)theEObject;
				T result = caseAttributeValueString(attributeValueString);
				if (result == null) result = caseAttributeValueSimple(attributeValueString);
				if (result == null) result = caseAttributeValue(attributeValueString);
				if (result == null) result = caseIdentifiable(attributeValueString);
				if (result == null) result = caseEModelElement(attributeValueString);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// String attribute definitions follow the six-step simple-definition order.
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING: {
				AttributeDefinitionString attributeDefinitionString = (AttributeDefinitionString)theEObject;
				T result = caseAttributeDefinitionString(attributeDefinitionString);
				if (result == null) result = caseAttributeDefinitionSimple(attributeDefinitionString);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionString);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionString);
				if (result == null) result = caseIdentifiable(attributeDefinitionString);
				if (result == null) result = caseEModelElement(attributeDefinitionString);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// XHTML datatypes skip the simple datatype step, as enumeration datatypes do, and go
			// straight to caseDatatypeDefinition.
			case ReqifPackage.DATATYPE_DEFINITION_XHTML: {
				DatatypeDefinitionXHTML datatypeDefinitionXHTML = (DatatypeDefinitionXHTML)theEObject;
				T result = caseDatatypeDefinitionXHTML(datatypeDefinitionXHTML);
				if (result == null) result = caseDatatypeDefinition(datatypeDefinitionXHTML);
				if (result == null) result = caseIdentifiable(datatypeDefinitionXHTML);
				if (result == null) result = caseEModelElement(datatypeDefinitionXHTML);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// XHTML attribute values skip caseAttributeValueSimple, as enumeration values do, and
			// fall back directly to caseAttributeValue.
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML: {
				AttributeValueXHTML attributeValueXHTML = (AttributeValueXHTML)theEObject;
				T result = caseAttributeValueXHTML(attributeValueXHTML);
				if (result == null) result = caseAttributeValue(attributeValueXHTML);
				if (result == null) result = caseIdentifiable(attributeValueXHTML);
				if (result == null) result = caseEModelElement(attributeValueXHTML);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// XHTML attribute definitions skip the simple definition step. The chain makes five
			// typed calls, down through the access-controlled, Identifiable and EModelElement
			// steps.
			case ReqifPackage.ATTRIBUTE_DEFINITION_XHTML: {
				AttributeDefinitionXHTML attributeDefinitionXHTML = (AttributeDefinitionXHTML)theEObject;
				T result = caseAttributeDefinitionXHTML(attributeDefinitionXHTML);
				if (result == null) result = caseAttributeDefinition(attributeDefinitionXHTML);
				if (result == null) result = caseAccessControlledElement(attributeDefinitionXHTML);
				if (result == null) result = caseIdentifiable(attributeDefinitionXHTML);
				if (result == null) result = caseEModelElement(attributeDefinitionXHTML);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Base of the extension content chain; text and element extensions both fall back to
			// caseReqIFExtensionContentElement.
			case ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT: {
				ReqIFExtensionContentElement reqIFExtensionContentElement = (ReqIFExtensionContentElement)theEObject;
				T result = caseReqIFExtensionContentElement(reqIFExtensionContentElement);
				if (result == null) result = caseEModelElement(reqIFExtensionContentElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Extension text tries its own case, then the content element case, then
			// EModelElement. None of the extension types passes through Identifiable here.
			case ReqifPackage.REQ_IF_EXTENSION_TEXT: {
				ReqIFExtensionText reqIFExtensionText = (ReqIFExtensionText)theEObject;
				T result = caseReqIFExtensionText(reqIFExtensionText);
				if (result == null) result = caseReqIFExtensionContentElement(reqIFExtensionText);
				if (result == null) result = caseEModelElement(reqIFExtensionText);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Extension attributes are not content elements; after caseReqIFExtensionAttribute the
			// chain goes straight to caseEModelElement.
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE: {
				ReqIFExtensionAttribute reqIFExtensionAttribute = (ReqIFExtensionAttribute)theEObject;
				T result = caseReqIFExtensionAttribute(reqIFExtensionAttribute);
				if (result == null) result = caseEModelElement(reqIFExtensionAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Extension elements share the content element step with extension text.
			case ReqifPackage.REQ_IF_EXTENSION_ELEMENT: {
				ReqIFExtensionElement reqIFExtensionElement = (ReqIFExtensionElement)theEObject;
				T result = caseReqIFExtensionElement(reqIFExtensionElement);
				if (result == null) result = caseReqIFExtensionContentElement(reqIFExtensionElement);
				if (result == null) result = caseEModelElement(reqIFExtensionElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Namespaces have no content element step, as with extension attributes.
			case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE: {
				ReqIFExtensionNamespace reqIFExtensionNamespace = (ReqIFExtensionNamespace)theEObject;
				T result = caseReqIFExtensionNamespace(reqIFExtensionNamespace);
				if (result == null) result = caseEModelElement(reqIFExtensionNamespace);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID not listed above goes straight to defaultCase and skips caseEModelElement as
			// well.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinition</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinition(DatatypeDefinition object) {
		// Called by all nine datatype definition cases, simple, enumeration and XHTML kinds
		// included. An override here acts as the fallback for any datatype that no more specific
		// case answered.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AlternativeID</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AlternativeID</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAlternativeID(AlternativeID object) {
		// Called only from the ALTERNATIVE_ID case, right before caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIdentifiable(Identifiable object) {
		// Called by every case except those for AlternativeID, the header, the tool extension, the
		// ReqIF root, the content, embedded values and the extension types. It always comes just
		// before caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecObjectType</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecObjectType</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecObjectType(SpecObjectType object) {
		// Called only from the SPEC_OBJECT_TYPE case as its first step; returning null lets
		// caseSpecType answer next.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecificationType</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecificationType</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecificationType(SpecificationType object) {
		// First step for specification types; null passes control to caseSpecType.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Specification</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecification(Specification object) {
		// First step for specifications; null moves on to caseSpecElementWithAttributes.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValue</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValue</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValue(AttributeValue object) {
		// Shared by the base, simple, boolean, date, enumeration, integer, real, string and XHTML
		// attribute value cases. It runs after any more specific attribute value case has returned
		// null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecElementWithAttributes</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecElementWithAttributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecElementWithAttributes(SpecElementWithAttributes object) {
		// Second step for specifications, spec relations, spec objects and relation groups, and
		// the first step when the class is exactly SpecElementWithAttributes.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecHierarchy</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecHierarchy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecHierarchy(SpecHierarchy object) {
		// Called only for hierarchy nodes; null passes on to caseAccessControlledElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AccessControlledElement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AccessControlledElement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAccessControlledElement(AccessControlledElement object) {
		// Reached by hierarchy nodes and by every kind of attribute definition, always right
		// before caseIdentifiable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecRelationType</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecRelationType</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecRelationType(SpecRelationType object) {
		// First step for spec relation types, followed by caseSpecType.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecRelation</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecRelation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecRelation(SpecRelation object) {
		// First step for spec relations, followed by caseSpecElementWithAttributes.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecObject(SpecObject object) {
		// First step for spec objects; the SPEC_RELATION and RELATION_GROUP cases never call it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFHeader</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFHeader</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFHeader(ReqIFHeader object) {
		// Only the REQ_IF_HEADER case calls this; if it returns null, only caseEModelElement and
		// defaultCase remain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFToolExtension</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFToolExtension</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFToolExtension(ReqIFToolExtension object) {
		// Only the tool extension case calls this, before caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIF</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIF</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIF(ReqIF object) {
		// Only the REQ_IF case calls this; that chain has no Identifiable step.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RelationGroupType</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RelationGroupType</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRelationGroupType(RelationGroupType object) {
		// First step for relation group types; null falls through to caseSpecType.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RelationGroup</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RelationGroup</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseRelationGroup(RelationGroup object) {
		// First step for relation groups; null falls through to caseSpecElementWithAttributes.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFContent</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFContent</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFContent(ReqIFContent object) {
		// Only the REQ_IF_CONTENT case calls this, before caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SpecType</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SpecType</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSpecType(SpecType object) {
		// Shared by the four concrete spec type cases and the SPEC_TYPE case, always ahead of
		// caseIdentifiable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinition</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinition(AttributeDefinition object) {
		// Reached by every kind of attribute definition, after the kind-specific step and, where
		// present, the simple step, and before caseAccessControlledElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionSimple</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionSimple</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionSimple(AttributeDefinitionSimple object) {
		// Called for simple, boolean, date, integer, real and string attribute definitions;
		// enumeration and XHTML definitions bypass it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueSimple</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueSimple</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueSimple(AttributeValueSimple object) {
		// Called for simple, boolean, date, integer, real and string attribute values; enumeration
		// and XHTML values bypass it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionSimple</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionSimple</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionSimple(DatatypeDefinitionSimple object) {
		// Called for simple, boolean, date, integer, real and string datatypes. Enumeration and
		// XHTML datatypes go from their own case directly to caseDatatypeDefinition.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionBoolean</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionBoolean</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionBoolean(DatatypeDefinitionBoolean object) {
		// Only the boolean datatype case calls this, as its first step; null continues with
		// caseDatatypeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueBoolean</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueBoolean</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueBoolean(AttributeValueBoolean object) {
		// First step for boolean attribute values; null continues with caseAttributeValueSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionBoolean</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionBoolean</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionBoolean(AttributeDefinitionBoolean object) {
		// First step for boolean attribute definitions; null continues with
		// caseAttributeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionDate</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionDate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionDate(DatatypeDefinitionDate object) {
		// First step for date datatypes; null continues with caseDatatypeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueDate</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueDate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueDate(AttributeValueDate object) {
		// First step for date attribute values; null continues with caseAttributeValueSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionDate</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionDate</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionDate(AttributeDefinitionDate object) {
		// First step for date attribute definitions; null continues with
		// caseAttributeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EmbeddedValue</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EmbeddedValue</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEmbeddedValue(EmbeddedValue object) {
		// Only the EMBEDDED_VALUE case calls this; null leaves only caseEModelElement and
		// defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueEnumeration</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueEnumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueEnumeration(AttributeValueEnumeration object) {
		// First step for enumeration attribute values; null skips the simple step and goes to
		// caseAttributeValue.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EnumValue</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EnumValue</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumValue(EnumValue object) {
		// Only the ENUM_VALUE case calls this; null continues with caseIdentifiable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionEnumeration</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionEnumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionEnumeration(DatatypeDefinitionEnumeration object) {
		// First step for enumeration datatypes; null goes directly to caseDatatypeDefinition.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionEnumeration</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionEnumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionEnumeration(AttributeDefinitionEnumeration object) {
		// First step for enumeration attribute definitions; null goes directly to
		// caseAttributeDefinition.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionInteger</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionInteger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionInteger(DatatypeDefinitionInteger object) {
		// First step for integer datatypes; null continues with caseDatatypeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueInteger</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueInteger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueInteger(AttributeValueInteger object) {
		// First step for integer attribute values; null continues with caseAttributeValueSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionInteger</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionInteger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionInteger(AttributeDefinitionInteger object) {
		// First step for integer attribute definitions; null continues with
		// caseAttributeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionReal</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionReal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionReal(DatatypeDefinitionReal object) {
		// First step for real datatypes; null continues with caseDatatypeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueReal</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueReal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueReal(AttributeValueReal object) {
		// First step for real attribute values; null continues with caseAttributeValueSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionReal</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionReal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionReal(AttributeDefinitionReal object) {
		// First step for real attribute definitions; null continues with
		// caseAttributeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionString</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionString</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionString(DatatypeDefinitionString object) {
		// First step for string datatypes; null continues with caseDatatypeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueString</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueString</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueString(AttributeValueString object) {
		// First step for string attribute values; null continues with caseAttributeValueSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionString</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionString</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionString(AttributeDefinitionString object) {
		// First step for string attribute definitions; null continues with
		// caseAttributeDefinitionSimple.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DatatypeDefinitionXHTML</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DatatypeDefinitionXHTML</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatatypeDefinitionXHTML(DatatypeDefinitionXHTML object) {
		// First step for XHTML datatypes; null goes directly to caseDatatypeDefinition.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeValueXHTML</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeValueXHTML</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeValueXHTML(AttributeValueXHTML object) {
		// First step for XHTML attribute values; null goes directly to caseAttributeValue.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AttributeDefinitionXHTML</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AttributeDefinitionXHTML</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAttributeDefinitionXHTML(AttributeDefinitionXHTML object) {
		// First step for XHTML attribute definitions; null goes directly to
		// caseAttributeDefinition.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFExtensionContentElement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFExtensionContentElement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFExtensionContentElement(ReqIFExtensionContentElement object) {
		// Second step for extension text and extension elements, and the first step for plain
		// content elements. Extension attributes and namespaces never reach it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFExtensionText</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFExtensionText</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFExtensionText(ReqIFExtensionText object) {
		// First step for extension text; null continues with caseReqIFExtensionContentElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFExtensionAttribute</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFExtensionAttribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFExtensionAttribute(ReqIFExtensionAttribute object) {
		// Only the extension attribute case calls this; null goes straight to caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFExtensionElement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFExtensionElement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFExtensionElement(ReqIFExtensionElement object) {
		// First step for extension elements; null continues with caseReqIFExtensionContentElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ReqIFExtensionNamespace</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ReqIFExtensionNamespace</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReqIFExtensionNamespace(ReqIFExtensionNamespace object) {
		// Only the namespace case calls this; null goes straight to caseEModelElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EModelElement</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EModelElement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEModelElement(EModelElement object) {
		// Every listed case tries this as its last typed step, so an override here answers for any
		// object of this model not claimed earlier. It is not called for unlisted IDs or for
		// foreign classes without supertypes.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 *
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T defaultCase(EObject object) {
		// Final fallback. It runs when every typed step returned null, for IDs the switch does not
		// list, and for foreign classes with no supertypes; its result is what doSwitch returns.
		return null;
	}

} //ReqifSwitch
