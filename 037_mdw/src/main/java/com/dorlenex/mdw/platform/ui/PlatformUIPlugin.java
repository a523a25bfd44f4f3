package com.dorlenex.mdw.platform.ui;

import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Abstract; the running instance comes from InternalPlatformUIPlugin.
 */
public abstract class PlatformUIPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.ui"; // platform internal id //$NON-NLS-1$

	/**
	 * Returns the singleton instance of {@link PlatformUIPlugin}.
	 * 
	 * @return the singleton instance of {@link PlatformUIPlugin}
	 */
	static public PlatformUIPlugin getDefault() {
		return InternalPlatformUIPlugin.getDefaultInternal();
	}

}
