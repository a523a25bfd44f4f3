/*
 * Holds two attributes of an encrypt/compress method, a string value and a type enum, with typed
 * accessors, change notifications and EMF reflective access by feature id. The two attributes
 * track their set state differently. The value counts as set whenever it differs from
 * VALUE_EDEFAULT. The type carries an explicit typeESet flag, so a default that was assigned can
 * be told apart from one that never was.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethod;
import com.dorlenex.mdw.metamodel.odx.EncryptCompressMethodType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class EncryptCompressMethodImpl extends DefaultMDWEObject implements EncryptCompressMethod {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 *
	 * @see #getValue()
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 *
	 * @see #getValue()
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 * @ordered
	 */
	protected static final EncryptCompressMethodType TYPE_EDEFAULT = EncryptCompressMethodType.AUINT32;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 * @ordered
	 */
	protected EncryptCompressMethodType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * @ordered
	 */
	protected boolean typeESet;

	protected EncryptCompressMethodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEncryptCompressMethod();
	}

	public String getValue() {
		return value;
	}

	/**
	 * newValue is stored as given, with no null check. Because VALUE_EDEFAULT is not null, a null
	 * value makes eIsSet report the attribute as set. A notification is sent even when the old and
	 * new values are equal.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENCRYPT_COMPRESS_METHOD__VALUE, oldValue, value));
	}

	public EncryptCompressMethodType getType() {
		return type;
	}

	/**
	 * A null newType is replaced by TYPE_EDEFAULT, yet typeESet still becomes true: setType(null)
	 * on a fresh object leaves getType() at the default but makes isSetType() true. The last
	 * notification argument is true only when this call turns the flag on, that is, on the first
	 * set after construction or after unsetType.
	 */
	public void setType(EncryptCompressMethodType newType) {
		EncryptCompressMethodType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE, oldType, type, !oldTypeESet));
	}

	/**
	 * Restores TYPE_EDEFAULT and clears the flag. The UNSET notification's flag is the previous
	 * set state, so unsetting a type that is already unset reports no change of set state.
	 */
	public void unsetType() {
		EncryptCompressMethodType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__VALUE:
				return getValue();
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routes through the typed setters, so a null type arriving here is also turned into
	 * TYPE_EDEFAULT and marked set; a value of the wrong class fails at the cast.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE:
				setType((EncryptCompressMethodType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The value has no set flag, so unsetting it writes VALUE_EDEFAULT back, which makes eIsSet
	 * false for it again. The type uses unsetType so that its flag is cleared too.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The type's state comes from the flag, not from comparing it with TYPE_EDEFAULT, whereas the
	 * value's state is derived purely from comparison.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.ENCRYPT_COMPRESS_METHOD__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

} //EncryptCompressMethodImpl
