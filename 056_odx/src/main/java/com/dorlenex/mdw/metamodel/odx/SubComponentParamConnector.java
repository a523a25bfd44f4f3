package com.dorlenex.mdw.metamodel.odx;

/**
 * <p>
 * A representation of the model object '<em><b>Sub Component Param Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SubComponentParamConnector extends ODXIdentifiedObject, ODXLongNamedObject {
	/**
	 * Returns the value of the '<em><b>Diag Comm Snref</b></em>' containment reference.
	 */
	Snref getDiagCommSnref();

	/**
	 * Sets the value of the '{@link SubComponentParamConnector#getDiagCommSnref <em>Diag Comm Snref</em>}' containment reference.
	 */
	void setDiagCommSnref(Snref value);

	/**
	 * Returns the value of the '<em><b>Out Param If Refs</b></em>' containment reference.
	 */
	OutParamIfRefs getOutParamIfRefs();

	/**
	 * Sets the value of the '{@link SubComponentParamConnector#getOutParamIfRefs <em>Out Param If Refs</em>}' containment reference.
	 */
	void setOutParamIfRefs(OutParamIfRefs value);

	/**
	 * Returns the value of the '<em><b>In Param If Refs</b></em>' containment reference.
	 */
	InParamIfRefs getInParamIfRefs();

	/**
	 * Sets the value of the '{@link SubComponentParamConnector#getInParamIfRefs <em>In Param If Refs</em>}' containment reference.
	 */
	void setInParamIfRefs(InParamIfRefs value);
}
