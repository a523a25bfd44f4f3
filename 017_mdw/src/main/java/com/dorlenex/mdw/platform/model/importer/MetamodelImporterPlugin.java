/*
 * Plugin activator that stores each constructed instance in a static field for getDefault;
 * importer classes use its PLUGIN_ID in statuses and its log for errors.
 */
package com.dorlenex.mdw.platform.model.importer;

import org.eclipse.core.runtime.Plugin;

public class MetamodelImporterPlugin extends Plugin {

	/**
	 * the plugin id
	 */
	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.model.importer"; //$NON-NLS-1$

	/**
	 * The singleton plugin instance
	 */
	private static MetamodelImporterPlugin plugin;

	public MetamodelImporterPlugin() {
		plugin = this;
	}

	public static MetamodelImporterPlugin getDefault() {
		return plugin;
	}

}
