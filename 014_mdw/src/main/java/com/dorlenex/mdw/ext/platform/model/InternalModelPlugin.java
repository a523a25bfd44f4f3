/*
 * Bundle activator that exposes its latest constructed instance statically and creates its
 * ModelPluginAdapter lazily, once per instance.
 */
package com.dorlenex.mdw.ext.platform.model;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.ModelPluginAdapter;

import org.osgi.framework.BundleContext;

/**
 * The bundle activator of the plug-in <code>com.dorlenex.mdw.platform.model</code>. It holds the
 * {@link ModelPluginAdapter}, the entry point of the metamodel-specific UI.
 */
public class InternalModelPlugin extends ModelPlugin {

	/**
	 * Set in the constructor and cleared in stop.
	 */
	private static InternalModelPlugin plugin;
	private ModelPluginAdapter pluginAdapter;

	public InternalModelPlugin() {
		// The static field always holds the last instance built; getDefault and getDefaultInternal
		// both return it.
		plugin = this;
	}

	public static InternalModelPlugin getDefault() {
		return plugin;
	}

	public static InternalModelPlugin getDefaultInternal() {
		return plugin;
	}

	/**
	 * Created on first request and reused afterwards.
	 */
	public synchronized ModelPluginAdapter getPluginAdapter() {
		// synchronized makes concurrent first callers share one adapter instead of each creating
		// its own.
		if (pluginAdapter == null) {
			pluginAdapter = new ModelPluginAdapter();
		}
		return pluginAdapter;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		try {
			super.stop(context);
		} finally {
			// Cleared in finally so getDefault returns null after stop even when super.stop
			// throws.
			plugin = null;
		}
	}
}
