package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Macro;

import org.eclipse.core.runtime.IStatus;

/**
 * Result of a Macro lookup: the element found, or an error message.
 */
public interface MacroStatus extends IStatus {

	/**
	 * Null when the lookup failed; check the severity first.
	 */
	Macro getMacro();
}
