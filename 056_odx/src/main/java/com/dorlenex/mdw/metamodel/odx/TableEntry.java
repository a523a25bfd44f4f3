package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Table Entry</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableEntry extends PositionableParam {
	/**
	 * Returns the value of the '<em><b>Target</b></em>' attribute.
	 * The literals are from the enumeration {@link RowFragment}.
	 *
	 */
	RowFragment getTarget();

	/**
	 * Sets the value of the '{@link TableEntry#getTarget <em>Target</em>}' attribute.
	 *
	 */
	void setTarget(RowFragment value);

	/**
	 * Unsets the value of the '{@link TableEntry#getTarget <em>Target</em>}' attribute.
	 */
	void unsetTarget();

	/**
	 * Returns whether the value of the '{@link TableEntry#getTarget <em>Target</em>}' attribute is set.
	 */
	boolean isSetTarget();

	/**
	 * Returns the value of the '<em><b>Table Row Ref</b></em>' containment reference.
	 */
	ODXLink getTableRowRef();

	/**
	 * Sets the value of the '{@link TableEntry#getTableRowRef <em>Table Row Ref</em>}' containment reference.
	 */
	void setTableRowRef(ODXLink value);
}
