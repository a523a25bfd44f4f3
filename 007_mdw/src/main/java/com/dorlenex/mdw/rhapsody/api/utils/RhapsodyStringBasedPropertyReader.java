/*
 * Builds the property model from properties-file text held in a string rather than a file: the
 * constructor parses it once, each key is grouped by meta class through the inherited
 * extractPropertyKey, and reload is disabled so the parsed content stays.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class RhapsodyStringBasedPropertyReader extends RhapsodyPropertiesReader {
	
	/**
	 * Constructor
	 * @param rhapsodyPropertiesContents The contents of a Rhapsody properties file
	 */
	public RhapsodyStringBasedPropertyReader(String rhapsodyPropertiesContents){
		// A read failure is ignored, leaving whatever loadProperties had already set up, possibly
		// an empty cache.
		try {
			loadProperties(rhapsodyPropertiesContents);
		} catch (IOException e) {
			// ignore
		}
	}
	
	protected void loadProperties(String properties) throws IOException {
		synchronized (propertyCache) {
			propertyCache = new HashMap<String,List<RhapsodyProperty>>();
			rhapsodyProperties = new Properties();
			// read properties
			InputStream is = new ByteArrayInputStream(properties.getBytes());
			rhapsodyProperties.load(is);
			is.close();
			
			@SuppressWarnings("unchecked")
			Enumeration<String> e = (Enumeration<String>)(Enumeration<?>)rhapsodyProperties.keys(); 
			while (e.hasMoreElements()) {
				// group properties by meta class
				String key = e.nextElement();
				extractPropertyKey(key);
			}
		}
	}
	
	/**
	 * Without this no-op, setPropertiesFile would run the parent reload, which clears the cache
	 * and rereads from the file path, discarding the string-loaded properties.
	 */
	@Override
	public void reloadRhapsodyProperties() throws IOException {
		// do nothing
	}
}
