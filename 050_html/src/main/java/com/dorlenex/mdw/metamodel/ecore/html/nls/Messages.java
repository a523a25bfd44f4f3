/*
 * Holds localized label strings; the static initializer has Eclipse NLS fill each public static
 * String field from the named properties bundle.
 */
package com.dorlenex.mdw.metamodel.ecore.html.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.dorlenex.mdw.metamodel.ecore.html.nls.messages"; //$NON-NLS-1$

	/**
	 * Each field's name must match a key in that bundle for NLS to assign its value.
	 */
	public static String GenerationAdapter_labelInheritedFeatures;

	public static String GenerationAdapter_labelLiterals;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
