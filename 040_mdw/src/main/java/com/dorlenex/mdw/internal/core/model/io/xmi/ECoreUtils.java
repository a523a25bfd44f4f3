/*
 * Answers two type questions about an Ecore attribute. The XMI 1.x writer uses them to choose
 * between putting a value in an xmi.value attribute and putting it in element text.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;

/**
 * Type tests on Ecore attributes used by the XMI 1.x reader and writer.
 */
final class ECoreUtils {

	private ECoreUtils() {
	}

	/**
	 * True for attributes of type boolean or java.lang.Boolean.
	 */
	static boolean isBooleanType(EAttribute attribute) {
		EClassifier type = attribute.getEType();
		// An attribute with no type yet counts as not boolean, so getInstanceClass is never called
		// on null.
		if (type == null) {
			return false;
		}
		Class<?> instanceClass = type.getInstanceClass();
		return instanceClass == boolean.class || instanceClass == Boolean.class;
	}

	/**
	 * True for attributes whose type is an enumeration.
	 */
	static boolean isEnumType(EAttribute attribute) {
		return attribute.getEType() instanceof EEnum;
	}
}
