package com.dorlenex.mdw.core.model.io;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.util.Map;

/**
 * The context handed to a connector while it reads or writes a model: the options of the call (as
 * properties), the connector descriptor, the workbench, a logger and a progress monitor.
 */
public interface ConnectorContext extends PropertySet {

	/**
	 * Returns the workbench that runs the connector.
	 * 
	 * @return the workbench
	 */
	public MDWorkbench getWorkbench();

	/**
	 * Returns the descriptor of the running connector.
	 * 
	 * @return the connector descriptor
	 */
	public ConnectorDescriptor getConnectorDescriptor();

	/**
	 * Returns the logger to report messages to.
	 * 
	 * @return the logger
	 */
	public Logger getLogger();

	/**
	 * Returns the progress monitor of the operation; it tells whether the operation is canceled.
	 * 
	 * @return the progress monitor
	 */
	public ProgressMonitor getProgressMonitor();

	/**
	 * Returns a copy of the properties of this context, by name.
	 * 
	 * @return a new map of the properties
	 */
	public Map<String, Object> getProperties();
}
