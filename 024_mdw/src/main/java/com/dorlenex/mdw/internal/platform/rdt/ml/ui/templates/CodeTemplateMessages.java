/*
 * Holds the resource bundle with the texts of the code template actions.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates;

import java.util.ResourceBundle;

/**
 * Texts of the code template actions.
 */
public class CodeTemplateMessages {

	private static final String BUNDLE_NAME = "com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.CodeTemplateMessages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded when the class initialises. If it is missing, getBundle throws
	 * MissingResourceException and the class fails to load.
	 */
	private static final ResourceBundle fgResourceBundle = ResourceBundle.getBundle(BUNDLE_NAME);

	public static ResourceBundle getResourceBundle() {
		return fgResourceBundle;
	}

	private CodeTemplateMessages() {
	}
}
