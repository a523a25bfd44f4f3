package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Type;

import org.eclipse.core.runtime.IStatus;

/**
 * Result of a Type lookup: the element found, or an error message.
 */
public interface TypeStatus extends IStatus {

	/**
	 * Null when the lookup failed; check the severity first.
	 */
	Type getType();
}
