/*
 * Loads localized strings from the messages bundle into the public static fields when the class
 * initializes; each field gets the value of its matching key.
 */
package com.dorlenex.mdw.ext.platform.rdt.compatibility.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.rdt.compatibility.nls.messages"; //$NON-NLS-1$
	
	public static String MDWClasspathContainer_linkJobName;
	public static String MDWClasspathContainer_requiredLibraries;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
