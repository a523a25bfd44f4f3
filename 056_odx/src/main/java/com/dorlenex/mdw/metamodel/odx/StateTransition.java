package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>State Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface StateTransition extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Source Snref</b></em>' containment reference.
	 */
	Snref getSourceSnref();

	/**
	 * Sets the value of the '{@link StateTransition#getSourceSnref <em>Source Snref</em>}' containment reference.
	 */
	void setSourceSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Target Snref</b></em>' containment reference.
	 */
	Snref getTargetSnref();

	/**
	 * Sets the value of the '{@link StateTransition#getTargetSnref <em>Target Snref</em>}' containment reference.
	 */
	void setTargetSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>External Access Method</b></em>' containment reference.
	 */
	ExternalAccessMethod getExternalAccessMethod();

	/**
	 * Sets the value of the '{@link StateTransition#getExternalAccessMethod <em>External Access Method</em>}' containment reference.
	 */
	void setExternalAccessMethod(ExternalAccessMethod value);
}
