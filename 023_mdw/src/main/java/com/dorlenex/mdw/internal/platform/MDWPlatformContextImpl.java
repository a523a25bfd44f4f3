/*
 * Gives platform activators the created workbench and decides whether the license dialog should
 * appear at startup.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.ext.platform.MDWPlatformContext;

class MDWPlatformContextImpl implements MDWPlatformContext {

	private final MDWorkbench workbench;

	MDWPlatformContextImpl(MDWorkbench workbench) {
		this.workbench = workbench;
	}

	@Override
	public MDWorkbench getWorkbench() {
		return workbench;
	}

	/**
	 * The checks run in a fixed order and the first one that applies decides. The descriptor
	 * property license.disableStartupDialog suppresses the dialog, and so does any value of the
	 * mdw.license system property. If neither is set and the default license file exists, the
	 * answer is true whatever the preference says. Only otherwise is the showDialog preference
	 * read.
	 */
	@Override
	public boolean isLicenseDialogRequired() {
		// check application descriptor
		boolean disableDialog = InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor().getProperty("license.disableStartupDialog", false); //$NON-NLS-1$
		if (disableDialog) {
			return false;
		}

		// check system property
		String property = System.getProperty("mdw.license"); //$NON-NLS-1$
		if (property != null) {
			return false;
		}

		// check standard license file
		if (com.dorlenex.mdw.corext.security.SecurityManager.DEFAULT_LICENSE_FILE.exists()) {
			return true;
		}

		// lastly, check preferences
		return MDWCorePlugin.getDefault().getPluginPreferences().getBoolean("com.dorlenex.mdw.core.license.showDialog"); //$NON-NLS-1$
	}

}
