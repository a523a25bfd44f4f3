/*
 * Status that adds a connector descriptor to a metamodel status. The validator builds it with a
 * metamodel and descriptor, with or without an error message, or from a message alone, which
 * leaves both null.
 */
package com.dorlenex.mdw.internal.platform.validator;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.validator.ConnectorStatus;

class ConnectorStatusImpl extends MetamodelStatusImpl implements ConnectorStatus {

	private ConnectorDescriptor connector;

	ConnectorStatusImpl(Metamodel element, ConnectorDescriptor connector) {
		super(element);
		this.connector = connector;
	}

	ConnectorStatusImpl(Metamodel element, ConnectorDescriptor connector, String errorMessage) {
		super(element, errorMessage);
		this.connector = connector;
	}

	ConnectorStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public ConnectorDescriptor getConnectorDescriptor() {
		return connector;
	}

}
