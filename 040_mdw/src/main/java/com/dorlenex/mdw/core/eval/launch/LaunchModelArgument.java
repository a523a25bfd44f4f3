/*
 * A model argument as stored in a launch file: a connector name and a URI, both editable.
 */
package com.dorlenex.mdw.core.eval.launch;

/**
 * A model argument of a launch entry point: the model is read or written through the named
 * connector, at the given URI.
 */
public interface LaunchModelArgument {

	public String getConnectorName();

	public void setConnectorName(String connectorName);

	public String getURI();

	public void setURI(String uri);

}
