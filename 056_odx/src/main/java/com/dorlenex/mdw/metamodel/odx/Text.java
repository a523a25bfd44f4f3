package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Text</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface Text extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 *
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link Text#getValue <em>Value</em>}' attribute.
	 *
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Ti</b></em>' attribute.
	 *
	 */
	String getTi();

	/**
	 * Sets the value of the '{@link Text#getTi <em>Ti</em>}' attribute.
	 *
	 */
	void setTi(String value);
}
