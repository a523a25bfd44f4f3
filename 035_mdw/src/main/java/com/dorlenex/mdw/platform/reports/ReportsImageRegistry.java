/*
 * Registers the report icons from the plugin bundle when the class loads, and hands out their
 * images and descriptors by key.
 */
package com.dorlenex.mdw.platform.reports;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class ReportsImageRegistry {

	private static ImageRegistry registry = ReportsPlugin.getDefault().getImageRegistry();

	private static final String PREFIX = "/icons/"; //$NON-NLS-1$
	private static final String ELCL_PREFIX = PREFIX + "elcl16/"; //$NON-NLS-1$
	public static final String ELCL_REPORT = register(ELCL_PREFIX + "report.gif"); //$NON-NLS-1$
	private static final String DLCL_PREFIX = PREFIX + "dlcl16/"; //$NON-NLS-1$
	public static final String DLCL_REPORT = register(DLCL_PREFIX + "report.gif"); //$NON-NLS-1$

	public static final Image get(String key) {
		return registry.get(key);
	}

	public static final ImageDescriptor getDescriptor(String key) {
		return registry.getDescriptor(key);
	}

	/**
	 * The bundle path doubles as the registry key, so ELCL_REPORT is both the icon's path and its
	 * key for get. Static fields initialize top to bottom, so registry must be assigned before
	 * these calls, and the plugin must already be running.
	 */
	private static String register(String icon) {
		registry.put(icon, ImageDescriptor.createFromURL(ReportsPlugin.getDefault().getBundle().getEntry(icon)));
		return icon;
	}

	private ReportsImageRegistry() {
	}
}
