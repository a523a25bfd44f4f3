/*
 * Records one connector read or write, with the connector name, the URI and the model that
 * resulted.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * The reading or writing of a model through a connector.
 */
public interface ConnectorNode extends DebugNode {

	public boolean isRead();

	public String getConnectorName();

	public String getURI();

	/**
	 * Returns the model read or written, or null if the operation failed.
	 */
	public ModelValue getModel();

}
