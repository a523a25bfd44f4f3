/*
 * Provides the EMF resource locator for the XML edit plugin. The static INSTANCE always exists,
 * but the Eclipse-side Implementation is recorded only when the platform constructs it, and both
 * getters read that one static field.
 */
package com.dorlenex.mdw.metamodel.xml.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the XML edit plugin.
 */
public final class XmlEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final XmlEditPlugin INSTANCE = new XmlEditPlugin();

	/**
	 * Keep track of the singleton. Set only when the platform creates Implementation.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 */
	public XmlEditPlugin() {
		// No delegate resource locators are passed, so lookups rely on this plugin alone.
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 *
	 * @return the singleton instance.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Stays null until the platform has created Implementation, for example when the code runs
		// outside Eclipse.
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 *
	 * @return the singleton instance.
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
