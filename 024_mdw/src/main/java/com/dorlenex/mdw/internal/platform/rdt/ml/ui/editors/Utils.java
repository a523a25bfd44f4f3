/*
 * Helpers shared by the ML editors.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors;

import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.corext.ml.MLResourceKind;

import org.eclipse.ui.IEditorInput;

/**
 * Helpers of the ML editors.
 */
public class Utils {

	/**
	 * The kind of the edited resource, from the file extension of the input's name.
	 */
	public static MLResourceKind getResourceKind(IEditorInput input) {
		// The kind is looked up by the extension of the input's name through
		// MLResourceKind.valueOf.
		return MLResourceKind.valueOf(LanguageUtils.getFileExtension(input.getName()));
	}

	private Utils() {
	}
}
