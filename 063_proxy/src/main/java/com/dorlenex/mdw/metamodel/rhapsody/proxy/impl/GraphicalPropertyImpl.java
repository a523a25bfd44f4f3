/*
 * Holds a graphical property as three plain strings (key, value and interface name), copied in one
 * step from an IRPGraphicalProperty by buildAttributes. Unlike the other proxies it keeps no typed
 * Rhapsody accessor and does no lazy reading: getters return whatever was last built or set, and
 * null before buildAttributes. The reflective methods map the package's feature constants onto
 * these fields.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>GraphicalProperty</b></em>' of the read-only model: its values are given when it is built and
 * are not read from Rhapsody.
 */
public class GraphicalPropertyImpl extends ProxyObject implements GraphicalProperty {

	/**
	 * Filled only by buildAttributes or setKey; there is no lazy read, so it is null until one of
	 * them runs.
	 */
	protected String key = null;

	protected String value = null;

	protected String interfaceName = null;

	protected GraphicalPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphicalProperty();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		key = newKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String newInterfaceName) {
		interfaceName = newInterfaceName;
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

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
			setKey((String) newValue);
			return;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
			setValue((String) newValue);
			return;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
			setInterfaceName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
			setKey((String) null);
			return;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
			setValue((String) null);
			return;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
			setInterfaceName((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// All three features report set regardless of the field, including a null one before
		// buildAttributes.
		case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
			return true;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
			return true;
		case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
			return true;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Takes the key, value and interface name of the Rhapsody graphical property.
	 */
	public void buildAttributes(IRPGraphicalProperty rpGraphicalProperty) {
		// The fields are written directly, bypassing the setters; a later call overwrites all
		// three with the new property's values, null replies included.
		key = rpGraphicalProperty.getKey();
		value = rpGraphicalProperty.getValue();
		interfaceName = rpGraphicalProperty.getInterfaceName();
	}

}
