/*
 * Mutable holder of the settings of a diagram request; the directory and the formats stay null
 * until they are set.
 */
package com.dorlenex.mdw.core.model.diagram;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Options of a diagram request: the directory where images may be generated, the accepted image
 * formats in order of preference, and provider-specific properties.
 */
public class DiagramOptions {

	private File directory;
	private String[] formats;
	/**
	 * Final and created with the object, so the map is never null and can be filled directly
	 * through its getter.
	 */
	private final Map<String, Object> properties = new HashMap<String, Object>();

	public DiagramOptions() {
	}

	public File getDirectory() {
		return directory;
	}

	public void setDirectory(File directory) {
		this.directory = directory;
	}

	public String[] getFormats() {
		return formats;
	}

	public void setFormats(String[] formats) {
		// The array is stored as given, not copied.
		this.formats = formats;
	}

	/**
	 * The live map of properties, also handed to the connector context.
	 */
	public Map<String, Object> getProperties() {
		return properties;
	}
}
