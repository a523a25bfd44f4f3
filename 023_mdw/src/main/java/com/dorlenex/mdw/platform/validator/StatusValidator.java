/*
 * Validation contract for metamodels, connectors and model or resource-set locations, each
 * answered by a status; DEFAULT is a shared InternalValidatorImpl, which holds no fields.
 */
package com.dorlenex.mdw.platform.validator;

import com.dorlenex.mdw.internal.platform.validator.InternalValidatorImpl;

public interface StatusValidator {

	StatusValidator DEFAULT = new InternalValidatorImpl();

	MetamodelStatus validateMetamodel(String metamodelID);

	ConnectorStatus validateConnector(String metamodelID, String connectorName, boolean isRead);

	ModelStatus validateModel(String metamodelID, String connectorName, boolean isRead, String connectorURI);

	ModelStatus validateResourceSet(String metamodelID, String connectorName, String directoryURI);

}
