package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWElement;

public final class MDWElementLabels {

	public static final String getElementTypeName(MDWElement element) {
		return getElementTypeName(element.getElementType());
	}

	/**
	 * Covers types 5 to 13 only; any other type yields an empty label rather than an error.
	 */
	public static final String getElementTypeName(int elementType) {
		switch (elementType) {
			case 5: return "text template"; //$NON-NLS-1$
			case 6: return "rule set"; //$NON-NLS-1$
			case 7: return "script container"; //$NON-NLS-1$
			case 8: return "profile"; //$NON-NLS-1$
			case 9: return "library"; //$NON-NLS-1$
			case 10: return "type"; //$NON-NLS-1$
			case 11: return "rule"; //$NON-NLS-1$
			case 12: return "script"; //$NON-NLS-1$
			case 13: return "macro"; //$NON-NLS-1$
		}

		return ""; //$NON-NLS-1$
	}

	private MDWElementLabels() {}

}
