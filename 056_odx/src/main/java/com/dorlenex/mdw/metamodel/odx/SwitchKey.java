package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <p>
 * A representation of the model object '<em><b>Switch Key</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface SwitchKey extends MDWEObject, EModelElement {
	/**
	 * Returns the value of the '<em><b>Byte Position</b></em>' attribute.
	 *
	 */
	long getBytePosition();

	/**
	 * Sets the value of the '{@link SwitchKey#getBytePosition <em>Byte Position</em>}' attribute.
	 */
	void setBytePosition(long value);

	/**
	 * Unsets the value of the '{@link SwitchKey#getBytePosition <em>Byte Position</em>}' attribute.
	 */
	void unsetBytePosition();

	/**
	 * Returns whether the value of the '{@link SwitchKey#getBytePosition <em>Byte Position</em>}' attribute is set.
	 */
	boolean isSetBytePosition();

	/**
	 * Returns the value of the '<em><b>Bit Position</b></em>' attribute.
	 *
	 */
	long getBitPosition();

	/**
	 * Sets the value of the '{@link SwitchKey#getBitPosition <em>Bit Position</em>}' attribute.
	 */
	void setBitPosition(long value);

	/**
	 * Unsets the value of the '{@link SwitchKey#getBitPosition <em>Bit Position</em>}' attribute.
	 */
	void unsetBitPosition();

	/**
	 * Returns whether the value of the '{@link SwitchKey#getBitPosition <em>Bit Position</em>}' attribute is set.
	 */
	boolean isSetBitPosition();

	/**
	 * Returns the value of the '<em><b>Data Object Prop Ref</b></em>' containment reference.
	 */
	ODXLink getDataObjectPropRef();

	/**
	 * Sets the value of the '{@link SwitchKey#getDataObjectPropRef <em>Data Object Prop Ref</em>}' containment reference.
	 */
	void setDataObjectPropRef(ODXLink value);
}
