/*
 * A debug node recording one connector read or write, with its connector name and URI fixed at
 * construction. The model value stays null until setModel is called, so readers must allow a null
 * model.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ConnectorNode;
import com.dorlenex.mdw.core.eval.debug.ModelValue;

/**
 * Node of a model read or write. The model is set when the connector operation ends.
 */
class ConnectorNodeImpl extends DebugNodeImpl implements ConnectorNode {

	private final boolean isRead;
	private final String connectorName;
	private final String uri;
	/**
	 * Null until setModel; XMLNodeWriter then writes a null ref for this node.
	 */
	private ModelValue model;

	ConnectorNodeImpl(Object parent, boolean isRead, String connectorName, String uri) {
		super(parent);
		this.isRead = isRead;
		this.connectorName = connectorName;
		this.uri = uri;
	}

	@Override
	public boolean isRead() {
		return isRead;
	}

	@Override
	public String getConnectorName() {
		return connectorName;
	}

	@Override
	public String getURI() {
		return uri;
	}

	@Override
	public ModelValue getModel() {
		return model;
	}

	/**
	 * The only way to change the model after construction.
	 */
	void setModel(ModelValue model) {
		this.model = model;
	}

}
