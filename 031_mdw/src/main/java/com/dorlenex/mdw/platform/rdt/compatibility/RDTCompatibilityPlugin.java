/*
 * Activates the compatibility plug-in and keeps its running instance for getDefault. While
 * started, it registers a container updater as a workspace listener for post-change events, and
 * stop unregisters it. The shared instance is set in the constructor, which runs before start.
 * stop clears both the updater and the instance, so a later start builds a new updater.
 */
package com.dorlenex.mdw.platform.rdt.compatibility;

import com.dorlenex.mdw.internal.platform.rdt.compatibility.MDWClasspathContainerUpdater;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the MDW project compatibility plug-in (legacy nature, builder and classpath
 * container). While it runs, the classpath container of an MDW project is rebuilt whenever the
 * project's manifest changes.
 */
public class RDTCompatibilityPlugin extends Plugin {

	/** The plug-in ID. */
	public static final String PLUGIN_ID = "com.dorlenex.mdw.ide"; //$NON-NLS-1$

	/**
	 * Set when the plug-in object is constructed, before start, and cleared in stop.
	 */
	private static RDTCompatibilityPlugin plugin;

	/**
	 * Non-null only between a successful start and stop. It is the listener instance that must be
	 * passed back to removeResourceChangeListener.
	 */
	private MDWClasspathContainerUpdater containerUpdater;

	public RDTCompatibilityPlugin() {
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		containerUpdater = new MDWClasspathContainerUpdater();
		// POST_CHANGE delivers the delta after the workspace change has been applied, so the
		// updater sees the changed files in their new state.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(containerUpdater, IResourceChangeEvent.POST_CHANGE);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The null check lets stop run safely when start failed before the updater was created or
		// registered.
		if (containerUpdater != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(containerUpdater);
			containerUpdater = null;
		}
		plugin = null;
		super.stop(context);
	}

	public static RDTCompatibilityPlugin getDefault() {
		return plugin;
	}
}
