/*
 * Non-instantiable static entry point that returns an SAApplication for an application instance
 * that is already running. It first checks for the application's window, then checks out a license
 * feature, then wraps the automation object obtained from COMManager.CoCreateInstance in a
 * COMApplication. When no window is found it throws CoreException with a message telling the user
 * to start the application.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.internal.metamodel.sa.io.os.COMManager;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

public abstract class ClassFactory {

	private static final String SA_APPLICATION = "SA2001.Application";
	private static final String DISPATCH_ID = "{00020400-0000-0000-C000-000000000046}";

	private ClassFactory() {
	}

	public static SAApplication getActiveApplication(MDWorkbench workbench) throws CoreException {
		// The window check comes first, so no license feature is checked out when no instance is
		// running.
		if (SAWindowManager.hasSystemArchitectWindow()) {
			((InternalMDWorkbench) workbench).getSecurityManager().checkout(new LicenseFeature("MDW_SA_XML_READER", "3.0"));
			return new COMApplication(COMManager.getInstance().CoCreateInstance(SA_APPLICATION, DISPATCH_ID));
		} else {
			String message = "A System Architect application instance must be running first in order to perform this operation.\n"
					+ "Please launch System Architect to complete the requested operation.";
			throw new CoreException(message);
		}
	}

}
