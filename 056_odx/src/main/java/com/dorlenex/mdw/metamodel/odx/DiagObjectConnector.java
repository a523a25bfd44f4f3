package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Diag Object Connector</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDiagObjectConnector()
 * @model
 * @generated
 */
public interface DiagObjectConnector extends ODXIdentifiedObject, ODXLongNamedObject {
	MDWEList<FunctionDiagCommConnector> getFunctionDiagCommConnectors();

	MDWEList<TableRowConnector> getTableRowConnectors();

	MDWEList<EnvDataConnector> getEnvDataConnectors();

	MDWEList<DtcConnector> getDtcConnectors();

} // DiagObjectConnector
