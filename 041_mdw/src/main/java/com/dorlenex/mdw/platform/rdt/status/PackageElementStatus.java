package com.dorlenex.mdw.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import org.eclipse.core.runtime.IStatus;

/**
 * Result of a MDWPackageElement lookup: the element found, or an error message.
 */
public interface PackageElementStatus extends IStatus {

	/**
	 * Null when the lookup failed; check the severity first.
	 */
	MDWPackageElement getPackageElement();
}
