/*
 * Stand-in for GenModelEditPlugin of EMF's org.eclipse.emf.codegen.ecore.ui bundle, which no
 * registry serves: the resource locator that the served importer and converter (2.3.0) read their
 * dialog texts from (the plugin.properties of stubs/bundles/org.eclipse.emf.codegen.ecore.ui).
 */
package org.eclipse.emf.codegen.ecore.genmodel.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class GenModelEditPlugin extends EMFPlugin {

	public static final GenModelEditPlugin INSTANCE = new GenModelEditPlugin();

	private static Implementation plugin;

	public GenModelEditPlugin() {
		super(new ResourceLocator[0]);
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/** The bundle's activator. */
	public static class Implementation extends EclipsePlugin {

		public Implementation() {
			plugin = this;
		}
	}
}
