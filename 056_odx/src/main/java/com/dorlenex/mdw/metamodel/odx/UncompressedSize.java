package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Uncompressed Size</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface UncompressedSize extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 *
	 */
	long getValue();

	/**
	 * Sets the value of the '{@link UncompressedSize#getValue <em>Value</em>}' attribute.
	 */
	void setValue(long value);

	/**
	 * Unsets the value of the '{@link UncompressedSize#getValue <em>Value</em>}' attribute.
	 */
	void unsetValue();

	/**
	 * Returns whether the value of the '{@link UncompressedSize#getValue <em>Value</em>}' attribute is set.
	 */
	boolean isSetValue();
}
