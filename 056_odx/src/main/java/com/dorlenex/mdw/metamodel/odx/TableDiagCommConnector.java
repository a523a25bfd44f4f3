package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Table Diag Comm Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface TableDiagCommConnector extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Semantic</b></em>' attribute.
	 *
	 */
	String getSemantic();

	/**
	 * Sets the value of the '{@link TableDiagCommConnector#getSemantic <em>Semantic</em>}' attribute.
	 *
	 */
	void setSemantic(String value);

	/**
	 * Returns the value of the '<em><b>Diag Comm Ref</b></em>' containment reference.
	 */
	ODXLink getDiagCommRef();

	/**
	 * Sets the value of the '{@link TableDiagCommConnector#getDiagCommRef <em>Diag Comm Ref</em>}' containment reference.
	 */
	void setDiagCommRef(ODXLink value);

	/**
	 * Returns the value of the '<em><b>Diag Comm Snref</b></em>' containment reference.
	 */
	Snref getDiagCommSnref();

	/**
	 * Sets the value of the '{@link TableDiagCommConnector#getDiagCommSnref <em>Diag Comm Snref</em>}' containment reference.
	 */
	void setDiagCommSnref(Snref value);
}
