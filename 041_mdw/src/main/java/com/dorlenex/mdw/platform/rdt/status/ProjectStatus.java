package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWProject;

import org.eclipse.core.runtime.IStatus;

/**
 * Result of a MDWProject lookup: the element found, or an error message.
 */
public interface ProjectStatus extends IStatus {

	/**
	 * Null when the lookup failed; check the severity first.
	 */
	MDWProject getProject();
}
