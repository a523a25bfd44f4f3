package com.dorlenex.mdw.metamodel.ecore.util;

import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EStringToStringMapEntry;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.ecore.EcorePackage
 *
 */
public class EcoreAdapterFactory extends AdapterFactoryImpl {

	/**
     * <!-- begin-user-doc -->
     * A static(global) reference to the package the adapter factory is representing the <code>model</code> class.
     * <!-- end-user-doc -->
     */
	protected static EcorePackage modelPackage;

	/**
     * <!-- begin-user-doc -->
     * Initialize the adapter factory.
     * Fills the static reference to the package (<code>modelPackage</code>).
     * <!-- end-user-doc -->
     */
	public EcoreAdapterFactory() {
		// The package is static and shared by all factories. Only the first factory built assigns
		// it, and later ones reuse that value.
		if (modelPackage == null) {
			modelPackage = EcorePackage.eINSTANCE;
        }
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	@Override
    public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, not only its instances.
		if (object == modelPackage) {
			return true;
        }
		
		if (object instanceof EObject) {
			// Support depends on the package that owns the object's EClass. Instances of classes
			// declared in another package return false here, even if they extend a class of this
			// model.
			EPackage ePkg = ((EObject) object).eClass().getEPackage();
		    if (ePkg == modelPackage) {
                return true;
            }
			else {
                return false;
            }
		}
		
		// Anything that is neither the package nor an EObject is not supported.
		return false;
	}

	/**
     * <!-- begin-user-doc -->
     * Concrete operation of the adapter factory.
     * This method is used to create an adapter for an object of the model.
     * The call is dispatched to the <code>doSwitch</code> method of the 
     * <code>modelSwitch</code> object, an instance of
     * {@link com.dorlenex.mdw.metamodel.ecore.util.EcoreSwitch}.
     * @param target is an instance of an object of the model.
     * <!-- end-user-doc -->
     */
	@Override
    public Adapter createAdapter(Notifier target) {
		// A target that is not an EObject throws ClassCastException here. When no create method is
		// overridden, every case yields null, so this call returns null too.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
     * <!-- begin-user-doc -->
     * A switch object determine which method of the adapter factory is 
     * called according to the type of an object of the model.
     * <!-- end-user-doc -->
     */
	protected EcoreSwitch<Adapter> modelSwitch = new EcoreSwitch<Adapter>() {
			// Each case forwards to the matching create method. A null return lets EcoreSwitch try
			// the next, less specific case. A subclass therefore overrides only the create methods
			// it needs, and the most specific non-null one wins.
			@Override
            public Adapter caseAttribute(Attribute object) {
                return createAttributeAdapter();
            }
			@Override
            public Adapter caseAnnotation(Annotation object) {
                return createAnnotationAdapter();
            }
			@Override
            public Adapter caseClass(com.dorlenex.mdw.metamodel.ecore.Class object) {
                return createClassAdapter();
            }
			@Override
            public Adapter caseClassifier(Classifier object) {
                return createClassifierAdapter();
            }
			@Override
            public Adapter caseDataType(DataType object) {
                return createDataTypeAdapter();
            }
			@Override
            public Adapter caseEnum(com.dorlenex.mdw.metamodel.ecore.Enum object) {
                return createEnumAdapter();
            }
			@Override
            public Adapter caseEnumLiteral(EnumLiteral object) {
                return createEnumLiteralAdapter();
            }
			@Override
            public Adapter caseModelElement(ModelElement object) {
                return createModelElementAdapter();
            }
			@Override
            public Adapter caseNamedElement(NamedElement object) {
                return createNamedElementAdapter();
            }
			@Override
            public Adapter caseOperation(Operation object) {
                return createOperationAdapter();
            }
			@Override
            public Adapter casePackage(com.dorlenex.mdw.metamodel.ecore.Package object) {
                return createPackageAdapter();
            }
			@Override
            public Adapter caseParameter(Parameter object) {
                return createParameterAdapter();
            }
			@Override
            public Adapter caseReference(Reference object) {
                return createReferenceAdapter();
            }
			@Override
            public Adapter caseStructuralFeature(StructuralFeature object) {
                return createStructuralFeatureAdapter();
            }
			@Override
            public Adapter caseTypedElement(TypedElement object) {
                return createTypedElementAdapter();
            }
			@Override
            public Adapter caseEStringToStringMapEntry(EStringToStringMapEntry object) {
                return createEStringToStringMapEntryAdapter();
            }
			// Every model type's case chain reaches this case just before the default, so it is
			// the last typed fallback.
			@Override
            public Adapter caseEModelElement(EModelElement object) {
                return createEModelElementAdapter();
            }
			@Override
            public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Attribute.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createAttributeAdapter() {
		// Null means no adapter of this kind. For an Attribute, the switch then tries
		// StructuralFeature, TypedElement, NamedElement, ModelElement, EModelElement and finally
		// EObject.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Annotation.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createAnnotationAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Class.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createClassAdapter() {
		// Null here lets a Class fall back to the Classifier adapter, then to NamedElement and
		// upward.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Classifier.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createClassifierAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class DataType.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createDataTypeAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Enum.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createEnumAdapter() {
		// Null here lets an Enum fall back to DataType, then to Classifier.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class EnumLiteral.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createEnumLiteralAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class ModelElement.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createModelElementAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class NamedElement.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Operation.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createOperationAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Package.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createPackageAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Parameter.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createParameterAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class Reference.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createReferenceAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class StructuralFeature.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createStructuralFeatureAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class TypedElement.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createTypedElementAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class EStringToStringMapEntry.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createEStringToStringMapEntryAdapter() {
		// Null here sends a map entry straight to the EModelElement adapter, because its chain has
		// no ModelElement step.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates an adapter for an object of class EModelElement.
     * <!-- end-user-doc -->
     * @return the created adapter, <code>null</code> by default.
     */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'.
     * <!-- end-user-doc -->
     * @return the new created adapter, <code>null</code> by default.
     */
	public Adapter createEObjectAdapter() {
		// Last resort for every object. A null result here means createAdapter returns null.
		return null;
	}

}
