/*
 * Creates instances of the ReqIF model classes and turns the model's three data types to and from
 * text, acting as the factory of an EMF package. The static init first asks the global EPackage
 * registry for the factory registered under the ReqIF namespace URI, and builds a new instance
 * only when none is found or the lookup throws. The reflective create method maps a class's
 * classifier ID to one of the typed create methods, each of which returns a new implementation
 * object with no features set. createFromString and convertToString in the same way dispatch on a
 * data type's classifier ID to per-type methods, which fall back on the conversion inherited from
 * EFactoryImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ReqifFactoryImpl extends EFactoryImpl implements ReqifFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ReqifFactory init() {
		// While a package is registered under the namespace URI, callers of init get the
		// registry's factory instead of a separate object, so objects made through it are tied to
		// the same package instance.
		try {
			// The cast runs inside the try: if the registry holds a factory of another type, the
			// ClassCastException is caught and logged like any other lookup failure, and control
			// falls through to the fallback below.
			ReqifFactory theReqifFactory = (ReqifFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.omg.org/spec/ReqIF"); 
			// The registry lookup gives null when nothing is registered for the URI, which is the
			// normal case before the package is initialised.
			if (theReqifFactory != null) {
				return theReqifFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged and not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when the lookup gave null and after a logged exception; the new factory is
		// not put into the registry here.
		return new ReqifFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ReqifFactoryImpl() {
		super();
	}

	/**
	 * Reflective creation by class, as used when loading or copying models: for example, the Spec
	 * Object class has the classifier ID SPEC_OBJECT, matches that case, and yields a new
	 * SpecObjectImpl through createSpecObject. Only the class's numeric ID is compared, so the
	 * EClass passed in must belong to this factory's package.
	 */
	public EObject create(EClass eClass) {
		// case labels are the classifier IDs of the package's classes
		switch (eClass.getClassifierID()) {
			case ReqifPackage.ALTERNATIVE_ID: return createAlternativeID();
			case ReqifPackage.SPEC_OBJECT_TYPE: return createSpecObjectType();
			case ReqifPackage.SPECIFICATION_TYPE: return createSpecificationType();
			case ReqifPackage.SPECIFICATION: return createSpecification();
			case ReqifPackage.SPEC_HIERARCHY: return createSpecHierarchy();
			case ReqifPackage.SPEC_RELATION_TYPE: return createSpecRelationType();
			case ReqifPackage.SPEC_RELATION: return createSpecRelation();
			case ReqifPackage.SPEC_OBJECT: return createSpecObject();
			case ReqifPackage.REQ_IF_HEADER: return createReqIFHeader();
			case ReqifPackage.REQ_IF_TOOL_EXTENSION: return createReqIFToolExtension();
			case ReqifPackage.REQ_IF: return createReqIF();
			case ReqifPackage.RELATION_GROUP_TYPE: return createRelationGroupType();
			case ReqifPackage.RELATION_GROUP: return createRelationGroup();
			case ReqifPackage.REQ_IF_CONTENT: return createReqIFContent();
			case ReqifPackage.DATATYPE_DEFINITION_BOOLEAN: return createDatatypeDefinitionBoolean();
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN: return createAttributeValueBoolean();
			case ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN: return createAttributeDefinitionBoolean();
			case ReqifPackage.DATATYPE_DEFINITION_DATE: return createDatatypeDefinitionDate();
			case ReqifPackage.ATTRIBUTE_VALUE_DATE: return createAttributeValueDate();
			case ReqifPackage.ATTRIBUTE_DEFINITION_DATE: return createAttributeDefinitionDate();
			case ReqifPackage.EMBEDDED_VALUE: return createEmbeddedValue();
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION: return createAttributeValueEnumeration();
			case ReqifPackage.ENUM_VALUE: return createEnumValue();
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION: return createDatatypeDefinitionEnumeration();
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION: return createAttributeDefinitionEnumeration();
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER: return createDatatypeDefinitionInteger();
			case ReqifPackage.ATTRIBUTE_VALUE_INTEGER: return createAttributeValueInteger();
			case ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER: return createAttributeDefinitionInteger();
			case ReqifPackage.DATATYPE_DEFINITION_REAL: return createDatatypeDefinitionReal();
			case ReqifPackage.ATTRIBUTE_VALUE_REAL: return createAttributeValueReal();
			case ReqifPackage.ATTRIBUTE_DEFINITION_REAL: return createAttributeDefinitionReal();
			case ReqifPackage.DATATYPE_DEFINITION_STRING: return createDatatypeDefinitionString();
			case ReqifPackage.ATTRIBUTE_VALUE_STRING: return createAttributeValueString();
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING: return createAttributeDefinitionString();
			case ReqifPackage.DATATYPE_DEFINITION_XHTML: return createDatatypeDefinitionXHTML();
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML: return createAttributeValueXHTML();
			case ReqifPackage.ATTRIBUTE_DEFINITION_XHTML: return createAttributeDefinitionXHTML();
			case ReqifPackage.REQ_IF_EXTENSION_TEXT: return createReqIFExtensionText();
			case ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE: return createReqIFExtensionAttribute();
			case ReqifPackage.REQ_IF_EXTENSION_ELEMENT: return createReqIFExtensionElement();
			case ReqifPackage.REQ_IF_EXTENSION_NAMESPACE: return createReqIFExtensionNamespace();
			// Any classifier ID not listed ends here. For example, the abstract Spec Element With
			// Attributes class has no case, so asking for it throws IllegalArgumentException, as
			// does passing a data type's ID.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * EMF calls this to turn the lexical text of a data-type value, such as an XML attribute, into
	 * a Java value. Only ID, DateTime and XhtmlContent are handled; any other data type throws
	 * instead of reaching the inherited default.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// case labels are the classifier IDs of ID, DateTime and XhtmlContent
		switch (eDataType.getClassifierID()) {
			case ReqifPackage.ID:
				return createIDFromString(eDataType, initialValue);
			case ReqifPackage.DATE_TIME:
				return createDateTimeFromString(eDataType, initialValue);
			case ReqifPackage.XHTML_CONTENT:
				return createXhtmlContentFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The inverse of createFromString, with the same three cases and the same exception for
	 * others, so a value read through one can be written back through the other.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ReqifPackage.ID:
				return convertIDToString(eDataType, instanceValue);
			case ReqifPackage.DATE_TIME:
				return convertDateTimeToString(eDataType, instanceValue);
			case ReqifPackage.XHTML_CONTENT:
				return convertXhtmlContentToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method below only instantiates the matching Impl class and returns it
	 * through its interface type. No containment, identifier or other feature is set, so the
	 * caller must fill in and attach the object.
	 */
	public AlternativeID createAlternativeID() {
		AlternativeIDImpl alternativeID = new AlternativeIDImpl();
		return alternativeID;
	}

	public SpecObjectType createSpecObjectType() {
		SpecObjectTypeImpl specObjectType = new SpecObjectTypeImpl();
		return specObjectType;
	}

	public SpecificationType createSpecificationType() {
		SpecificationTypeImpl specificationType = new SpecificationTypeImpl();
		return specificationType;
	}

	public Specification createSpecification() {
		SpecificationImpl specification = new SpecificationImpl();
		return specification;
	}

	public SpecHierarchy createSpecHierarchy() {
		SpecHierarchyImpl specHierarchy = new SpecHierarchyImpl();
		return specHierarchy;
	}

	public SpecRelationType createSpecRelationType() {
		SpecRelationTypeImpl specRelationType = new SpecRelationTypeImpl();
		return specRelationType;
	}

	public SpecRelation createSpecRelation() {
		SpecRelationImpl specRelation = new SpecRelationImpl();
		return specRelation;
	}

	public SpecObject createSpecObject() {
		SpecObjectImpl specObject = new SpecObjectImpl();
		return specObject;
	}

	public ReqIFHeader createReqIFHeader() {
		ReqIFHeaderImpl reqIFHeader = new ReqIFHeaderImpl();
		return reqIFHeader;
	}

	public ReqIFToolExtension createReqIFToolExtension() {
		ReqIFToolExtensionImpl reqIFToolExtension = new ReqIFToolExtensionImpl();
		return reqIFToolExtension;
	}

	public ReqIF createReqIF() {
		ReqIFImpl reqIF = new ReqIFImpl();
		return reqIF;
	}

	public RelationGroupType createRelationGroupType() {
		RelationGroupTypeImpl relationGroupType = new RelationGroupTypeImpl();
		return relationGroupType;
	}

	public RelationGroup createRelationGroup() {
		RelationGroupImpl relationGroup = new RelationGroupImpl();
		return relationGroup;
	}

	/**
	 * Returned empty. Any content objects are created separately and added to it.
	 */
	public ReqIFContent createReqIFContent() {
		ReqIFContentImpl reqIFContent = new ReqIFContentImpl();
		return reqIFContent;
	}

	public DatatypeDefinitionBoolean createDatatypeDefinitionBoolean() {
		DatatypeDefinitionBooleanImpl datatypeDefinitionBoolean = new DatatypeDefinitionBooleanImpl();
		return datatypeDefinitionBoolean;
	}

	public AttributeValueBoolean createAttributeValueBoolean() {
		AttributeValueBooleanImpl attributeValueBoolean = new AttributeValueBooleanImpl();
		return attributeValueBoolean;
	}

	public AttributeDefinitionBoolean createAttributeDefinitionBoolean() {
		AttributeDefinitionBooleanImpl attributeDefinitionBoolean = new AttributeDefinitionBooleanImpl();
		return attributeDefinitionBoolean;
	}

	public DatatypeDefinitionDate createDatatypeDefinitionDate() {
		DatatypeDefinitionDateImpl datatypeDefinitionDate = new DatatypeDefinitionDateImpl();
		return datatypeDefinitionDate;
	}

	public AttributeValueDate createAttributeValueDate() {
		AttributeValueDateImpl attributeValueDate = new AttributeValueDateImpl();
		return attributeValueDate;
	}

	public AttributeDefinitionDate createAttributeDefinitionDate() {
		AttributeDefinitionDateImpl attributeDefinitionDate = new AttributeDefinitionDateImpl();
		return attributeDefinitionDate;
	}

	/**
	 * Has its own classifier ID in create, so it can be made reflectively like the attribute and
	 * datatype classes.
	 */
	public EmbeddedValue createEmbeddedValue() {
		EmbeddedValueImpl embeddedValue = new EmbeddedValueImpl();
		return embeddedValue;
	}

	public AttributeValueEnumeration createAttributeValueEnumeration() {
		AttributeValueEnumerationImpl attributeValueEnumeration = new AttributeValueEnumerationImpl();
		return attributeValueEnumeration;
	}

	/**
	 * Enumeration literals are separate objects made here. The enumeration datatype and attribute
	 * value created nearby only refer to or contain them once the caller links them.
	 */
	public EnumValue createEnumValue() {
		EnumValueImpl enumValue = new EnumValueImpl();
		return enumValue;
	}

	public DatatypeDefinitionEnumeration createDatatypeDefinitionEnumeration() {
		DatatypeDefinitionEnumerationImpl datatypeDefinitionEnumeration = new DatatypeDefinitionEnumerationImpl();
		return datatypeDefinitionEnumeration;
	}

	public AttributeDefinitionEnumeration createAttributeDefinitionEnumeration() {
		AttributeDefinitionEnumerationImpl attributeDefinitionEnumeration = new AttributeDefinitionEnumerationImpl();
		return attributeDefinitionEnumeration;
	}

	public DatatypeDefinitionInteger createDatatypeDefinitionInteger() {
		DatatypeDefinitionIntegerImpl datatypeDefinitionInteger = new DatatypeDefinitionIntegerImpl();
		return datatypeDefinitionInteger;
	}

	public AttributeValueInteger createAttributeValueInteger() {
		AttributeValueIntegerImpl attributeValueInteger = new AttributeValueIntegerImpl();
		return attributeValueInteger;
	}

	public AttributeDefinitionInteger createAttributeDefinitionInteger() {
		AttributeDefinitionIntegerImpl attributeDefinitionInteger = new AttributeDefinitionIntegerImpl();
		return attributeDefinitionInteger;
	}

	public DatatypeDefinitionReal createDatatypeDefinitionReal() {
		DatatypeDefinitionRealImpl datatypeDefinitionReal = new DatatypeDefinitionRealImpl();
		return datatypeDefinitionReal;
	}

	public AttributeValueReal createAttributeValueReal() {
		AttributeValueRealImpl attributeValueReal = new AttributeValueRealImpl();
		return attributeValueReal;
	}

	public AttributeDefinitionReal createAttributeDefinitionReal() {
		AttributeDefinitionRealImpl attributeDefinitionReal = new AttributeDefinitionRealImpl();
		return attributeDefinitionReal;
	}

	public DatatypeDefinitionString createDatatypeDefinitionString() {
		DatatypeDefinitionStringImpl datatypeDefinitionString = new DatatypeDefinitionStringImpl();
		return datatypeDefinitionString;
	}

	public AttributeValueString createAttributeValueString() {
		AttributeValueStringImpl attributeValueString = new AttributeValueStringImpl();
		return attributeValueString;
	}

	public AttributeDefinitionString createAttributeDefinitionString() {
		AttributeDefinitionStringImpl attributeDefinitionString = new AttributeDefinitionStringImpl();
		return attributeDefinitionString;
	}

	public DatatypeDefinitionXHTML createDatatypeDefinitionXHTML() {
		DatatypeDefinitionXHTMLImpl datatypeDefinitionXHTML = new DatatypeDefinitionXHTMLImpl();
		return datatypeDefinitionXHTML;
	}

	public AttributeValueXHTML createAttributeValueXHTML() {
		AttributeValueXHTMLImpl attributeValueXHTML = new AttributeValueXHTMLImpl();
		return attributeValueXHTML;
	}

	public AttributeDefinitionXHTML createAttributeDefinitionXHTML() {
		AttributeDefinitionXHTMLImpl attributeDefinitionXHTML = new AttributeDefinitionXHTMLImpl();
		return attributeDefinitionXHTML;
	}

	/**
	 * The four extension factories below follow the same pattern. Each returns a new instance, and
	 * text, attribute, element and namespace objects are independent until the caller links them.
	 */
	public ReqIFExtensionText createReqIFExtensionText() {
		ReqIFExtensionTextImpl reqIFExtensionText = new ReqIFExtensionTextImpl();
		return reqIFExtensionText;
	}

	public ReqIFExtensionAttribute createReqIFExtensionAttribute() {
		ReqIFExtensionAttributeImpl reqIFExtensionAttribute = new ReqIFExtensionAttributeImpl();
		return reqIFExtensionAttribute;
	}

	public ReqIFExtensionElement createReqIFExtensionElement() {
		ReqIFExtensionElementImpl reqIFExtensionElement = new ReqIFExtensionElementImpl();
		return reqIFExtensionElement;
	}

	public ReqIFExtensionNamespace createReqIFExtensionNamespace() {
		ReqIFExtensionNamespaceImpl reqIFExtensionNamespace = new ReqIFExtensionNamespaceImpl();
		return reqIFExtensionNamespace;
	}

	/**
	 * Defers to EFactoryImpl's default conversion and casts the result to String. This works only
	 * while the ID data type's instance class is String; anything else fails with a
	 * ClassCastException here.
	 */
	public String createIDFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Writes an ID back to text through the inherited default, with no ID-specific formatting or
	 * checking.
	 */
	public String convertIDToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * DateTime values are kept as Strings too: the text is not parsed into a date object, so its
	 * format is not checked at this point.
	 */
	public String createDateTimeFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Because the value is already a String, the inherited default writes the text out as stored.
	 */
	public String convertDateTimeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * XHTML content is also held as a plain String, through the same default-and-cast path as ID
	 * and DateTime.
	 */
	public String createXhtmlContentFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Gives back the stored XHTML text through the inherited default, with no markup processing
	 * here.
	 */
	public String convertXhtmlContentToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Typed view of the package this factory is attached to. The cast assumes the attached package
	 * is a ReqifPackage.
	 */
	public ReqifPackage getReqifPackage() {
		return (ReqifPackage)getEPackage();
	}

	/**
	 * Static route to the package singleton that needs no factory instance. Marked deprecated,
	 * with getReqifPackage as the instance-level alternative.
	 */
	@Deprecated
	public static ReqifPackage getPackage() {
		return ReqifPackage.eINSTANCE;
	}

} //ReqifFactoryImpl
