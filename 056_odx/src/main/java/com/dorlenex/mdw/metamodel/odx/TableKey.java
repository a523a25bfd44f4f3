package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Table Key</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableKey extends PositionableParam {
	/**
	 * Returns the value of the '<em><b>Table Ref</b></em>' containment reference.
	 */
	ODXLink getTableRef();

	/**
	 * Sets the value of the '{@link TableKey#getTableRef <em>Table Ref</em>}' containment reference.
	 */
	void setTableRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Table Snref</b></em>' containment reference.
	 */
	Snref getTableSnref();

	/**
	 * Sets the value of the '{@link TableKey#getTableSnref <em>Table Snref</em>}' containment reference.
	 */
	void setTableSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Table Row Snref</b></em>' containment reference.
	 */
	Snref getTableRowSnref();

	/**
	 * Sets the value of the '{@link TableKey#getTableRowSnref <em>Table Row Snref</em>}' containment reference.
	 */
	void setTableRowSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Table Row Ref</b></em>' containment reference.
	 */
	ODXLink getTableRowRef();

	/**
	 * Sets the value of the '{@link TableKey#getTableRowRef <em>Table Row Ref</em>}' containment reference.
	 */
	void setTableRowRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 *
	 */
	String getId();

	/**
	 * Sets the value of the '{@link TableKey#getId <em>Id</em>}' attribute.
	 *
	 */
	void setId(String value);
}
