/*
 * Holds the resource bundle from which the editor actions build their texts.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors;

import java.util.ResourceBundle;

/**
 * Texts of the editor actions. The actions read the keys "prefix" + "label", "tooltip", "image"
 * and "description", the prefix being the action's, such as "ContentAssist.".
 */
public class MDWLEditorMessages {

	private static final String BUNDLE_FOR_CONSTRUCTED_KEYS = "com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ConstructedMDWLEditorMessages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded when the class initialises. If it cannot be found, getBundle throws
	 * MissingResourceException, and the class fails to load.
	 */
	private static final ResourceBundle fgBundleForConstructedKeys = ResourceBundle.getBundle(BUNDLE_FOR_CONSTRUCTED_KEYS);

	public static ResourceBundle getBundleForConstructedKeys() {
		return fgBundleForConstructedKeys;
	}

	private MDWLEditorMessages() {
	}
}
