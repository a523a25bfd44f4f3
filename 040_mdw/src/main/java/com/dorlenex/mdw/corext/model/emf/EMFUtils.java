/*
 * Resolves metamodel extensions. An extension class marks the class it decorates through an
 * annotation keyed by METAMODEL_EXTENSION, and an object keeps its decoration instances in the
 * contents of its own annotation under the same key. getDecoratedClass is the base test.
 * isDecoration and getEContainingClass build on it to map a decoration feature back to the class
 * users see. getDecoration finds, for one object, the instance that holds such a feature's value,
 * and isMDWObjectBased checks the Java instance class on its own.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWObject;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helpers for metamodel extensions. A decoration is an EClass of an extension package annotated
 * with the metamodel extension source; the first reference of that annotation is the class it
 * decorates. The decorations of an object are held in the contents of its own annotation with
 * the same source.
 */
public final class EMFUtils {

	/**
	 * Annotation source used both on decoration classes and on the annotations that hold an
	 * object's decorations; both lookups depend on the same key.
	 */
	private static final String METAMODEL_EXTENSION = "http://www.mdworkbench.com/metamodelExtension";

	private EMFUtils() {
	}

	/**
	 * @return the class decorated by the given decoration, or null when it is no decoration
	 */
	public static EClass getDecoratedClass(EClass decoration) {
		EAnnotation annotation = decoration.getEAnnotation(METAMODEL_EXTENSION);
		if (annotation != null) {
			// References that are not EClasses are skipped, so the first EClass wins even when
			// other objects come before it.
			for (EObject reference : annotation.getReferences()) {
				if (reference instanceof EClass) {
					return (EClass) reference;
				}
			}
		}
		return null;
	}

	/**
	 * @return true when the feature belongs to a decoration
	 */
	public static boolean isDecoration(EStructuralFeature feature) {
		EClass containingClass = feature.getEContainingClass();
		return containingClass != null && getDecoratedClass(containingClass) != null;
	}

	/**
	 * The class a feature belongs to as seen by users: the decorated class for a feature of a
	 * decoration, the containing class otherwise.
	 */
	public static EClass getEContainingClass(EStructuralFeature feature) {
		EClass containingClass = feature.getEContainingClass();
		if (containingClass != null) {
			EClass decoratedClass = getDecoratedClass(containingClass);
			if (decoratedClass != null) {
				return decoratedClass;
			}
		}
		return containingClass;
	}

	/**
	 * @return the decoration of the object that holds the given decoration feature, or null when
	 *         the object has none
	 */
	public static EObject getDecoration(EModelElement object, EStructuralFeature feature) {
		EAnnotation annotation = object.getEAnnotation(METAMODEL_EXTENSION);
		if (annotation != null) {
			EClass containingClass = feature.getEContainingClass();
			// Contents are searched in order and the first instance of the feature's containing
			// class is returned; isInstance also accepts instances of its subclasses.
			for (EObject decoration : annotation.getContents()) {
				if (decoration != null && containingClass.isInstance(decoration)) {
					return decoration;
				}
			}
		}
		return null;
	}

	/**
	 * @return true when the instances of the class are model objects
	 */
	public static boolean isMDWObjectBased(EClass eClass) {
		Class<?> instanceClass = eClass.getInstanceClass();
		// A class whose instance class is null gives false.
		return instanceClass != null && MDWObject.class.isAssignableFrom(instanceClass);
	}
}
