/*
 * Keeps the running plugin instance in a static field, set when the framework constructs it and
 * cleared after stop, and builds error statuses tagged with the plugin id.
 */
package com.dorlenex.mdw.platform.rdt.mldoc;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class MLDocUIPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.rdt.mldoc"; //$NON-NLS-1$
	private static MLDocUIPlugin plugin;

	public MLDocUIPlugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	public static MLDocUIPlugin getDefault() {
		return plugin;
	}

	public static IStatus createErrorStatus(String message) {
		// Code -1 and a null exception give a status that carries only the message.
		return new Status(IStatus.ERROR, PLUGIN_ID, -1, message, null);
	}

}
