package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.Rule;

import org.eclipse.core.runtime.IStatus;

/**
 * Result of a Rule lookup: the element found, or an error message.
 */
public interface RuleStatus extends IStatus {

	/**
	 * Null when the lookup failed; check the severity first.
	 */
	Rule getRule();
}
