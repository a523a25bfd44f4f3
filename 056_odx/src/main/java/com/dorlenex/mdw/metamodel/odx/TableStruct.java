package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Table Struct</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableStruct extends PositionableParam {
	/**
	 * Returns the value of the '<em><b>Table Key Ref</b></em>' containment reference.
	 */
	ODXLink getTableKeyRef();

	/**
	 * Sets the value of the '{@link TableStruct#getTableKeyRef <em>Table Key Ref</em>}' containment reference.
	 */
	void setTableKeyRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Table Key Snref</b></em>' containment reference.
	 */
	Snref getTableKeySnref();

	/**
	 * Sets the value of the '{@link TableStruct#getTableKeySnref <em>Table Key Snref</em>}' containment reference.
	 */
	void setTableKeySnref(Snref value);
}
