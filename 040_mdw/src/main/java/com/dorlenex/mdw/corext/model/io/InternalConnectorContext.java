package com.dorlenex.mdw.corext.model.io;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

/**
 * Connector context seen by the connectors of this product: it lets a connector check out the
 * licence feature it runs under.
 */
public interface InternalConnectorContext extends ConnectorContext {

	/**
	 * Checks out the given licence feature from the security manager of the workbench.
	 * 
	 * @param featureName the name of the licence feature (for example "MDW_REQIF_XML_READER")
	 * @throws SecurityException if the feature is not licensed
	 */
	public void checkout(String featureName) throws SecurityException;
}
