/*
 * Holds the localized UI strings for the sample import wizard pages and import operation; NLS
 * fills each public static field from the properties bundle whose key matches the field name.
 */
package com.dorlenex.mdw.ext.platform.samples.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle that supplies the values, resolved by NLS through this
	 * class's loader.
	 */
	private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.samples.nls.messages"; //$NON-NLS-1$

	public static String ConfigurationSelectionPage_labelConfiguration;
	public static String ConfigurationSelectionPage_labelProject;
	public static String ConfigurationSelectionPage_messageEmptyProjectName;
	public static String ConfigurationSelectionPage_messageNoConfiguration;
	public static String ConfigurationSelectionPage_title;

	public static String ImportSampleOperation_jobName;

	public static String ImportSampleWizard_title;

	public static String SampleSelectionPage_labelSelectSample;
	public static String SampleSelectionPage_messageEmptySample;
	public static String SampleSelectionPage_title;

	static {
		// Runs once on class load, so every field is filled before any page reads it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
		// NOP
	}
}
