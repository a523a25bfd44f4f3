package com.dorlenex.mdw.ext.platform;

import com.dorlenex.mdw.core.MDWorkbench;

/**
 * The contexts of the current activation for the MDW Platform.
 */
public interface MDWPlatformContext {
	/**
	 * Get the current workbench.
	 * @return the workbench
	 * @see MDWorkbench
	 */
	public MDWorkbench getWorkbench();

	/**
	 * Return true if the license dialog box must be shown.
	 * @return <code>true</code> if the license dialog box must be shown
	 */
	public boolean isLicenseDialogRequired();
}
