/*
 * Stores and reads string values on an Element under one fixed annotation source, with each
 * constant supplying the detail key; getAnnotation returns null when the annotation or the key is
 * missing.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import org.eclipse.emf.ecore.EAnnotation;

public enum EAAnnotationKey {
	OPERATION_CONST_RETURN("OperationConstReturn");

	public static final String EA_ANNOTATION_SOURCE = "http://www.mdworkbench.com/uml2/2.0.0/UML/EA";
	private final String literal;

	public String getLiteral() {
		return this.literal;
	}

	EAAnnotationKey(String literal) {
		this.literal = literal;
	}

	public static EAnnotation setAnnotation(Element ele, EAAnnotationKey key,
			String value) {

		// The true flag creates the annotation when the element has none, so the put below always
		// has a target.
		EAnnotation eaAnnotate = UML2Util.getEAnnotation(ele,
				EA_ANNOTATION_SOURCE, true);
		eaAnnotate.getDetails().put(key.getLiteral(), value);

		return eaAnnotate;
	}

	public static String getAnnotation(Element ele, EAAnnotationKey key) {
		String value = null;
		EAnnotation annotate = ele.getEAnnotation(EA_ANNOTATION_SOURCE);
		if (annotate != null) {
			value = annotate.getDetails().get(key.getLiteral());
		}
		return value;
	}
}
