/*
 * Keeps a static reference to the active bundle activator so internal code can reach it through
 * getDefaultInternal. The reference is set by both the constructor and start, and cleared when the
 * bundle stops.
 */
package com.dorlenex.mdw.ext.platform;

import com.dorlenex.mdw.platform.PlatformPlugin;

import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the plug-in <code>com.dorlenex.mdw.platform</code>. The workbench it
 * gives through {@link PlatformPlugin#getWorkbench()} is created on first use, and the
 * <code>platformActivator</code> extension of its application is run then.
 */
public class InternalPlatformPlugin extends PlatformPlugin {

	private static InternalPlatformPlugin plugin;

	public InternalPlatformPlugin() {
		plugin = this;
	}

	public static InternalPlatformPlugin getDefaultInternal() {
		return plugin;
	}

	@Override
	public WorkbenchApplicationDescriptor getApplicationDescriptor() {
		return super.getApplicationDescriptor();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		try {
			super.stop(context);
		} finally {
			// Cleared in finally, so getDefaultInternal returns null after stop even when the
			// superclass stop throws.
			plugin = null;
		}
	}
}
