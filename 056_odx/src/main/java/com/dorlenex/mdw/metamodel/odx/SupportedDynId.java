package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Supported Dyn Id</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SupportedDynId extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 *
	 */
	byte[] getValue();

	/**
	 * Sets the value of the '{@link SupportedDynId#getValue <em>Value</em>}' attribute.
	 *
	 */
	void setValue(byte[] value);
}
