/*
 * Carries what a connector needs during one read or write: the workbench, the connector's
 * descriptor, the operation's monitor, and a property set seeded from the call's options. The
 * logger and licence checks are reached through the workbench each time they are used.
 */
package com.dorlenex.mdw.internal.core.model.io;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The context of one connector run: its properties start as the options of the read or write
 * call.
 */
public class ConnectorContextImpl extends DefaultPropertySet implements InternalConnectorContext {

	/**
	 * Version of the licence features checked out by connectors.
	 */
	private static final String FEATURE_VERSION = "3.0"; //$NON-NLS-1$

	private final MDWorkbenchImpl workbench;
	private final ConnectorDescriptor descriptor;
	private final ProgressMonitor progressMonitor;

	/**
	 * @param workbench the running workbench
	 * @param descriptor the descriptor of the connector
	 * @param progressMonitor the monitor of the operation
	 * @param options the options of the call, or null
	 */
	public ConnectorContextImpl(MDWorkbenchImpl workbench, ConnectorDescriptor descriptor, ProgressMonitor progressMonitor, Map<String, ?> options) {
		this.workbench = workbench;
		this.descriptor = descriptor;
		this.progressMonitor = progressMonitor;
		// Each option is copied into the property set, so later changes to the caller's map are
		// not seen. A null map leaves the context with no properties.
		if (options != null) {
			for (Map.Entry<String, ?> option : options.entrySet()) {
				setProperty(option.getKey(), option.getValue());
			}
		}
	}

	@Override
	public MDWorkbench getWorkbench() {
		return workbench;
	}

	@Override
	public ConnectorDescriptor getConnectorDescriptor() {
		return descriptor;
	}

	@Override
	public Logger getLogger() {
		return workbench.getConfiguration().getLogger();
	}

	@Override
	public ProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}

	@Override
	public Map<String, Object> getProperties() {
		// A new map is built on each call, so callers can change it without touching the context's
		// properties.
		Map<String, Object> result = new HashMap<String, Object>();
		for (String name : getPropertyNames()) {
			result.put(name, getProperty(name));
		}
		return result;
	}

	@Override
	public void checkout(String featureName) throws SecurityException {
		// The feature is checked out at this class's fixed feature version. A refused checkout
		// comes back as the SecurityException thrown by the security manager.
		workbench.getSecurityManager().checkout(new LicenseFeature(featureName, FEATURE_VERSION));
	}
}
