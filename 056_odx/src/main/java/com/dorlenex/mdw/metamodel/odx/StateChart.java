package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * <p>
 * A representation of the model object '<em><b>State Chart</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface StateChart extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 *
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link StateChart#getSemantic <em>Semantic</em>}' attribute.
	 *
	 */
	void setSemantic(String value);

	/**
	 * Returns the value of the '<em><b>State Transition</b></em>' containment reference list.
	 */
	MDWEList<StateTransition> getStateTransitions();

	/**
	 * Returns the value of the '<em><b>Start State Snref</b></em>' containment reference.
	 */
	Snref getStartStateSnref();

	/**
	 * Sets the value of the '{@link StateChart#getStartStateSnref <em>Start State Snref</em>}' containment reference.
	 */
	void setStartStateSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>State</b></em>' containment reference list.
	 */
	MDWEList<State> getStates();
}
