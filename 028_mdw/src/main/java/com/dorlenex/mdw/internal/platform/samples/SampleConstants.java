/*
 * Names of the extension point, XML elements and attributes that the sample, configuration and
 * category wrappers read from contributions.
 */
package com.dorlenex.mdw.internal.platform.samples;

final class SampleConstants {
	
	/**
	 * The extension point id shares its value with the sample element name.
	 */
	static final String EXTENSION_POINT_SAMPLE = "sample";
	static final String ELEMENT_SAMPLE = "sample";
	static final String ELEMENT_CONFIGURATION = "configuration";
	static final String ELEMENT_CATEGORY = "category";
	static final String ELEMENT_SOURCE_PATH = "sourcePath";
	static final String ELEMENT_DESCRIPTION = "description";

	static final String ATTRIBUTE_NAME = "name";
	static final String ATTRIBUTE_ID = "id";
	static final String ATTRIBUTE_PATH = "path";
	/**
	 * Read by ConfigurationImpl and turned into an IPath.
	 */
	static final String ATTRIBUTE_SELECT_AND_REVEAL = "selectReveal";
	static final String ATTRIBUTE_ACTIVATE = "activate";
	/**
	 * Holds comma-separated metamodel ids that SampleImpl splits and validates.
	 */
	static final String ATTRIBUTE_METAMODELS = "metamodels";
	static final String ATTRIBUTE_PROJECT_NAME = "projectName";
	static final String ATTRIBUTE_CATEGORY = "category";
	static final String ATTRIBUTE_FINAL_PERSPECTIVE = "finalPerspective";
	
	private SampleConstants() {
		// NOP
	}
}
