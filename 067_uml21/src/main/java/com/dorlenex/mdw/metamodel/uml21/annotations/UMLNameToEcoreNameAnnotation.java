/*
 * Keeps a map from UML names to Ecore names in the details of an annotation on the owning element.
 * addMapping writes to it and creates the annotation on first use. getEcoreName only reads and
 * returns null when nothing was recorded.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;

import org.eclipse.emf.ecore.EAnnotation;

/**
 * Records, on the owner of a property (a stereotype), the name that the property got in the Ecore
 * definition when it differs from its UML name.
 */
public final class UMLNameToEcoreNameAnnotation {

	public static final String SOURCE = "http://www.mdworkbench.com/uml2/2.0.0/UML/umlNameToEcoreName";

	private UMLNameToEcoreNameAnnotation() {
	}

	public static void addMapping(Element owner, String umlName, String ecoreName) {
		// With a null owner or UML name nothing is recorded and no annotation is created.
		if (owner == null || umlName == null) {
			return;
		}
		EAnnotation annotation = UML2Util.getEAnnotation(owner, SOURCE, true);
		// A later mapping for the same UML name replaces the earlier one.
		annotation.getDetails().put(umlName, ecoreName);
	}

	/**
	 * Returns the Ecore name recorded for the given UML name, or null.
	 */
	public static String getEcoreName(Element owner, String umlName) {
		EAnnotation annotation = owner.getEAnnotation(SOURCE);
		return annotation == null ? null : annotation.getDetails().get(umlName);
	}
}
