/*
 * Gives every item provider in this package one resource locator for texts and icons: the static
 * INSTANCE. Its Eclipse-side Implementation stores itself in a static field when the platform
 * constructs it.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the DOORS edit plugin: the resource locator of the DOORS item
 * providers (texts of plugin.properties, icons).
 */
public final class DoorsEditPlugin extends EMFPlugin {

	/**
	 * Keep track of the singleton.
	 */
	public static final DoorsEditPlugin INSTANCE = new DoorsEditPlugin();

	/**
	 * Keep track of the singleton.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 */
	public DoorsEditPlugin() {
		// The empty array means no other resource locators are consulted as delegates.
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Returns null until an Implementation has been constructed, and EMFPlugin then locates
		// resources on its own.
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Implementation extends EclipsePlugin {

		/**
		 * Creates an instance.
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			plugin = this;
		}
	}

}
