/*
 * Holds the connector context that subclasses share. It is set once at construction and may be
 * null, so the writer checks it for null before each use.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

/**
 * Base of the XMI 1.x reader and writer: both run within a connector context.
 */
public abstract class XMI1Connector {

	private final ConnectorContext context;

	protected XMI1Connector(ConnectorContext context) {
		this.context = context;
	}

	public ConnectorContext getConnectorContext() {
		return context;
	}
}
