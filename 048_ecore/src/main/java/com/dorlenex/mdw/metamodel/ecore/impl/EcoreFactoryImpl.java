/*
 * Builds metamodel objects. create dispatches on the classifier ID of the given EClass to a typed
 * create method, and each of those simply constructs the matching Impl; the Impl constructors are
 * protected and reachable from here because the factory is in the same package. init prefers a
 * factory already registered for the package namespace, so code using the same registry shares one
 * factory. getPackage leads to the package object, whose initialization obtains this factory.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EStringToStringMapEntry;
import com.dorlenex.mdw.metamodel.ecore.EcoreFactory;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the objects of the ecore metamodel from their EClass.
 */
public class EcoreFactoryImpl extends EFactoryImpl implements EcoreFactory {

	/**
	 * Returns the factory registered for the namespace URI if there is one. A failed lookup is
	 * logged and falls back to a new instance.
	 */
	public static EcoreFactory init() {
		try {
			// This literal must equal EcorePackage.eNS_URI.
			EcoreFactory theEcoreFactory = (EcoreFactory) EPackage.Registry.INSTANCE.getEFactory("http://ecore.ecore");
			if (theEcoreFactory != null) {
				return theEcoreFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged failure; this method does not
		// register the new factory.
		return new EcoreFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public EcoreFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The cases follow the classifier IDs of EcorePackage. The abstract classes (Classifier 3,
		// ModelElement 7, NamedElement 8, StructuralFeature 13, TypedElement 14) have no case.
		switch (eClass.getClassifierID()) {
			case EcorePackage.ATTRIBUTE:
				return createAttribute();
			case EcorePackage.ANNOTATION:
				return createAnnotation();
			case EcorePackage.CLASS:
				return createClass();
			case EcorePackage.DATA_TYPE:
				return createDataType();
			case EcorePackage.ENUM:
				return createEnum();
			case EcorePackage.ENUM_LITERAL:
				return createEnumLiteral();
			case EcorePackage.OPERATION:
				return createOperation();
			case EcorePackage.PACKAGE:
				return createPackage();
			case EcorePackage.PARAMETER:
				return createParameter();
			case EcorePackage.REFERENCE:
				return createReference();
			case EcorePackage.ESTRING_TO_STRING_MAP_ENTRY:
				return createEStringToStringMapEntry();
			// Only concrete classes have a case. Any other ID, including the abstract classifiers,
			// throws here with the class's name in the message.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Attribute createAttribute() {
		// Every create method returns a new object with default values and no container; it
		// becomes part of a model only once it is added to a containment list or a package.
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	@Override
	public Annotation createAnnotation() {
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Class createClass() {
		ClassImpl class_ = new ClassImpl();
		return class_;
	}

	@Override
	public DataType createDataType() {
		DataTypeImpl dataType = new DataTypeImpl();
		return dataType;
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Enum createEnum() {
		EnumImpl enum_ = new EnumImpl();
		return enum_;
	}

	@Override
	public EnumLiteral createEnumLiteral() {
		EnumLiteralImpl enumLiteral = new EnumLiteralImpl();
		return enumLiteral;
	}

	@Override
	public Operation createOperation() {
		OperationImpl operation = new OperationImpl();
		return operation;
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		return package_;
	}

	@Override
	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	@Override
	public Reference createReference() {
		ReferenceImpl reference = new ReferenceImpl();
		return reference;
	}

	@Override
	public EStringToStringMapEntry createEStringToStringMapEntry() {
		EStringToStringMapEntryImpl eStringToStringMapEntry = new EStringToStringMapEntryImpl();
		return eStringToStringMapEntry;
	}

	@Override
	public EcorePackage getEcorePackage() {
		// Casts the package this factory is attached to; if that is some other EPackage, the cast
		// throws.
		return (EcorePackage) getEPackage();
	}

	/**
	 * Touching eINSTANCE initializes the package, and that in turn obtains this factory.
	 */
	public static EcorePackage getPackage() {
		return EcorePackage.eINSTANCE;
	}

}
