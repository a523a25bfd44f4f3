/*
 * Singleton EMF plugin for this edit layer. Its resource locator is the Eclipse plugin object,
 * which is stored in a static field when the platform constructs Implementation.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class RhapsodyEditPlugin extends EMFPlugin {
	public static final RhapsodyEditPlugin INSTANCE = new RhapsodyEditPlugin();

	private static Implementation plugin;

	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();

			plugin = this;
		}
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	public RhapsodyEditPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Null until Implementation has been constructed.
		return plugin;
	}

}
