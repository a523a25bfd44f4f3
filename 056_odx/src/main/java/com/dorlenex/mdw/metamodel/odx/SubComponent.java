package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>Sub Component</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SubComponent extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Sub Component Pattern</b></em>' containment reference list.
	 */
	MDWEList<SubComponentPattern> getSubComponentPatterns();

	/**
	 * Returns the value of the '<em><b>Sub Component Param Connector</b></em>' containment reference list.
	 */
	MDWEList<SubComponentParamConnector> getSubComponentParamConnectors();

	/**
	 * Returns the value of the '<em><b>Table Row Connector</b></em>' containment reference list.
	 */
	MDWEList<TableRowConnector> getTableRowConnectors();

	/**
	 * Returns the value of the '<em><b>Env Data Connector</b></em>' containment reference list.
	 */
	MDWEList<EnvDataConnector> getEnvDataConnectors();

	/**
	 * Returns the value of the '<em><b>Dtc Connector</b></em>' containment reference list.
	 */
	MDWEList<DtcConnector> getDtcConnectors();

	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 *
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link SubComponent#getSemantic <em>Semantic</em>}' attribute.
	 *
	 */
	void setSemantic(String value);
}
