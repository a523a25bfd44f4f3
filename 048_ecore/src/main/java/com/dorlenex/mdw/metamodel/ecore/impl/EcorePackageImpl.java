/*
 * Builds the runtime description of a metamodel and registers it globally under one namespace URI.
 * The description holds sixteen classes with their attributes and references, plus twelve data
 * types. init() drives the setup in order: it reuses or creates the package object, then
 * createPackageContents() allocates every class and feature, initializePackageContents() sets
 * supertypes, types, bounds, defaults and opposite pairs, and freeze() runs before the package
 * goes into the registry. The typed getters read private fields filled during creation. Each
 * feature getter picks a feature by its position in the owning class's own feature list, so those
 * positions must match the creation order.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EStringToStringMapEntry;
import com.dorlenex.mdw.metamodel.ecore.EcoreFactory;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public class EcorePackageImpl extends EPackageImpl implements EcorePackage {

	/**
	 * Constructs a default instance of the package.
	 */
	private EcorePackageImpl() {
		// Binds the package to its namespace URI and to the factory singleton; getEcoreFactory()
		// later hands back the factory given here, cast to its specific type.
		super("http://ecore.ecore", EcoreFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers the class as a whole rather than one instance; the shown code only ever
	 * sets it to true and never resets it.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package on first call;
	 * later calls return the registered package.
	 */
	public static EcorePackage init() {
		// Once set, every later call skips building entirely and returns whatever the global
		// registry holds under the URI, cast to EcorePackage.
		if (isInited)
			return (EcorePackage) EPackage.Registry.INSTANCE.getEPackage("http://ecore.ecore");

		// If the registry already holds an EcorePackageImpl under the URI, that object is reused.
		// If the entry is missing, or is some other kind of object, a new instance is constructed
		// instead, and the put at the end of this method replaces that entry.
		EcorePackageImpl theEcorePackage = (EcorePackageImpl) (EPackage.Registry.INSTANCE.get("http://ecore.ecore") instanceof EcorePackageImpl ? EPackage.Registry.INSTANCE
				.get("http://ecore.ecore")
				: new EcorePackageImpl());

		// The flag is raised before the contents are built. Any call to init() made from here on
		// therefore takes the early-return registry lookup rather than starting a second build.
		isInited = true;

		// Order matters here. initializePackageContents() reads the fields and feature lists that
		// createPackageContents() fills, and freeze() is called only after both steps have
		// finished.
		theEcorePackage.createPackageContents();
		theEcorePackage.initializePackageContents();
		theEcorePackage.freeze();

		// Registration is the last step, after freeze(), so the entry put here refers to a package
		// whose classes and features are already fully set up.
		EPackage.Registry.INSTANCE.put("http://ecore.ecore", theEcorePackage);
		return theEcorePackage;
	}

    /**
     * Null until createPackageContents() runs. Like every other classifier field in this class, it
     * is assigned only there, so the getters return null before that call.
     */
    private EClass attributeEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public EClass getAttribute() {
        return attributeEClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getAttribute_ID() {
		// getEStructuralFeatures() lists only the features this class declares itself, not
		// inherited ones. Index 0 is therefore the first feature created for this class in
		// createPackageContents(), ATTRIBUTE__ID, whatever supertype is added later.
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Owner of five features, created in the order source, details, modelElement, contents,
	 * references; the getters below read indexes 0 to 4 in that same order.
	 */
	private EClass annotationEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getAnnotation() {
		return annotationEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getAnnotation_Source() {
		// Index 0 is source, the only attribute created for this class. If the create calls were
		// reordered, this getter would return a different feature or fail on the cast.
		return (EAttribute) annotationEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getAnnotation_Details() {
		// Index 1 is details, the first of four references created after source. The cast to
		// EReference holds because createEReference made this entry.
		return (EReference) annotationEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getAnnotation_ModelElement() {
		// Index 2 is modelElement, which initializePackageContents() pairs as the opposite of
		// ModelElement's annotations list.
		return (EReference) annotationEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getAnnotation_Contents() {
		return (EReference) annotationEClass.getEStructuralFeatures().get(3);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getAnnotation_References() {
		return (EReference) annotationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Holds the class whose features are created in the order abstract, interface, superTypes,
	 * operations, structuralFeatures.
	 */
	private EClass classEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getClass_() {
		return classEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getClass_Abstract() {
		// Indexes 0 and 1 are the two attributes (abstract, interface), and indexes 2 to 4 are the
		// three references, matching the create order.
		return (EAttribute) classEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getClass_Interface() {
		return (EAttribute) classEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getClass_SuperTypes() {
		return (EReference) classEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getClass_Operations() {
		return (EReference) classEClass.getEStructuralFeatures().get(3);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getClass_StructuralFeatures() {
		return (EReference) classEClass.getEStructuralFeatures().get(4);
	}

	private EClass classifierEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getClassifier() {
		return classifierEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getClassifier_InstanceClassName() {
		// Classifier declares two features: index 0 is instanceClassName, created with
		// createEAttribute, and index 1 is the package reference.
		return (EAttribute) classifierEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getClassifier_Package() {
		return (EReference) classifierEClass.getEStructuralFeatures().get(1);
	}

	private EClass dataTypeEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getDataType() {
		return dataTypeEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getDataType_Serializable() {
		// DataType declares a single feature of its own, so its only index is 0. The classifier
		// features it inherits live in Classifier's list, not here.
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(0);
	}

	private EClass enumEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getEnum() {
		return enumEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getEnum_Literals() {
		// Index 0 is literals, the one feature Enum declares; it is paired with EnumLiteral's enum
		// reference at index 2 of that class.
		return (EReference) enumEClass.getEStructuralFeatures().get(0);
	}

	private EClass enumLiteralEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getEnumLiteral() {
		return enumLiteralEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getEnumLiteral_Value() {
		// EnumLiteral's features are created as value, literal, enum, so value is index 0, literal
		// index 1 and enum index 2.
		return (EAttribute) enumLiteralEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getEnumLiteral_Literal() {
		return (EAttribute) enumLiteralEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getEnumLiteral_Enum() {
		return (EReference) enumLiteralEClass.getEStructuralFeatures().get(2);
	}

	private EClass modelElementEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getModelElement() {
		return modelElementEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getModelElement_Annotations() {
		// ModelElement's only feature is the annotations containment list, at index 0.
		return (EReference) modelElementEClass.getEStructuralFeatures().get(0);
	}

	private EClass namedElementEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getNamedElement() {
		return namedElementEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getNamedElement_Name() {
		// Index 0 is name, the only feature NamedElement declares. Classifier, EnumLiteral,
		// Package and TypedElement all reach it through inheritance, not through their own lists.
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(0);
	}

	private EClass operationEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getOperation() {
		return operationEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getOperation_ContainingClass() {
		// Operation's features are created as containingClass, parameters, exceptions, which gives
		// them indexes 0, 1 and 2.
		return (EReference) operationEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getOperation_Parameters() {
		return (EReference) operationEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getOperation_Exceptions() {
		return (EReference) operationEClass.getEStructuralFeatures().get(2);
	}

    /**
     * This class is the type at both ends of the subpackages/superPackage pair, so packages can
     * nest inside one another.
     */
    private EClass packageEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getPackage() {
		return packageEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getPackage_NsURI() {
		// Package features by index: 0 nsURI, 1 nsPrefix, 2 classifiers, 3 subpackages, 4
		// superPackage, matching the five create calls.
		return (EAttribute) packageEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getPackage_NsPrefix() {
		return (EAttribute) packageEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getPackage_Classifiers() {
		return (EReference) packageEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getPackage_Subpackages() {
		return (EReference) packageEClass.getEStructuralFeatures().get(3);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getPackage_SuperPackage() {
		// Index 4 is superPackage, declared as the opposite of subpackages at index 3 of the same
		// class.
		return (EReference) packageEClass.getEStructuralFeatures().get(4);
	}

	private EClass parameterEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getParameter() {
		return parameterEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getParameter_Operation() {
		// Index 0 is operation, the single feature Parameter declares; it is the opposite of
		// Operation's parameters list.
		return (EReference) parameterEClass.getEStructuralFeatures().get(0);
	}

	private EClass referenceEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getReference() {
		return referenceEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getReference_Containment() {
		// Reference features by index: 0 containment, 1 container, 2 resolveProxies, 3 opposite.
		// The last is the only EReference among the four.
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getReference_Container() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getReference_ResolveProxies() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getReference_Opposite() {
		// Index 3 is opposite, a single-valued reference whose type is this same Reference class.
		return (EReference) referenceEClass.getEStructuralFeatures().get(3);
	}

	private EClass structuralFeatureEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getStructuralFeature() {
		return structuralFeatureEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_Changeable() {
		// StructuralFeature creates six attributes, changeable, volatile, transient,
		// defaultValueLiteral, unsettable and derived, at indexes 0 to 5, then the containingClass
		// reference at index 6.
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_Volatile() {
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_Transient() {
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_DefaultValueLiteral() {
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(3);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_Unsettable() {
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(4);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getStructuralFeature_Derived() {
		return (EAttribute) structuralFeatureEClass.getEStructuralFeatures().get(5);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getStructuralFeature_ContainingClass() {
		// Index 6 is containingClass, the back end of Class's structuralFeatures containment list.
		return (EReference) structuralFeatureEClass.getEStructuralFeatures().get(6);
	}

	private EClass typedElementEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getTypedElement() {
		return typedElementEClass;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_Ordered() {
		// TypedElement features by index: 0 ordered, 1 unique, 2 lowerBound, 3 upperBound, 4 many,
		// 5 required, 6 type.
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(0);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_Unique() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(1);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_LowerBound() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(2);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_UpperBound() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(3);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_Many() {
		// Index 4 is many. Like required at index 5, initializePackageContents() flags it as
		// derived and read-only.
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(4);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EAttribute getTypedElement_Required() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(5);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EReference getTypedElement_Type() {
		// Index 6 is type, the only reference TypedElement declares; it points to a Classifier.
		return (EReference) typedElementEClass.getEStructuralFeatures().get(6);
	}

	private EClass eStringToStringMapEntryEClass = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EClass getEStringToStringMapEntry() {
		// No features are created for this class, so unlike the others it has no feature getters.
		return eStringToStringMapEntryEClass;
	}

	/**
	 * Each data type field is assigned once in createPackageContents() and given its instance
	 * class in initializePackageContents(); until then it is null.
	 */
	private EDataType eByteArrayEDataType = null;
	private EDataType eDiagnosticChainEDataType = null;
	private EDataType eeListEDataType = null;
	private EDataType eEnumeratorEDataType = null;
	private EDataType eFeatureMapEDataType = null;
	private EDataType eFeatureMapEntryEDataType = null;
	private EDataType eJavaClassEDataType = null;
	private EDataType eJavaObjectEDataType = null;
	private EDataType eMapEDataType = null;
	private EDataType eResourceEDataType = null;
	private EDataType eResourceSetEDataType = null;
	private EDataType eTreeIteratorEDataType = null;

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEByteArray() {
		return eByteArrayEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEDiagnosticChain() {
		return eDiagnosticChainEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEEList() {
		return eeListEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEEnumerator() {
		return eEnumeratorEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEFeatureMap() {
		return eFeatureMapEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEFeatureMapEntry() {
		return eFeatureMapEntryEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEJavaClass() {
		return eJavaClassEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEJavaObject() {
		return eJavaObjectEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEMap() {
		return eMapEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEResource() {
		return eResourceEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getEResourceSet() {
		return eResourceSetEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EDataType getETreeIterator() {
		return eTreeIteratorEDataType;
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public EcoreFactory getEcoreFactory() {
		// getEFactoryInstance() returns the factory handed to the constructor, and this cast
		// restores its specific EcoreFactory type.
		return (EcoreFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents() separately from the static init flag, so a direct second call
	 * on the same instance does nothing.
	 */
	private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. Only the first call has an effect.
     */
	public void createPackageContents() {
		// A repeated call returns at once, so the classifier objects and their feature lists are
		// never created twice and the getter indexes stay valid.
		if (isCreated)
			return;
		isCreated = true;


		// Create classes and their features
		attributeEClass = createEClass(EcorePackage.ATTRIBUTE);
		// Each createEAttribute or createEReference call appends a new feature to its owner's own
		// list. The call order within one class therefore fixes the index its getter reads; here
		// ID becomes index 0 of attributeEClass.
		createEAttribute(attributeEClass, EcorePackage.ATTRIBUTE__ID);

		annotationEClass = createEClass(EcorePackage.ANNOTATION);
		createEAttribute(annotationEClass, EcorePackage.ANNOTATION__SOURCE);
		createEReference(annotationEClass, EcorePackage.ANNOTATION__DETAILS);
		createEReference(annotationEClass, EcorePackage.ANNOTATION__MODEL_ELEMENT);
		createEReference(annotationEClass, EcorePackage.ANNOTATION__CONTENTS);
		createEReference(annotationEClass, EcorePackage.ANNOTATION__REFERENCES);

		// Worked example: the five calls below give abstract index 0, interface 1, superTypes 2,
		// operations 3 and structuralFeatures 4. That is exactly what getClass_Abstract() through
		// getClass_StructuralFeatures() read.
		classEClass = createEClass(EcorePackage.CLASS);
		createEAttribute(classEClass, EcorePackage.CLASS__ABSTRACT);
		createEAttribute(classEClass, EcorePackage.CLASS__INTERFACE);
		createEReference(classEClass, EcorePackage.CLASS__SUPER_TYPES);
		createEReference(classEClass, EcorePackage.CLASS__OPERATIONS);
		createEReference(classEClass, EcorePackage.CLASS__STRUCTURAL_FEATURES);

		classifierEClass = createEClass(EcorePackage.CLASSIFIER);
		createEAttribute(classifierEClass, EcorePackage.CLASSIFIER__INSTANCE_CLASS_NAME);
		createEReference(classifierEClass, EcorePackage.CLASSIFIER__PACKAGE);

		dataTypeEClass = createEClass(EcorePackage.DATA_TYPE);
		createEAttribute(dataTypeEClass, EcorePackage.DATA_TYPE__SERIALIZABLE);

		enumEClass = createEClass(EcorePackage.ENUM);
		createEReference(enumEClass, EcorePackage.ENUM__LITERALS);

		enumLiteralEClass = createEClass(EcorePackage.ENUM_LITERAL);
		createEAttribute(enumLiteralEClass, EcorePackage.ENUM_LITERAL__VALUE);
		createEAttribute(enumLiteralEClass, EcorePackage.ENUM_LITERAL__LITERAL);
		createEReference(enumLiteralEClass, EcorePackage.ENUM_LITERAL__ENUM);

		modelElementEClass = createEClass(EcorePackage.MODEL_ELEMENT);
		createEReference(modelElementEClass, EcorePackage.MODEL_ELEMENT__ANNOTATIONS);

		namedElementEClass = createEClass(EcorePackage.NAMED_ELEMENT);
		createEAttribute(namedElementEClass, EcorePackage.NAMED_ELEMENT__NAME);

		operationEClass = createEClass(EcorePackage.OPERATION);
		createEReference(operationEClass, EcorePackage.OPERATION__CONTAINING_CLASS);
		createEReference(operationEClass, EcorePackage.OPERATION__PARAMETERS);
		createEReference(operationEClass, EcorePackage.OPERATION__EXCEPTIONS);

		packageEClass = createEClass(EcorePackage.PACKAGE);
		createEAttribute(packageEClass, EcorePackage.PACKAGE__NS_URI);
		createEAttribute(packageEClass, EcorePackage.PACKAGE__NS_PREFIX);
		createEReference(packageEClass, EcorePackage.PACKAGE__CLASSIFIERS);
		createEReference(packageEClass, EcorePackage.PACKAGE__SUBPACKAGES);
		createEReference(packageEClass, EcorePackage.PACKAGE__SUPER_PACKAGE);

		parameterEClass = createEClass(EcorePackage.PARAMETER);
		createEReference(parameterEClass, EcorePackage.PARAMETER__OPERATION);

		referenceEClass = createEClass(EcorePackage.REFERENCE);
		createEAttribute(referenceEClass, EcorePackage.REFERENCE__CONTAINMENT);
		createEAttribute(referenceEClass, EcorePackage.REFERENCE__CONTAINER);
		createEAttribute(referenceEClass, EcorePackage.REFERENCE__RESOLVE_PROXIES);
		createEReference(referenceEClass, EcorePackage.REFERENCE__OPPOSITE);

		structuralFeatureEClass = createEClass(EcorePackage.STRUCTURAL_FEATURE);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__CHANGEABLE);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__VOLATILE);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__TRANSIENT);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__DEFAULT_VALUE_LITERAL);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__UNSETTABLE);
		createEAttribute(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__DERIVED);
		createEReference(structuralFeatureEClass, EcorePackage.STRUCTURAL_FEATURE__CONTAINING_CLASS);

		typedElementEClass = createEClass(EcorePackage.TYPED_ELEMENT);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__ORDERED);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__UNIQUE);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__LOWER_BOUND);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__UPPER_BOUND);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__MANY);
		createEAttribute(typedElementEClass, EcorePackage.TYPED_ELEMENT__REQUIRED);
		createEReference(typedElementEClass, EcorePackage.TYPED_ELEMENT__TYPE);

		// This class is created with no features; it receives only a supertype and an instance
		// interface later.
		eStringToStringMapEntryEClass = createEClass(EcorePackage.ESTRING_TO_STRING_MAP_ENTRY);

		// Create data types
		eByteArrayEDataType = createEDataType(EcorePackage.EBYTE_ARRAY);
		// Data types are created after all classes and have no features; initEDataType later sets
		// their instance classes and flags.
		eDiagnosticChainEDataType = createEDataType(EcorePackage.EDIAGNOSTIC_CHAIN);
		eeListEDataType = createEDataType(EcorePackage.EE_LIST);
		eEnumeratorEDataType = createEDataType(EcorePackage.EENUMERATOR);
		eFeatureMapEDataType = createEDataType(EcorePackage.EFEATURE_MAP);
		eFeatureMapEntryEDataType = createEDataType(EcorePackage.EFEATURE_MAP_ENTRY);
		eJavaClassEDataType = createEDataType(EcorePackage.EJAVA_CLASS);
		eJavaObjectEDataType = createEDataType(EcorePackage.EJAVA_OBJECT);
		eMapEDataType = createEDataType(EcorePackage.EMAP);
		eResourceEDataType = createEDataType(EcorePackage.ERESOURCE);
		eResourceSetEDataType = createEDataType(EcorePackage.ERESOURCE_SET);
		eTreeIteratorEDataType = createEDataType(EcorePackage.ETREE_ITERATOR);
	}

	private boolean isInitialized = false;

    /**
     * Completes the initialization of the package and its meta-model objects. Only the first call has an effect.
     */
	public void initializePackageContents() {
		// Same one-time guard as in createPackageContents(); a second call leaves names,
		// supertypes and feature settings untouched.
		if (isInitialized)
			return;
		isInitialized = true;

		// Set names and prefix
		setName("ecore"); //$NON-NLS-1$
		setNsPrefix("ecore"); //$NON-NLS-1$
		// This matches the URI given to the constructor and used as the registry key in init(), so
		// lookups by either path find the same package.
		setNsURI("http://ecore.ecore"); //$NON-NLS-1$

		// Add supertypes to classes
		attributeEClass.getESuperTypes().add(this.getStructuralFeature());
		// Supertypes are added only now, because every class object must already exist before it
		// can be referenced. Inherited features are reached through the supertype and do not shift
		// the indexes of a subclass's own list.
		annotationEClass.getESuperTypes().add(this.getModelElement());
		classEClass.getESuperTypes().add(this.getClassifier());
		classifierEClass.getESuperTypes().add(this.getNamedElement());
		dataTypeEClass.getESuperTypes().add(this.getClassifier());
		enumEClass.getESuperTypes().add(this.getDataType());
		enumLiteralEClass.getESuperTypes().add(this.getNamedElement());
		// ModelElement extends EModelElement from EMF's own Ecore, reached through the
		// ecorePackage field inherited from EPackageImpl.
		modelElementEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		namedElementEClass.getESuperTypes().add(this.getModelElement());
		operationEClass.getESuperTypes().add(this.getTypedElement());
		packageEClass.getESuperTypes().add(this.getNamedElement());
		parameterEClass.getESuperTypes().add(this.getTypedElement());
		referenceEClass.getESuperTypes().add(this.getStructuralFeature());
		structuralFeatureEClass.getESuperTypes().add(this.getTypedElement());
		typedElementEClass.getESuperTypes().add(this.getNamedElement());
		// EStringToStringMapEntry also extends EMF's EModelElement directly. Following the chains
		// above, every one of the sixteen classes ends up as a subtype of EMF's EModelElement.
		eStringToStringMapEntryEClass.getESuperTypes().add(ecorePackage.getEModelElement());

		// Initialize classes and features
		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Arguments after the feature are: type (EMF's EBoolean), name "iD", no default literal,
		// bounds 0..1, owner interface, and then the transient, volatile, changeable, unsettable,
		// ID, unique, derived and ordered flags. This attribute is not an EMF ID attribute.
		initEAttribute(getAttribute_ID(), ecorePackage.getEBoolean(), "iD", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		// Annotation is concrete, not an interface, and uses the shown Annotation interface as its
		// instance class.
		initEClass(annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// source is a 0..1 EString with an empty-string default literal, unlike the boolean
		// attributes that pass null for no default.
		initEAttribute(getAnnotation_Source(), ecorePackage.getEString(), "source", "", 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// In initEReference the third argument is the opposite end and IS_COMPOSITE marks
		// containment. details is an unbounded list of map entries (upper bound -1, EMF's value
		// for unbounded) that is contained, ordered and has no opposite.
		initEReference(getAnnotation_Details(), this.getEStringToStringMapEntry(), null, "details", null, 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// modelElement names ModelElement.annotations as its opposite and is not a containment. It
		// serves as the single-valued link from an annotation back to its owner.
		initEReference(getAnnotation_ModelElement(), this.getModelElement(), this.getModelElement_Annotations(), "modelElement", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// contents is a containment list of any EMF EObject, while references below holds EObjects
		// without containing them.
		initEReference(getAnnotation_Contents(), ecorePackage.getEObject(), null, "contents", null, 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnnotation_References(), ecorePackage.getEObject(), null, "references", "", 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// The fully qualified name is needed because the simple name Class would resolve to
		// java.lang.Class.
		initEClass(classEClass, com.dorlenex.mdw.metamodel.ecore.Class.class, "Class", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getClass_Abstract(), ecorePackage.getEBoolean(), "abstract", null, 0, 1, com.dorlenex.mdw.metamodel.ecore.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getClass_Interface(), ecorePackage.getEBoolean(), "interface", null, 0, 1, com.dorlenex.mdw.metamodel.ecore.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// superTypes is a non-containment list of Class with no declared opposite, so nothing in
		// this package links a supertype back to its subtypes.
		initEReference(getClass_SuperTypes(), this.getClass_(), null, "superTypes", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// operations and structuralFeatures are both containment lists, each paired with a
		// containingClass reference on the contained side.
		initEReference(getClass_Operations(), this.getOperation(), this.getOperation_ContainingClass(), "operations", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getClass_StructuralFeatures(), this.getStructuralFeature(), this.getStructuralFeature_ContainingClass(), "structuralFeatures", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Class.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Classifier is marked abstract. In this package it serves as the supertype of Class and
		// DataType, and through DataType also of Enum.
		initEClass(classifierEClass, Classifier.class, "Classifier", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getClassifier_InstanceClassName(), ecorePackage.getEString(), "instanceClassName", "", 0, 1, Classifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// package is the 0..1 non-containment end whose opposite is Package.classifiers, the
		// containment list that owns classifiers.
		initEReference(getClassifier_Package(), this.getPackage(), this.getPackage_Classifiers(), "package", null, 0, 1, Classifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(dataTypeEClass, DataType.class, "DataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The default literal "true" is read as an EBoolean, so a DataType whose serializable has
		// not been set reports true.
		initEAttribute(getDataType_Serializable(), ecorePackage.getEBoolean(), "serializable", "true", 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

		initEClass(enumEClass, com.dorlenex.mdw.metamodel.ecore.Enum.class, "Enum", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// literals contains EnumLiteral objects and is paired with their enum reference.
		initEReference(getEnum_Literals(), this.getEnumLiteral(), this.getEnumLiteral_Enum(), "literals", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Enum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(enumLiteralEClass, EnumLiteral.class, "EnumLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// value is an EInt with no literal, while literal below defaults to an empty string.
		initEAttribute(getEnumLiteral_Value(), ecorePackage.getEInt(), "value", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getEnumLiteral_Literal(), ecorePackage.getEString(), "literal", "", 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEReference(getEnumLiteral_Enum(), this.getEnum(), this.getEnum_Literals(), "enum", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		// ModelElement is abstract and owns the annotations containment list that every subtype
		// inherits.
		initEClass(modelElementEClass, ModelElement.class, "ModelElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getModelElement_Annotations(), this.getAnnotation(), this.getAnnotation_ModelElement(), "annotations", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// name defaults to an empty string and is not marked as an ID, so duplicate names are not
		// rejected at this level.
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", "", 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$

		initEClass(operationEClass, Operation.class, "Operation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getOperation_ContainingClass(), this.getClass_(), this.getClass_Operations(), "containingClass", null, 0, 1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getOperation_Parameters(), this.getParameter(), this.getParameter_Operation(), "parameters", null, 0, -1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// exceptions is a non-containment list of Classifier with no opposite, so an operation
		// only refers to these types and does not own them.
		initEReference(getOperation_Exceptions(), this.getClassifier(), null, "exceptions", null, 0, -1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// The fully qualified name is required because Package would otherwise clash with
		// java.lang.Package.
		initEClass(packageEClass, com.dorlenex.mdw.metamodel.ecore.Package.class, "Package", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getPackage_NsURI(), ecorePackage.getEString(), "nsURI", "", 0, 1, com.dorlenex.mdw.metamodel.ecore.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getPackage_NsPrefix(), ecorePackage.getEString(), "nsPrefix", "", 0, 1, com.dorlenex.mdw.metamodel.ecore.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEReference(getPackage_Classifiers(), this.getClassifier(), this.getClassifier_Package(), "classifiers", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// subpackages is a containment list whose opposite is superPackage on the next line, and
		// each end names the other.
		initEReference(getPackage_Subpackages(), this.getPackage(), this.getPackage_SuperPackage(), "subpackages", null, 0, -1, com.dorlenex.mdw.metamodel.ecore.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getPackage_SuperPackage(), this.getPackage(), this.getPackage_Subpackages(), "superPackage", null, 0, 1, com.dorlenex.mdw.metamodel.ecore.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getParameter_Operation(), this.getOperation(), this.getOperation_Parameters(), "operation", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getReference_Containment(), ecorePackage.getEBoolean(), "containment", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReference_Container(), ecorePackage.getEBoolean(), "container", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// Of the three boolean attributes of Reference, only resolveProxies has a default literal,
		// "true"; containment and container have none.
		initEAttribute(getReference_ResolveProxies(), ecorePackage.getEBoolean(), "resolveProxies", "true", 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// opposite points to another Reference with no declared opposite of its own, bounded 0..1.
		initEReference(getReference_Opposite(), this.getReference(), null, "opposite", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(structuralFeatureEClass, StructuralFeature.class, "StructuralFeature", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// changeable is the only StructuralFeature attribute defaulting to "true";
		// defaultValueLiteral defaults to an empty string.
		initEAttribute(getStructuralFeature_Changeable(), ecorePackage.getEBoolean(), "changeable", "true", 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getStructuralFeature_Volatile(), ecorePackage.getEBoolean(), "volatile", null, 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getStructuralFeature_Transient(), ecorePackage.getEBoolean(), "transient", null, 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getStructuralFeature_DefaultValueLiteral(), ecorePackage.getEString(), "defaultValueLiteral", "", 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getStructuralFeature_Unsettable(), ecorePackage.getEBoolean(), "unsettable", null, 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getStructuralFeature_Derived(), ecorePackage.getEBoolean(), "derived", null, 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getStructuralFeature_ContainingClass(), this.getClass_(), this.getClass_StructuralFeatures(), "containingClass", null, 0, 1, StructuralFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(typedElementEClass, TypedElement.class, "TypedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Worked example: a TypedElement with nothing set reports ordered true, unique true and
		// upperBound 1 from the literals "true", "true" and "1"; lowerBound has no literal.
		initEAttribute(getTypedElement_Ordered(), ecorePackage.getEBoolean(), "ordered", "true", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTypedElement_Unique(), ecorePackage.getEBoolean(), "unique", "true", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTypedElement_LowerBound(), ecorePackage.getEInt(), "lowerBound", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTypedElement_UpperBound(), ecorePackage.getEInt(), "upperBound", "1", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$ //$NON-NLS-2$
		// many and required are flagged transient, volatile, not changeable and derived. They are
		// computed values, not stored state, and are not written out when a model is saved.
		initEAttribute(getTypedElement_Many(), ecorePackage.getEBoolean(), "many", null, 0, 1, TypedElement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTypedElement_Required(), ecorePackage.getEBoolean(), "required", null, 0, 1, TypedElement.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// type is a single, non-containment Classifier reference with no opposite.
		initEReference(getTypedElement_Type(), this.getClassifier(), null, "type", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		// Registers the shown EStringToStringMapEntry interface as the instance class of this
		// feature-less class.
		initEClass(eStringToStringMapEntryEClass, EStringToStringMapEntry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Initialize data types
		initEDataType(eByteArrayEDataType, byte[].class, "EByteArray", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// In these calls the arguments after the data type are the instance class, the name, the
		// serializable flag and the generated flag. All twelve are non-serializable and not
		// generated. EByteArray uses byte[], EFeatureMapEntry uses FeatureMap.Entry, and the other
		// ten use String.
		initEDataType(eDiagnosticChainEDataType, String.class, "EDiagnosticChain", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eeListEDataType, String.class, "EEList", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eEnumeratorEDataType, String.class, "EEnumerator", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eFeatureMapEDataType, String.class, "EFeatureMap", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// FeatureMap.Entry, imported for this call only, is the instance class of
		// EFeatureMapEntry.
		initEDataType(eFeatureMapEntryEDataType, FeatureMap.Entry.class, "EFeatureMapEntry", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eJavaClassEDataType, String.class, "EJavaClass", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eJavaObjectEDataType, String.class, "EJavaObject", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eMapEDataType, String.class, "EMap", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eResourceEDataType, String.class, "EResource", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eResourceSetEDataType, String.class, "EResourceSet", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(eTreeIteratorEDataType, String.class, "ETreeIterator", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Create resource
		createResource("http://ecore.ecore"); //$NON-NLS-1$

		// Create annotations
		createMDWPropertiesAnnotations();
	}

	/**
	 * Method that creates all the annotations of this model in the properties
	 * dedicated category.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Every annotation in this method uses this one source string.
		String source = "http://www.dorlenex.com/metamodels/MDWProperties";
		// addAnnotation reads the details array as alternating keys and values, so this
		// two-element array yields one entry, logicalPackage mapped to ecore.
		addAnnotation(attributeEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(annotationEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(classEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(classifierEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(dataTypeEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(enumEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(enumLiteralEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(modelElementEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(namedElementEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(operationEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(packageEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(parameterEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(referenceEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(structuralFeatureEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(typedElementEClass, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eStringToStringMapEntryEClass, source, new String[] { "logicalPackage", "ecore" });
		// The same annotation goes on all twelve data types as well, so each of the twenty-eight
		// classifiers made in createPackageContents() carries it.
		addAnnotation(eByteArrayEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eDiagnosticChainEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eeListEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eEnumeratorEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eFeatureMapEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eFeatureMapEntryEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eJavaClassEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eJavaObjectEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eMapEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eResourceEDataType, source, new String[] { "logicalPackage", "ecore" });
		addAnnotation(eResourceSetEDataType, source, new String[] { "logicalPackage", "ecore" });
		// This method uses the classifier fields directly, so it only gives non-null targets when
		// it runs after createPackageContents(), as it does at the end of
		// initializePackageContents().
		addAnnotation(eTreeIteratorEDataType, source, new String[] { "logicalPackage", "ecore" });
	}

}
