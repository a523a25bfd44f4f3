/*
 * Public entry point to the platform plug-in: getDefault hands out the shared instance from the
 * internal plug-in, getWorkbench exposes the workbench the validators use, and getProductName
 * supplies a display name.
 */
package com.dorlenex.mdw.platform;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.internal.platform.AbstractMDWPlatformPlugin;

import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

public abstract class PlatformPlugin extends AbstractMDWPlatformPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform"; //$NON-NLS-1$
	private static String PRODUCT_NAME;

	@Override
	public final MDWorkbench getWorkbench() throws CoreException {
		return super.getWorkbench();
	}

	/**
	 * Computed once and cached in a static field; the bundle key productName is read, and any
	 * failure, such as a missing bundle or key, falls back to a hard-coded name.
	 */
	public static String getProductName() {
		if (PRODUCT_NAME == null) {
			try {
				// try acquiring the product name from the plug-in resource bundle
				ResourceBundle bundle = Platform.getResourceBundle(PlatformPlugin.getDefault().getBundle());
				PRODUCT_NAME = bundle.getString("productName"); //$NON-NLS-1$
			} catch (Throwable e) {
				// Use a hard coded product name
				PRODUCT_NAME = "MDWorkbench"; //$NON-NLS-1$
			}
		}
		return PRODUCT_NAME;
	}

	public static PlatformPlugin getDefault() {
		return InternalPlatformPlugin.getDefaultInternal();
	}

}
