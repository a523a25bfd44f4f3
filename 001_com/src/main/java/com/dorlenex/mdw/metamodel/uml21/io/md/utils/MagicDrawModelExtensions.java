package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MagicDrawModelExtensionUtils;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.Pin;

/**
 * Utility class providing convenient operations about MagicDraw model extensions
 *
 */
@SuppressWarnings("restriction")
public class MagicDrawModelExtensions {

	/**
	 * Set parameter apply to given {@link Pin}.
	 *
	 * @param pin - pin
	 * @param parameter - parameter
	 */
	public static void setParameter(Pin pin, Parameter parameter) {
		// Both methods only delegate to MagicDrawModelExtensionUtils. The class-level restriction
		// suppression covers that internal import.
		MagicDrawModelExtensionUtils.setParameter(pin, parameter);
	}

	/**
	 * Get parameter applied on given {@link Pin}.
	 *
	 * @param pin -pin
	 * @return parameter
	 */
	public static Parameter getParameter(Pin pin) {
		return MagicDrawModelExtensionUtils.getParameter(pin);
	}

}
