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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.ecore.EcorePackage
 *
 */
public class EcoreSwitch<T> {

	/**
     * <!-- begin-user-doc -->
     * A static(global) reference to the package the switch is representing the <code>model</code> class.
     * <!-- end-user-doc -->
     */
	protected static EcorePackage modelPackage;

	/**
     * <!-- begin-user-doc -->
     * Initialize the switch.
     * Fills the static reference to the package (<code>modelPackage</code>).
     * <!-- end-user-doc -->
     */
	public EcoreSwitch() {
		// The package is static and shared by all switches. Only the first instance assigns it.
		if (modelPackage == null) {
			modelPackage = EcorePackage.eINSTANCE;
        }
	}

	/**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result.
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
	public T doSwitch(EObject theEObject) {
		// The object must not be null, since its EClass is read first.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class in the meta model until one returns a non null result;
     * it yields that result.
     * <!-- end-user-doc -->
     * @param theEClass the meta object of the model element to switch.
     * @param theEObject the model element to switch.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned directly by this package have IDs the int switch understands. Other
		// classes climb their first supertype until one qualifies, or fall to defaultCase when a
		// class has no supertypes.
		if (theEClass.eContainer() == modelPackage) {
            // Each case casts to the type it expects, so the IDs 0 to 15 must match this package's
            // classifier order. A mismatch throws ClassCastException.
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
		else {
			// Only the first supertype is followed, so a class that extends a model type through a
			// later supertype never reaches that type's case. Example: a class whose supertypes
			// are [X, Attribute] ends in defaultCase when X lies outside this package and has no
			// supertypes.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
		    return
			    eSuperTypes.isEmpty() ?
				     defaultCase(theEObject) :
				     doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
     * <!-- begin-user-doc -->
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result.
     * <!-- end-user-doc -->
     * @param classifierID the ID of the classifier to switch.
     * @param theEObject the instance of the type to switch.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Every case tries its own type first, then each supertype from most to least specific,
		// and stops at the first non-null result. If the model's hierarchy changes, these chains
		// must be edited to match.
		switch (classifierID) {
			case EcorePackage.ATTRIBUTE:
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) {
                    result = caseStructuralFeature(attribute);
                }
				if (result == null) {
                    result = caseTypedElement(attribute);
                }
				if (result == null) {
                    result = caseNamedElement(attribute);
                }
				if (result == null) {
                    result = caseModelElement(attribute);
                }
				if (result == null) {
                    result = caseEModelElement(attribute);
                }
				if (result == null) {
                    // defaultCase is the last step, and its result is returned even when null.
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.ANNOTATION:
				// Annotation skips NamedElement; its chain goes straight to ModelElement.
				Annotation annotation = (Annotation)theEObject;
				result = caseAnnotation(annotation);
				if (result == null) {
                    result = caseModelElement(annotation);
                }
				if (result == null) {
                    result = caseEModelElement(annotation);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.CLASS:
				// Named clazz because class is a reserved word. A Class passes through Classifier
				// but not TypedElement.
				com.dorlenex.mdw.metamodel.ecore.Class clazz = (com.dorlenex.mdw.metamodel.ecore.Class)theEObject;
				result = caseClass(clazz);
				if (result == null) {
                    result = caseClassifier(clazz);
                }
				if (result == null) {
                    result = caseNamedElement(clazz);
                }
				if (result == null) {
                    result = caseModelElement(clazz);
                }
				if (result == null) {
                    result = caseEModelElement(clazz);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.CLASSIFIER:
				Classifier classifier = (Classifier)theEObject;
				result = caseClassifier(classifier);
				if (result == null) {
                    result = caseNamedElement(classifier);
                }
				if (result == null) {
                    result = caseModelElement(classifier);
                }
				if (result == null) {
                    result = caseEModelElement(classifier);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.DATA_TYPE:
				DataType dataType = (DataType)theEObject;
				result = caseDataType(dataType);
				if (result == null) {
                    result = caseClassifier(dataType);
                }
				if (result == null) {
                    result = caseNamedElement(dataType);
                }
				if (result == null) {
                    result = caseModelElement(dataType);
                }
				if (result == null) {
                    result = caseEModelElement(dataType);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.ENUM:
				// Named enumeration because enum is a reserved word. The chain is Enum, DataType,
				// Classifier, NamedElement, ModelElement, EModelElement.
				com.dorlenex.mdw.metamodel.ecore.Enum enumeration = (com.dorlenex.mdw.metamodel.ecore.Enum)theEObject;
				result = caseEnum(enumeration);
				if (result == null) {
                    result = caseDataType(enumeration);
                }
				if (result == null) {
                    result = caseClassifier(enumeration);
                }
				if (result == null) {
                    result = caseNamedElement(enumeration);
                }
				if (result == null) {
                    result = caseModelElement(enumeration);
                }
				if (result == null) {
                    result = caseEModelElement(enumeration);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.ENUM_LITERAL:
				EnumLiteral enumLiteral = (EnumLiteral)theEObject;
				result = caseEnumLiteral(enumLiteral);
				if (result == null) {
                    result = caseNamedElement(enumLiteral);
                }
				if (result == null) {
                    result = caseModelElement(enumLiteral);
                }
				if (result == null) {
                    result = caseEModelElement(enumLiteral);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.MODEL_ELEMENT:
				ModelElement modelElement = (ModelElement)theEObject;
				result = caseModelElement(modelElement);
				if (result == null) {
                    result = caseEModelElement(modelElement);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.NAMED_ELEMENT:
				NamedElement namedElement = (NamedElement)theEObject;
				result = caseNamedElement(namedElement);
				if (result == null) {
                    result = caseModelElement(namedElement);
                }
				if (result == null) {
                    result = caseEModelElement(namedElement);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.OPERATION:
				// Operation is a TypedElement but not a StructuralFeature, so
				// caseStructuralFeature is never tried.
				Operation operation = (Operation)theEObject;
				result = caseOperation(operation);
				if (result == null) {
                    result = caseTypedElement(operation);
                }
				if (result == null) {
                    result = caseNamedElement(operation);
                }
				if (result == null) {
                    result = caseModelElement(operation);
                }
				if (result == null) {
                    result = caseEModelElement(operation);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.PACKAGE:
				// Named pkg because package is a reserved word.
				com.dorlenex.mdw.metamodel.ecore.Package pkg = (com.dorlenex.mdw.metamodel.ecore.Package)theEObject;
				result = casePackage(pkg);
				if (result == null) {
                    result = caseNamedElement(pkg);
                }
				if (result == null) {
                    result = caseModelElement(pkg);
                }
				if (result == null) {
                    result = caseEModelElement(pkg);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.PARAMETER:
				Parameter parameter = (Parameter)theEObject;
				result = caseParameter(parameter);
				if (result == null) {
                    result = caseTypedElement(parameter);
                }
				if (result == null) {
                    result = caseNamedElement(parameter);
                }
				if (result == null) {
                    result = caseModelElement(parameter);
                }
				if (result == null) {
                    result = caseEModelElement(parameter);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.REFERENCE:
				// Below its own case, Reference shares Attribute's chain: StructuralFeature,
				// TypedElement, NamedElement, ModelElement, EModelElement.
				Reference reference = (Reference)theEObject;
				result = caseReference(reference);
				if (result == null) {
                    result = caseStructuralFeature(reference);
                }
				if (result == null) {
                    result = caseTypedElement(reference);
                }
				if (result == null) {
                    result = caseNamedElement(reference);
                }
				if (result == null) {
                    result = caseModelElement(reference);
                }
				if (result == null) {
                    result = caseEModelElement(reference);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.STRUCTURAL_FEATURE:
				StructuralFeature structuralFeature = (StructuralFeature)theEObject;
				result = caseStructuralFeature(structuralFeature);
				if (result == null) {
                    result = caseTypedElement(structuralFeature);
                }
				if (result == null) {
                    result = caseNamedElement(structuralFeature);
                }
				if (result == null) {
                    result = caseModelElement(structuralFeature);
                }
				if (result == null) {
                    result = caseEModelElement(structuralFeature);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.TYPED_ELEMENT:
				TypedElement typedElement = (TypedElement)theEObject;
				result = caseTypedElement(typedElement);
				if (result == null) {
                    result = caseNamedElement(typedElement);
                }
				if (result == null) {
                    result = caseModelElement(typedElement);
                }
				if (result == null) {
                    result = caseEModelElement(typedElement);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			case EcorePackage.ESTRING_TO_STRING_MAP_ENTRY:
				// The map entry is not a ModelElement, so after its own case it goes straight to
				// EModelElement.
				EStringToStringMapEntry eStringToStringMapEntry = (EStringToStringMapEntry)theEObject;
				result = caseEStringToStringMapEntry(eStringToStringMapEntry);
				if (result == null) {
                    result = caseEModelElement(eStringToStringMapEntry);
                }
				if (result == null) {
                    result = defaultCase(theEObject);
                }
				return result;
			// An ID with no case gets only defaultCase, with no typed fallback.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Attribute to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseAttribute(Attribute object) {
		// Returning null means not handled and passes control to the next supertype case; a
		// non-null value ends the switch. Subclasses override only the cases they need.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Annotation to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseAnnotation(Annotation object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Class to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseClass(com.dorlenex.mdw.metamodel.ecore.Class object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Classifier to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseClassifier(Classifier object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of DataType to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseDataType(DataType object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Enum to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseEnum(com.dorlenex.mdw.metamodel.ecore.Enum object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of EnumLiteral to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseEnumLiteral(EnumLiteral object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of ModelElement to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseModelElement(ModelElement object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of NamedElement to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Operation to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseOperation(Operation object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Package to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T casePackage(com.dorlenex.mdw.metamodel.ecore.Package object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Parameter to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseParameter(Parameter object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of Reference to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseReference(Reference object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of StructuralFeature to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseStructuralFeature(StructuralFeature object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of TypedElement to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseTypedElement(TypedElement object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of EStringToStringMapEntry to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseEStringToStringMapEntry(EStringToStringMapEntry object) {
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of EModelElement to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T caseEModelElement(EModelElement object) {
		// Tried by every case of the int switch, just before defaultCase.
		return null;
	}

	/**
     * <!-- begin-user-doc -->
     * @param object the instance of EObject to switch.
     * @return the result of the switch.
     * <!-- end-user-doc -->
     */
	public T defaultCase(EObject object) {
		// Null here makes the whole switch yield null.
		return null;
	}

}
