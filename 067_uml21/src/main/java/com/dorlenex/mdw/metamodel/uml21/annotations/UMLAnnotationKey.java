/*
 * Stores and reads string details on EMF model elements, all kept in one annotation whose source
 * is the UML package namespace URI. The generic setAnnotation and getAnnotation do the map work,
 * and the typed helpers only pass an enum literal as the key. Writing creates the annotation when
 * it is absent. Reading never creates it and returns null when either the annotation or the key is
 * missing. The implicit flag is stored as the text "true", so an element never marked reads as
 * false.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;

/**
 * Keys of the details that the readers store on UML elements, in the annotation whose source is
 * the namespace of the UML 2.1 metamodel.
 */
public enum UMLAnnotationKey {
	/**
	 * The xmi:type the element had in the file it was read from.
	 */
	XMI_TYPE("xmiType"),
	/**
	 * Marks an element the reader created because the file implied it.
	 */
	IS_IMPLICIT("isImplicit");

	public static final String UML_ANNOTATION_SOURCE = UMLPackage.eNS_URI;

	private final String literal;

	UMLAnnotationKey(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Stores the given value under the given key and returns the annotation that holds it.
	 */
	public static EAnnotation setAnnotation(EModelElement element, String key, String value) {
		// The create flag is true, so the annotation exists before the put below.
		EAnnotation annotation = UML2Util.getEAnnotation(element, UML_ANNOTATION_SOURCE, true);
		// The details map keeps one value per key, so a second call with the same key replaces the
		// first value.
		annotation.getDetails().put(key, value);
		return annotation;
	}

	/**
	 * Returns the value stored under the given key, or null.
	 */
	public static String getAnnotation(EModelElement element, String key) {
		EAnnotation annotation = element.getEAnnotation(UML_ANNOTATION_SOURCE);
		return annotation == null ? null : annotation.getDetails().get(key);
	}

	public static EAnnotation setXMIType(Element element, String xmiType) {
		return setAnnotation(element, XMI_TYPE.getLiteral(), xmiType);
	}

	public static String getXMIType(Element element) {
		return getAnnotation(element, XMI_TYPE.getLiteral());
	}

	public static EAnnotation setIsImplicit(Element element) {
		return setAnnotation(element, IS_IMPLICIT.getLiteral(), Boolean.TRUE.toString());
	}

	public static boolean isImplicit(Element element) {
		// A missing detail gives null, which parseBoolean turns into false, as it does any text
		// other than "true" in any case.
		return Boolean.parseBoolean(getAnnotation(element, IS_IMPLICIT.getLiteral()));
	}
}
