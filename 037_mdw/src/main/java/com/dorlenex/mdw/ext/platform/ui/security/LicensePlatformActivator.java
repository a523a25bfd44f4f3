/*
 * At platform start, opens the license dialog with the product name and the preference page's
 * detail message, but only when the context reports that the dialog is required; stop does
 * nothing.
 */
package com.dorlenex.mdw.ext.platform.ui.security;

import com.dorlenex.mdw.ext.platform.MDWPlatformActivator;
import com.dorlenex.mdw.ext.platform.MDWPlatformContext;
import com.dorlenex.mdw.platform.PlatformPlugin;

/**
 * A Platform activator which opens a License Dialog.
 * 
 * @see MDWPlatformActivator#start(MDWPlatformContext)
 */
public class LicensePlatformActivator extends MDWPlatformActivator {
	@Override
	public void start(MDWPlatformContext context) throws Exception {
		if (context.isLicenseDialogRequired()) {
			LicenseDialog.open(PlatformPlugin.getProductName(), LicensePreferencePage.DETAIL_MESSAGE);
		}
	}

	@Override
	public void stop(MDWPlatformContext context) throws Exception {
	}
}
