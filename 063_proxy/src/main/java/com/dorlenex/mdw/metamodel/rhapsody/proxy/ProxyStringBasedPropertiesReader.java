/*
 * Passes properties text held in memory, rather than a file path, straight to
 * RhapsodyStringBasedPropertyReader, adding no behaviour.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyStringBasedPropertyReader;

/**
 * The properties reader of the proxy model, read from the contents of a Rhapsody properties file.
 */
public class ProxyStringBasedPropertiesReader extends RhapsodyStringBasedPropertyReader {

	public ProxyStringBasedPropertiesReader(String rhapsodyPropertiesContents) {
		super(rhapsodyPropertiesContents);
	}
}
