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
		try {
			// The registry is checked first so that callers share the factory already registered
			// for this package's namespace. A new instance is made only when none is registered.
			ReqifFactory theReqifFactory = (ReqifFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.omg.org/spec/ReqIF"); 
			if (theReqifFactory != null) {
				return theReqifFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and not rethrown, and the caller still gets a working
			// factory. This includes a ClassCastException when the registered factory is not a
			// ReqifFactory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry here. Repeated calls while nothing
		// is registered each return a different factory.
		return new ReqifFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ReqifFactoryImpl() {
		super();
	}

	/**
	 * Builds an empty instance of a concrete class of this package from its classifier ID alone.
	 * The owning package is not checked, so callers must pass classes of this package, and the
	 * case labels must stay in step with the package's classifier IDs.
	 */
	public EObject create(EClass eClass) {
		// case labels are the classifier IDs of the package's classes
		switch (eClass.getClassifierID()) {
			case 1: return createAlternativeID();
			case 3: return createSpecObjectType();
			case 4: return createSpecificationType();
			case 5: return createSpecification();
			case 8: return createSpecHierarchy();
			case 10: return createSpecRelationType();
			case 11: return createSpecRelation();
			case 12: return createSpecObject();
			case 13: return createReqIFHeader();
			case 14: return createReqIFToolExtension();
			case 15: return createReqIF();
			case 16: return createRelationGroupType();
			case 17: return createRelationGroup();
			case 18: return createReqIFContent();
			case 24: return createDatatypeDefinitionBoolean();
			case 25: return createAttributeValueBoolean();
			case 26: return createAttributeDefinitionBoolean();
			case 27: return createDatatypeDefinitionDate();
			case 28: return createAttributeValueDate();
			case 29: return createAttributeDefinitionDate();
			case 30: return createEmbeddedValue();
			case 31: return createAttributeValueEnumeration();
			case 32: return createEnumValue();
			case 33: return createDatatypeDefinitionEnumeration();
			case 34: return createAttributeDefinitionEnumeration();
			case 35: return createDatatypeDefinitionInteger();
			case 36: return createAttributeValueInteger();
			case 37: return createAttributeDefinitionInteger();
			case 38: return createDatatypeDefinitionReal();
			case 39: return createAttributeValueReal();
			case 40: return createAttributeDefinitionReal();
			case 41: return createDatatypeDefinitionString();
			case 42: return createAttributeValueString();
			case 43: return createAttributeDefinitionString();
			case 44: return createDatatypeDefinitionXHTML();
			case 45: return createAttributeValueXHTML();
			case 46: return createAttributeDefinitionXHTML();
			case 48: return createReqIFExtensionText();
			case 49: return createReqIFExtensionAttribute();
			case 50: return createReqIFExtensionElement();
			case 51: return createReqIFExtensionNamespace();
			default:
				// Any ID without a case ends here, for example 2, 6 or 47. So create never returns
				// null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * All three listed datatypes are held as plain Strings. Conversion is left to the default
	 * EFactoryImpl handling, and the result is cast to String.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// case labels are the classifier IDs of ID, DateTime and XhtmlContent
		switch (eDataType.getClassifierID()) {
			case 52:
				return createIDFromString(eDataType, initialValue);
			case 53:
				return createDateTimeFromString(eDataType, initialValue);
			case 54:
				return createXhtmlContentFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This must use the same classifier IDs as createFromString so that a value written out reads
	 * back through the matching case. Any other datatype throws.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 52:
				return convertIDToString(eDataType, instanceValue);
			case 53:
				return convertDateTimeToString(eDataType, instanceValue);
			case 54:
				return convertXhtmlContentToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each createX method returns a new object that belongs to no container. The caller has to add
	 * it somewhere to place it in a model.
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

	public EmbeddedValue createEmbeddedValue() {
		EmbeddedValueImpl embeddedValue = new EmbeddedValueImpl();
		return embeddedValue;
	}

	public AttributeValueEnumeration createAttributeValueEnumeration() {
		AttributeValueEnumerationImpl attributeValueEnumeration = new AttributeValueEnumerationImpl();
		return attributeValueEnumeration;
	}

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
	 * The cast holds only while the ID datatype's instance class is String. If the model changes
	 * that class, this throws ClassCastException.
	 */
	public String createIDFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertIDToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * This follows the same String cast rule as createIDFromString. The result is the literal
	 * text, not a parsed date, so no date format is checked in this factory.
	 */
	public String createDateTimeFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertDateTimeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * XHTML content is kept as one string, and no markup is parsed or validated here.
	 */
	public String createXhtmlContentFromString(EDataType eDataType, String initialValue) {
		return (String)super.createFromString(eDataType, initialValue);
	}

	public String convertXhtmlContentToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Returns the package this factory is attached to. The cast fails if the factory was attached
	 * to a package that is not a ReqifPackage.
	 */
	public ReqifPackage getReqifPackage() {
		return (ReqifPackage)getEPackage();
	}

	/**
	 * This is a static shortcut to the package singleton. Instance code can use getReqifPackage
	 * instead.
	 */
	@Deprecated
	public static ReqifPackage getPackage() {
		return ReqifPackage.eINSTANCE;
	}

} //ReqifFactoryImpl
