/*
 * Passes a Rhapsody properties file path straight to RhapsodyPropertiesReader, adding no behaviour
 * and declaring that constructor's IOException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;

import java.io.IOException;

/**
 * The properties reader of the proxy model, read from a Rhapsody properties file.
 */
public class ProxyPropertiesReader extends RhapsodyPropertiesReader {

	public ProxyPropertiesReader(String rhapsodyPropertiesFile) throws IOException {
		super(rhapsodyPropertiesFile);
	}
}
