/*
 * Maps element type codes to lower-case English labels for display, taking either an element or
 * its type code directly.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;

public final class MDWElementLabels {

	public static final String getElementTypeName(MDWElement element) {
		return getElementTypeName(element.getElementType());
	}

	public static final String getElementTypeName(int elementType) {
		switch (elementType) {
			case MDWElement.TEXT_TEMPLATE: return "text template"; //$NON-NLS-1$
			case MDWElement.RULE_SET: return "rule set"; //$NON-NLS-1$
			case MDWElement.SCRIPT_CONTAINER: return "script container"; //$NON-NLS-1$
			case MDWElement.PROFILE: return "profile"; //$NON-NLS-1$
			case MDWElement.LIBRARY: return "library"; //$NON-NLS-1$
			case MDWElement.JAVA_TYPE: return "type"; //$NON-NLS-1$
			case MDWElement.RULE: return "rule"; //$NON-NLS-1$
			case MDWElement.SCRIPT: return "script"; //$NON-NLS-1$
			case MDWElement.MACRO: return "macro"; //$NON-NLS-1$
		}

		// Type codes not listed above get an empty label rather than an exception.
		return ""; //$NON-NLS-1$
	}

	/**
	 * The private constructor prevents instances; only the static methods are used.
	 */
	private MDWElementLabels() {}

}
