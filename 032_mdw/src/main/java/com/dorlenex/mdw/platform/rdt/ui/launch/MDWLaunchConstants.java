/*
 * Holds the string keys shared by MDW launching: attributes stored on a launch configuration,
 * attributes recorded on each launch instance, preference keys, and file extensions for files
 * related to a launch. Each key carries the same prefix to keep it apart from other attribute and
 * preference names.
 */
package com.dorlenex.mdw.platform.rdt.ui.launch;

public interface MDWLaunchConstants {
	
	// Launch configuration attributes 
	
	public static final String ATTR_CONF_MAIN_ELEMENT_NAME = "com.dorlenex.mdw.ide.MAIN_ELEMENT_ATTR"; //$NON-NLS-1$
	
	/**
	 * Marks whether the configuration runs a rule; it sits alongside the generation flag.
	 */
	public static final String ATTR_CONF_IS_RULE = "com.dorlenex.mdw.ide.IS_RULE_ATTR"; //$NON-NLS-1$
	
	public static final String ATTR_CONF_IS_GENERATION = "com.dorlenex.mdw.ide.IS_GENERATION_ATTR"; //$NON-NLS-1$

	public static final String ATTR_CONF_PARAMETERS = "com.dorlenex.mdw.ide.PARAMETERS_ATTR"; //$NON-NLS-1$
	
	/**
	 * Holds the number of template parameters stored with the configuration.
	 */
	public static final String ATTR_CONF_TEMPLATE_PARAMETER_COUNT = "com.dorlenex.mdw.ide.TEMPLATE_PARAMETER_COUNT_ATTR"; //$NON-NLS-1$

	// Launch configuration instance attributes 

	public static final String ATTR_LAUNCH_FILENAME = "com.dorlenex.mdw.ide.LAUNCH_FILE_ATTR"; //$NON-NLS-1$
	
	public static final String ATTR_LAUNCH_CLASSPATH_FILENAME = "com.dorlenex.mdw.ide.CLASSPATH_FILE_ATTR"; //$NON-NLS-1$
	
	public static final String ATTR_LAUNCH_REPORT_FILENAME = "com.dorlenex.mdw.ide.REPORT_FILE_ATTR"; //$NON-NLS-1$
	
	public static final String ATTR_LAUNCH_DEBUG_HIERARCHY_FILENAME = "com.dorlenex.mdw.ide.DEBUG_HIERARCHY_FILE_ATTR"; //$NON-NLS-1$

	public static final String ATTR_LAUNCH_EVALUATION_DIRECTORY = "com.dorlenex.mdw.ide.EVALUATION_DIRECTORY_ATTR"; //$NON-NLS-1$

	// Preferences keys

	public static final String PREF_FORCE_OVERWRITE_FILE = "com.dorlenex.mdw.ide.evaluation.forceOverwriteFile"; //$NON-NLS-1$

	/**
	 * Preference key that turns writing of the debug hierarchy on or off.
	 */
	public static final String PREF_ENABLE_DEBUG_HIERARCHY = "com.dorlenex.mdw.ide.debug.enableDebugHierarchy"; //$NON-NLS-1$

	/**
	 * Extensions are given without a leading dot, so callers must add the separator when building
	 * file names.
	 */
	public static final String EXTENSION_LAUNCH = "launch"; //$NON-NLS-1$

	public static final String EXTENSION_CLASSPATH = "classpath"; //$NON-NLS-1$

	public static final String EXTENSION_REPORT = "report"; //$NON-NLS-1$

	/**
	 * Debug hierarchy files use the extension mdbg, which is not derived from the attribute name.
	 */
	public static final String EXTENSION_DEBUG_HIERARCHY = "mdbg"; //$NON-NLS-1$

}
