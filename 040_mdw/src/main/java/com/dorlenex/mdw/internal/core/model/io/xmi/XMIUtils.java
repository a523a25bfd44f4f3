/*
 * Builds the dotted names that XMI 1.x uses for class and feature elements. The writer combines
 * both methods to name feature elements.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Names used by XMI 1.x elements.
 */
final class XMIUtils {

	private XMIUtils() {
	}

	/**
	 * Returns the name of a classifier, prefixed by the names of its enclosing packages when
	 * withPackages is true: for example "Foundation.Core.Class".
	 */
	static String getQualifiedName(EClassifier classifier, boolean withPackages) {
		if (!withPackages) {
			return classifier.getName();
		}
		StringBuilder result = new StringBuilder(classifier.getName());
		// Walks up from the classifier's own package and puts each name in front: Class in Core in
		// Foundation becomes Core.Class, then Foundation.Core.Class.
		for (EPackage ePackage = classifier.getEPackage(); ePackage != null; ePackage = ePackage.getESuperPackage()) {
			result.insert(0, '.').insert(0, ePackage.getName());
		}
		return result.toString();
	}

	/**
	 * Joins an owner name and a member name with a dot: for example "Core.Class" and "name" give
	 * "Core.Class.name".
	 */
	static String getQualifiedName(String owner, String name) {
		return owner + '.' + name;
	}
}
