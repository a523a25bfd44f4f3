package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>State Transition Ref</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface StateTransitionRef extends ODXLink {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 *
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link StateTransitionRef#getValue <em>Value</em>}' attribute.
	 *
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>In Param If Snref</b></em>' containment reference.
	 */
	Snref getInParamIfSnref();

	/**
	 * Sets the value of the '{@link StateTransitionRef#getInParamIfSnref <em>In Param If Snref</em>}' containment reference.
	 */
	void setInParamIfSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>In Param If Snpathref</b></em>' containment reference.
	 */
	Snpathref getInParamIfSnpathref();

	/**
	 * Sets the value of the '{@link StateTransitionRef#getInParamIfSnpathref <em>In Param If Snpathref</em>}' containment reference.
	 */
	void setInParamIfSnpathref(Snpathref value);
}
