/*
 * Metamodel status that also exposes the connector descriptor that was checked.
 */
package com.dorlenex.mdw.platform.validator;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

public interface ConnectorStatus extends MetamodelStatus {

	ConnectorDescriptor getConnectorDescriptor();

}
