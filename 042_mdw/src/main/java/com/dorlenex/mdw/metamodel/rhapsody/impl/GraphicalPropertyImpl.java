package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Graphical Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphicalPropertyImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphicalPropertyImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphicalPropertyImpl#getInterfaceName <em>Interface Name</em>}</li>
 * </ul>
 */
public class GraphicalPropertyImpl extends DefaultMDWEObject implements GraphicalProperty {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 * @see #getInterfaceName()
	 */
	protected static final String INTERFACE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 * @see #getInterfaceName()
	 */
	protected String interfaceName = INTERFACE_NAME_EDEFAULT;

	/**
	 * All three attributes are strings defaulting to "" with feature IDs 1 to 3. Every setter
	 * interns non-null values.
	 */
	protected GraphicalPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphicalProperty();
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newKey) {
		String oldKey = key;
		// Interning makes equal keys share one String instance across many properties. Null passes
		// through uninterned, and the notification carries the interned value.
		key = newKey != null ? newKey.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPHICAL_PROPERTY__KEY, oldKey, key));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		// Same interning rule as the key; a null value is stored as null.
		value = newValue != null ? newValue.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public String getInterfaceName() {
		return interfaceName;
	}

	@Override
	public void setInterfaceName(String newInterfaceName) {
		String oldInterfaceName = interfaceName;
		// Interned like key and value, unlike the non-interned interfaceName in GraphElementImpl.
		interfaceName = newInterfaceName != null ? newInterfaceName.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME, oldInterfaceName, interfaceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				return getKey();
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				return getValue();
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				return getInterfaceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				setKey((String)newValue);
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				setValue((String)newValue);
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				setInterfaceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				// Unsetting stores the "" default, which eIsSet then reports as unset.
				setKey(KEY_EDEFAULT);
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				setInterfaceName(INTERFACE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				// equals is used, not identity. Null counts as set because it differs from "".
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				return INTERFACE_NAME_EDEFAULT == null ? interfaceName != null : !INTERFACE_NAME_EDEFAULT.equals(interfaceName);
		}
		return super.eIsSet(featureID);
	}

} //GraphicalPropertyImpl
