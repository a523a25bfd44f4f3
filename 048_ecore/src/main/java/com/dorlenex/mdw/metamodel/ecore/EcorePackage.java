/*
 * Describes a modelling language's metamodel as an EMF package. It gives integer IDs for each
 * classifier and each feature of a class. Accessor methods return the EClass, EAttribute,
 * EReference or EDataType objects those IDs name, and the nested Literals interface keeps those
 * objects as constants. The singleton eINSTANCE comes from EcorePackageImpl.init() when the
 * interface is first initialized, and every Literals constant is read through it. A subtype's
 * feature IDs repeat its parent's IDs and add new ones from the parent's feature count, so one
 * number names the same inherited feature in every subtype.
 */
package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.metamodel.ecore.impl.EcorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface EcorePackage extends EPackage {

	/**
	 * These are the package's name, namespace URI and namespace prefix. In EMF the namespace URI
	 * is the key for finding a package in a package registry and for matching the namespace of
	 * serialized models, so changing it moves saved models to another namespace.
	 */
	public static final String eNAME = "ecore";
	public static final String eNS_URI = "http://ecore.ecore";
	public static final String eNS_PREFIX = "ecore";

	/**
	 * Assigned during this interface's static initialization. Any code that reads eINSTANCE, or
	 * any Literals constant, causes EcorePackageImpl.init() to run before it gets a value.
	 */
	public static final EcorePackage eINSTANCE = EcorePackageImpl.init();

	/**
	 * Classifier IDs are unique numbers from 0 to 27: classes use 0 to 15 and data types use 16 to
	 * 27. MODEL_ELEMENT is listed first but is 7, so ID order is not declaration order. Its two
	 * features use 0 and 1, which gives a count of 2.
	 */
	public static final int MODEL_ELEMENT = 7;
	public static final int MODEL_ELEMENT__EANNOTATIONS = 0;
	public static final int MODEL_ELEMENT__ANNOTATIONS = 1;
	public static final int MODEL_ELEMENT_FEATURE_COUNT = 2;
	/**
	 * NamedElement extends ModelElement, so its IDs 0 and 1 repeat MODEL_ELEMENT's. NAME takes 2,
	 * the parent's feature count, and the count rises to 3.
	 */
	public static final int NAMED_ELEMENT = 8;
	public static final int NAMED_ELEMENT__EANNOTATIONS = 0;
	public static final int NAMED_ELEMENT__ANNOTATIONS = 1;
	public static final int NAMED_ELEMENT__NAME = 2;
	public static final int NAMED_ELEMENT_FEATURE_COUNT = 3;
	/**
	 * TYPED_ELEMENT keeps IDs 0 to 2 from NAMED_ELEMENT and adds seven features, ORDERED through
	 * TYPE, at 3 to 9. Its count is therefore 3 + 7 = 10.
	 */
	public static final int TYPED_ELEMENT = 14;
	public static final int TYPED_ELEMENT__EANNOTATIONS = 0;
	public static final int TYPED_ELEMENT__ANNOTATIONS = 1;
	public static final int TYPED_ELEMENT__NAME = 2;
	public static final int TYPED_ELEMENT__ORDERED = 3;
	public static final int TYPED_ELEMENT__UNIQUE = 4;
	public static final int TYPED_ELEMENT__LOWER_BOUND = 5;
	public static final int TYPED_ELEMENT__UPPER_BOUND = 6;
	public static final int TYPED_ELEMENT__MANY = 7;
	public static final int TYPED_ELEMENT__REQUIRED = 8;
	public static final int TYPED_ELEMENT__TYPE = 9;
	public static final int TYPED_ELEMENT_FEATURE_COUNT = 10;
	/**
	 * STRUCTURAL_FEATURE repeats all ten TYPED_ELEMENT IDs and adds CHANGEABLE through
	 * CONTAINING_CLASS at 10 to 16, for a count of 17. ATTRIBUTE and REFERENCE below both start
	 * their own features at that 17.
	 */
	public static final int STRUCTURAL_FEATURE = 13;
	public static final int STRUCTURAL_FEATURE__EANNOTATIONS = 0;
	public static final int STRUCTURAL_FEATURE__ANNOTATIONS = 1;
	public static final int STRUCTURAL_FEATURE__NAME = 2;
	public static final int STRUCTURAL_FEATURE__ORDERED = 3;
	public static final int STRUCTURAL_FEATURE__UNIQUE = 4;
	public static final int STRUCTURAL_FEATURE__LOWER_BOUND = 5;
	public static final int STRUCTURAL_FEATURE__UPPER_BOUND = 6;
	public static final int STRUCTURAL_FEATURE__MANY = 7;
	public static final int STRUCTURAL_FEATURE__REQUIRED = 8;
	public static final int STRUCTURAL_FEATURE__TYPE = 9;
	public static final int STRUCTURAL_FEATURE__CHANGEABLE = 10;
	public static final int STRUCTURAL_FEATURE__VOLATILE = 11;
	public static final int STRUCTURAL_FEATURE__TRANSIENT = 12;
	public static final int STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL = 13;
	public static final int STRUCTURAL_FEATURE__UNSETTABLE = 14;
	public static final int STRUCTURAL_FEATURE__DERIVED = 15;
	public static final int STRUCTURAL_FEATURE__CONTAINING_CLASS = 16;
	public static final int STRUCTURAL_FEATURE_FEATURE_COUNT = 17;
	/**
	 * ATTRIBUTE has classifier ID 0 and one feature of its own, ID, at 17, so its count is 18.
	 * Adding a feature to STRUCTURAL_FEATURE would push ATTRIBUTE__ID, every feature specific to
	 * REFERENCE, and their counts up by one.
	 */
	public static final int ATTRIBUTE = 0;
	public static final int ATTRIBUTE__EANNOTATIONS = 0;
	public static final int ATTRIBUTE__ANNOTATIONS = 1;
	public static final int ATTRIBUTE__NAME = 2;
	public static final int ATTRIBUTE__ORDERED = 3;
	public static final int ATTRIBUTE__UNIQUE = 4;
	public static final int ATTRIBUTE__LOWER_BOUND = 5;
	public static final int ATTRIBUTE__UPPER_BOUND = 6;
	public static final int ATTRIBUTE__MANY = 7;
	public static final int ATTRIBUTE__REQUIRED = 8;
	public static final int ATTRIBUTE__TYPE = 9;
	public static final int ATTRIBUTE__CHANGEABLE = 10;
	public static final int ATTRIBUTE__VOLATILE = 11;
	public static final int ATTRIBUTE__TRANSIENT = 12;
	public static final int ATTRIBUTE__DEFAULT_VALUE_LITERAL = 13;
	public static final int ATTRIBUTE__UNSETTABLE = 14;
	public static final int ATTRIBUTE__DERIVED = 15;
	public static final int ATTRIBUTE__CONTAINING_CLASS = 16;
	public static final int ATTRIBUTE__ID = 17;
	public static final int ATTRIBUTE_FEATURE_COUNT = 18;
	/**
	 * ANNOTATION shares only its first two IDs, EANNOTATIONS and ANNOTATIONS, with MODEL_ELEMENT.
	 * It then adds SOURCE through REFERENCES at 2 to 6. It has no NAME, so its feature 2 is
	 * SOURCE, not a name.
	 */
	public static final int ANNOTATION = 1;
	public static final int ANNOTATION__EANNOTATIONS = 0;
	public static final int ANNOTATION__ANNOTATIONS = 1;
	public static final int ANNOTATION__SOURCE = 2;
	public static final int ANNOTATION__DETAILS = 3;
	public static final int ANNOTATION__MODEL_ELEMENT = 4;
	public static final int ANNOTATION__CONTENTS = 5;
	public static final int ANNOTATION__REFERENCES = 6;
	public static final int ANNOTATION_FEATURE_COUNT = 7;
	/**
	 * CLASSIFIER adds INSTANCE_CLASS_NAME at 3 and PACKAGE at 4 after the named-element IDs. CLASS
	 * and DATA_TYPE, and ENUM through DATA_TYPE, begin their own features at
	 * CLASSIFIER_FEATURE_COUNT, which is 5.
	 */
	public static final int CLASSIFIER = 3;
	public static final int CLASSIFIER__EANNOTATIONS = 0;
	public static final int CLASSIFIER__ANNOTATIONS = 1;
	public static final int CLASSIFIER__NAME = 2;
	public static final int CLASSIFIER__INSTANCE_CLASS_NAME = 3;
	public static final int CLASSIFIER__PACKAGE = 4;
	public static final int CLASSIFIER_FEATURE_COUNT = 5;
	/**
	 * CLASS keeps the five classifier IDs and adds ABSTRACT, INTERFACE, SUPER_TYPES, OPERATIONS
	 * and STRUCTURAL_FEATURES at 5 to 9, giving a count of 10.
	 */
	public static final int CLASS = 2;
	public static final int CLASS__EANNOTATIONS = 0;
	public static final int CLASS__ANNOTATIONS = 1;
	public static final int CLASS__NAME = 2;
	public static final int CLASS__INSTANCE_CLASS_NAME = 3;
	public static final int CLASS__PACKAGE = 4;
	public static final int CLASS__ABSTRACT = 5;
	public static final int CLASS__INTERFACE = 6;
	public static final int CLASS__SUPER_TYPES = 7;
	public static final int CLASS__OPERATIONS = 8;
	public static final int CLASS__STRUCTURAL_FEATURES = 9;
	public static final int CLASS_FEATURE_COUNT = 10;
	/**
	 * DATA_TYPE adds SERIALIZABLE at 5. ENUM, which extends DataType, keeps 0 to 5 and adds
	 * LITERALS at 6, for a count of 7.
	 */
	public static final int DATA_TYPE = 4;
	public static final int DATA_TYPE__EANNOTATIONS = 0;
	public static final int DATA_TYPE__ANNOTATIONS = 1;
	public static final int DATA_TYPE__NAME = 2;
	public static final int DATA_TYPE__INSTANCE_CLASS_NAME = 3;
	public static final int DATA_TYPE__PACKAGE = 4;
	public static final int DATA_TYPE__SERIALIZABLE = 5;
	public static final int DATA_TYPE_FEATURE_COUNT = 6;
	public static final int ENUM = 5;
	public static final int ENUM__EANNOTATIONS = 0;
	public static final int ENUM__ANNOTATIONS = 1;
	public static final int ENUM__NAME = 2;
	public static final int ENUM__INSTANCE_CLASS_NAME = 3;
	public static final int ENUM__PACKAGE = 4;
	public static final int ENUM__SERIALIZABLE = 5;
	public static final int ENUM__LITERALS = 6;
	public static final int ENUM_FEATURE_COUNT = 7;
	/**
	 * EnumLiteral extends NamedElement, so VALUE, LITERAL and ENUM start at 3. ENUM_LITERAL__ENUM
	 * (5) and ENUM__LITERALS (6) link literal and enum in opposite directions, and each is
	 * numbered within its own class.
	 */
	public static final int ENUM_LITERAL = 6;
	public static final int ENUM_LITERAL__EANNOTATIONS = 0;
	public static final int ENUM_LITERAL__ANNOTATIONS = 1;
	public static final int ENUM_LITERAL__NAME = 2;
	public static final int ENUM_LITERAL__VALUE = 3;
	public static final int ENUM_LITERAL__LITERAL = 4;
	public static final int ENUM_LITERAL__ENUM = 5;
	public static final int ENUM_LITERAL_FEATURE_COUNT = 6;
	/**
	 * OPERATION and PARAMETER both keep the typed-element IDs 0 to 9 and add features from 10.
	 * OPERATION__CONTAINING_CLASS is 10, while STRUCTURAL_FEATURE__CONTAINING_CLASS is 16, so a
	 * feature ID means something only together with its class.
	 */
	public static final int OPERATION = 9;
	public static final int OPERATION__EANNOTATIONS = 0;
	public static final int OPERATION__ANNOTATIONS = 1;
	public static final int OPERATION__NAME = 2;
	public static final int OPERATION__ORDERED = 3;
	public static final int OPERATION__UNIQUE = 4;
	public static final int OPERATION__LOWER_BOUND = 5;
	public static final int OPERATION__UPPER_BOUND = 6;
	public static final int OPERATION__MANY = 7;
	public static final int OPERATION__REQUIRED = 8;
	public static final int OPERATION__TYPE = 9;
	public static final int OPERATION__CONTAINING_CLASS = 10;
	public static final int OPERATION__PARAMETERS = 11;
	public static final int OPERATION__EXCEPTIONS = 12;
	public static final int OPERATION_FEATURE_COUNT = 13;
	/**
	 * PACKAGE adds NS_URI, NS_PREFIX, CLASSIFIERS, SUBPACKAGES and SUPER_PACKAGE at 3 to 7, for a
	 * count of 8. The last two let packages nest inside one another.
	 */
	public static final int PACKAGE = 10;
	public static final int PACKAGE__EANNOTATIONS = 0;
	public static final int PACKAGE__ANNOTATIONS = 1;
	public static final int PACKAGE__NAME = 2;
	public static final int PACKAGE__NS_URI = 3;
	public static final int PACKAGE__NS_PREFIX = 4;
	public static final int PACKAGE__CLASSIFIERS = 5;
	public static final int PACKAGE__SUBPACKAGES = 6;
	public static final int PACKAGE__SUPER_PACKAGE = 7;
	public static final int PACKAGE_FEATURE_COUNT = 8;
	public static final int PARAMETER = 11;
	public static final int PARAMETER__EANNOTATIONS = 0;
	public static final int PARAMETER__ANNOTATIONS = 1;
	public static final int PARAMETER__NAME = 2;
	public static final int PARAMETER__ORDERED = 3;
	public static final int PARAMETER__UNIQUE = 4;
	public static final int PARAMETER__LOWER_BOUND = 5;
	public static final int PARAMETER__UPPER_BOUND = 6;
	public static final int PARAMETER__MANY = 7;
	public static final int PARAMETER__REQUIRED = 8;
	public static final int PARAMETER__TYPE = 9;
	public static final int PARAMETER__OPERATION = 10;
	public static final int PARAMETER_FEATURE_COUNT = 11;
	/**
	 * REFERENCE repeats the 17 STRUCTURAL_FEATURE IDs and adds CONTAINMENT, CONTAINER,
	 * RESOLVE_PROXIES and OPPOSITE at 17 to 20. Its count is 17 + 4 = 21.
	 */
	public static final int REFERENCE = 12;
	public static final int REFERENCE__EANNOTATIONS = 0;
	public static final int REFERENCE__ANNOTATIONS = 1;
	public static final int REFERENCE__NAME = 2;
	public static final int REFERENCE__ORDERED = 3;
	public static final int REFERENCE__UNIQUE = 4;
	public static final int REFERENCE__LOWER_BOUND = 5;
	public static final int REFERENCE__UPPER_BOUND = 6;
	public static final int REFERENCE__MANY = 7;
	public static final int REFERENCE__REQUIRED = 8;
	public static final int REFERENCE__TYPE = 9;
	public static final int REFERENCE__CHANGEABLE = 10;
	public static final int REFERENCE__VOLATILE = 11;
	public static final int REFERENCE__TRANSIENT = 12;
	public static final int REFERENCE__DEFAULT_VALUE_LITERAL = 13;
	public static final int REFERENCE__UNSETTABLE = 14;
	public static final int REFERENCE__DERIVED = 15;
	public static final int REFERENCE__CONTAINING_CLASS = 16;
	public static final int REFERENCE__CONTAINMENT = 17;
	public static final int REFERENCE__CONTAINER = 18;
	public static final int REFERENCE__RESOLVE_PROXIES = 19;
	public static final int REFERENCE__OPPOSITE = 20;
	public static final int REFERENCE_FEATURE_COUNT = 21;
	/**
	 * This classifier has only one feature, EANNOTATIONS at 0, so its count is 1.
	 */
	public static final int ESTRING_TO_STRING_MAP_ENTRY = 15;
	public static final int ESTRING_TO_STRING_MAP_ENTRY__EANNOTATIONS = 0;
	public static final int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 1;
	/**
	 * The twelve classifier IDs from 16 to 27 name data types. They declare no features, so they
	 * have no feature constants or counts.
	 */
	public static final int EBYTE_ARRAY = 16;
	public static final int EDIAGNOSTIC_CHAIN = 17;
	public static final int EE_LIST = 18;
	public static final int EENUMERATOR = 19;
	public static final int EFEATURE_MAP = 20;
	public static final int EFEATURE_MAP_ENTRY = 21;
	public static final int EJAVA_CLASS = 22;
	public static final int EJAVA_OBJECT = 23;
	public static final int EMAP = 24;
	public static final int ERESOURCE = 25;
	public static final int ERESOURCE_SET = 26;
	public static final int ETREE_ITERATOR = 27;

	/**
	 * Each getter returns the metamodel object for one classifier or one feature that the class
	 * declares itself. Inherited features have no getter of their own here and are reached through
	 * the getter of the class that declares them, such as getNamedElement_Name.
	 */
	EClass getAttribute();

	EAttribute getAttribute_ID();

	EClass getAnnotation();

	EAttribute getAnnotation_Source();

	EReference getAnnotation_Details();

	EReference getAnnotation_ModelElement();

	EReference getAnnotation_Contents();

	EReference getAnnotation_References();

	/**
	 * Named with a trailing underscore because java.lang.Object already declares getClass() as
	 * final, and an interface cannot declare a method with the same signature and another return
	 * type.
	 */
	EClass getClass_();

	EAttribute getClass_Abstract();

	EAttribute getClass_Interface();

	EReference getClass_SuperTypes();

	EReference getClass_Operations();

	EReference getClass_StructuralFeatures();

	EClass getClassifier();

	EAttribute getClassifier_InstanceClassName();

	EReference getClassifier_Package();

	EClass getDataType();

	EAttribute getDataType_Serializable();

	EClass getEnum();

	EReference getEnum_Literals();

	EClass getEnumLiteral();

	EAttribute getEnumLiteral_Value();

	EAttribute getEnumLiteral_Literal();

	EReference getEnumLiteral_Enum();

	EClass getModelElement();

	EReference getModelElement_Annotations();

	EClass getNamedElement();

	EAttribute getNamedElement_Name();

	EClass getOperation();

	EReference getOperation_ContainingClass();

	EReference getOperation_Parameters();

	EReference getOperation_Exceptions();

	EClass getPackage();

	EAttribute getPackage_NsURI();

	EAttribute getPackage_NsPrefix();

	EReference getPackage_Classifiers();

	EReference getPackage_Subpackages();

	EReference getPackage_SuperPackage();

	EClass getParameter();

	EReference getParameter_Operation();

	EClass getReference();

	EAttribute getReference_Containment();

	EAttribute getReference_Container();

	EAttribute getReference_ResolveProxies();

	EReference getReference_Opposite();

	EClass getStructuralFeature();

	EAttribute getStructuralFeature_Changeable();

	EAttribute getStructuralFeature_Volatile();

	EAttribute getStructuralFeature_Transient();

	EAttribute getStructuralFeature_DefaultValueLiteral();

	EAttribute getStructuralFeature_Unsettable();

	EAttribute getStructuralFeature_Derived();

	EReference getStructuralFeature_ContainingClass();

	EClass getTypedElement();

	EAttribute getTypedElement_Ordered();

	EAttribute getTypedElement_Unique();

	EAttribute getTypedElement_LowerBound();

	EAttribute getTypedElement_UpperBound();

	EAttribute getTypedElement_Many();

	EAttribute getTypedElement_Required();

	EReference getTypedElement_Type();

	EClass getEStringToStringMapEntry();

	/**
	 * These getters return EDataType rather than EClass and match classifier IDs 16 to 27 in the
	 * same order.
	 */
	EDataType getEByteArray();

	EDataType getEDiagnosticChain();

	EDataType getEEList();

	EDataType getEEnumerator();

	EDataType getEFeatureMap();

	EDataType getEFeatureMapEntry();

	EDataType getEJavaClass();

	EDataType getEJavaObject();

	EDataType getEMap();

	EDataType getEResource();

	EDataType getEResourceSet();

	EDataType getETreeIterator();

	EcoreFactory getEcoreFactory();

	/**
	 * Each constant is computed once, when Literals is first initialized, by calling the matching
	 * getter on eINSTANCE. Reading any constant therefore makes EcorePackage initialize first. As
	 * with the getters, only features declared by a class get a constant, so NAMED_ELEMENT__NAME
	 * has no ATTRIBUTE counterpart here.
	 */
	interface Literals {
		/**
		 * These constants share their names with the int IDs in the enclosing interface but hold
		 * metamodel objects. Inside Literals a simple name such as ATTRIBUTE means this field, so
		 * the ID must be written as EcorePackage.ATTRIBUTE.
		 */
		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EAttribute ATTRIBUTE__ID = eINSTANCE.getAttribute_ID();

		EClass ANNOTATION = eINSTANCE.getAnnotation();

		EAttribute ANNOTATION__SOURCE = eINSTANCE.getAnnotation_Source();

		EReference ANNOTATION__DETAILS = eINSTANCE.getAnnotation_Details();

		EReference ANNOTATION__MODEL_ELEMENT = eINSTANCE.getAnnotation_ModelElement();

		EReference ANNOTATION__CONTENTS = eINSTANCE.getAnnotation_Contents();

		EReference ANNOTATION__REFERENCES = eINSTANCE.getAnnotation_References();

		EClass CLASS = eINSTANCE.getClass_();

		EAttribute CLASS__ABSTRACT = eINSTANCE.getClass_Abstract();

		EAttribute CLASS__INTERFACE = eINSTANCE.getClass_Interface();

		EReference CLASS__SUPER_TYPES = eINSTANCE.getClass_SuperTypes();

		EReference CLASS__OPERATIONS = eINSTANCE.getClass_Operations();

		EReference CLASS__STRUCTURAL_FEATURES = eINSTANCE.getClass_StructuralFeatures();

		EClass CLASSIFIER = eINSTANCE.getClassifier();

		EAttribute CLASSIFIER__INSTANCE_CLASS_NAME = eINSTANCE.getClassifier_InstanceClassName();

		EReference CLASSIFIER__PACKAGE = eINSTANCE.getClassifier_Package();

		EClass DATA_TYPE = eINSTANCE.getDataType();

		EAttribute DATA_TYPE__SERIALIZABLE = eINSTANCE.getDataType_Serializable();

		EClass ENUM = eINSTANCE.getEnum();

		EReference ENUM__LITERALS = eINSTANCE.getEnum_Literals();

		EClass ENUM_LITERAL = eINSTANCE.getEnumLiteral();

		EAttribute ENUM_LITERAL__VALUE = eINSTANCE.getEnumLiteral_Value();

		EAttribute ENUM_LITERAL__LITERAL = eINSTANCE.getEnumLiteral_Literal();

		EReference ENUM_LITERAL__ENUM = eINSTANCE.getEnumLiteral_Enum();

		EClass MODEL_ELEMENT = eINSTANCE.getModelElement();

		EReference MODEL_ELEMENT__ANNOTATIONS = eINSTANCE.getModelElement_Annotations();

		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		EClass OPERATION = eINSTANCE.getOperation();

		EReference OPERATION__CONTAINING_CLASS = eINSTANCE.getOperation_ContainingClass();

		EReference OPERATION__PARAMETERS = eINSTANCE.getOperation_Parameters();

		EReference OPERATION__EXCEPTIONS = eINSTANCE.getOperation_Exceptions();

		EClass PACKAGE = eINSTANCE.getPackage();

		EAttribute PACKAGE__NS_URI = eINSTANCE.getPackage_NsURI();

		EAttribute PACKAGE__NS_PREFIX = eINSTANCE.getPackage_NsPrefix();

		EReference PACKAGE__CLASSIFIERS = eINSTANCE.getPackage_Classifiers();

		EReference PACKAGE__SUBPACKAGES = eINSTANCE.getPackage_Subpackages();

		EReference PACKAGE__SUPER_PACKAGE = eINSTANCE.getPackage_SuperPackage();

		EClass PARAMETER = eINSTANCE.getParameter();

		EReference PARAMETER__OPERATION = eINSTANCE.getParameter_Operation();

		EClass REFERENCE = eINSTANCE.getReference();

		EAttribute REFERENCE__CONTAINMENT = eINSTANCE.getReference_Containment();

		EAttribute REFERENCE__CONTAINER = eINSTANCE.getReference_Container();

		EAttribute REFERENCE__RESOLVE_PROXIES = eINSTANCE.getReference_ResolveProxies();

		EReference REFERENCE__OPPOSITE = eINSTANCE.getReference_Opposite();

		EClass STRUCTURAL_FEATURE = eINSTANCE.getStructuralFeature();

		EAttribute STRUCTURAL_FEATURE__CHANGEABLE = eINSTANCE.getStructuralFeature_Changeable();

		EAttribute STRUCTURAL_FEATURE__VOLATILE = eINSTANCE.getStructuralFeature_Volatile();

		EAttribute STRUCTURAL_FEATURE__TRANSIENT = eINSTANCE.getStructuralFeature_Transient();

		EAttribute STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL = eINSTANCE.getStructuralFeature_DefaultValueLiteral();

		EAttribute STRUCTURAL_FEATURE__UNSETTABLE = eINSTANCE.getStructuralFeature_Unsettable();

		EAttribute STRUCTURAL_FEATURE__DERIVED = eINSTANCE.getStructuralFeature_Derived();

		EReference STRUCTURAL_FEATURE__CONTAINING_CLASS = eINSTANCE.getStructuralFeature_ContainingClass();

		EClass TYPED_ELEMENT = eINSTANCE.getTypedElement();

		EAttribute TYPED_ELEMENT__ORDERED = eINSTANCE.getTypedElement_Ordered();

		EAttribute TYPED_ELEMENT__UNIQUE = eINSTANCE.getTypedElement_Unique();

		EAttribute TYPED_ELEMENT__LOWER_BOUND = eINSTANCE.getTypedElement_LowerBound();

		EAttribute TYPED_ELEMENT__UPPER_BOUND = eINSTANCE.getTypedElement_UpperBound();

		EAttribute TYPED_ELEMENT__MANY = eINSTANCE.getTypedElement_Many();

		EAttribute TYPED_ELEMENT__REQUIRED = eINSTANCE.getTypedElement_Required();

		EReference TYPED_ELEMENT__TYPE = eINSTANCE.getTypedElement_Type();

		EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

		/**
		 * These twelve EDataType constants follow the order of the data-type classifier IDs, from
		 * EBYTE_ARRAY at 16 to ETREE_ITERATOR at 27.
		 */
		EDataType EBYTE_ARRAY = eINSTANCE.getEByteArray();

		EDataType EDIAGNOSTIC_CHAIN = eINSTANCE.getEDiagnosticChain();

		EDataType EE_LIST = eINSTANCE.getEEList();

		EDataType EENUMERATOR = eINSTANCE.getEEnumerator();

		EDataType EFEATURE_MAP = eINSTANCE.getEFeatureMap();

		EDataType EFEATURE_MAP_ENTRY = eINSTANCE.getEFeatureMapEntry();

		EDataType EJAVA_CLASS = eINSTANCE.getEJavaClass();

		EDataType EJAVA_OBJECT = eINSTANCE.getEJavaObject();

		EDataType EMAP = eINSTANCE.getEMap();

		EDataType ERESOURCE = eINSTANCE.getEResource();

		EDataType ERESOURCE_SET = eINSTANCE.getEResourceSet();

		EDataType ETREE_ITERATOR = eINSTANCE.getETreeIterator();

	}

}
