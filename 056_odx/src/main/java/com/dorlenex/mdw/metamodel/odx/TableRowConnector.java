package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Table Row Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableRowConnector extends ODXNamedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Table Ref</b></em>' containment reference.
	 */
	ODXLink getTableRef();

	/**
	 * Sets the value of the '{@link TableRowConnector#getTableRef <em>Table Ref</em>}' containment reference.
	 */
	void setTableRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Table Row Snref</b></em>' containment reference.
	 */
	Snref getTableRowSnref();

	/**
	 * Sets the value of the '{@link TableRowConnector#getTableRowSnref <em>Table Row Snref</em>}' containment reference.
	 */
	void setTableRowSnref(Snref value);
}
