package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Implementation of the <b>GraphicalProperty</b> type.
 */
public class GraphicalPropertyImpl extends ProxyObject implements GraphicalProperty {

	/**
	 * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
	 */
	protected String interfaceName = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected String key = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = null;

	/**
	 * This constructor is protected to avoid direct instantiation.
	 */
	protected GraphicalPropertyImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean core) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				return getKey();
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				return getValue();
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				return getInterfaceName();
		}
		return super.eGet(featureID, resolve, core);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				// All three are strings whose getters never return null, so each always counts as
				// set.
				return true;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				return true;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				return true;
		}
		return super.eIsSet(featureID);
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

	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphicalProperty();
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting only drops the cache. The next getter reads from Rhapsody again, and Rhapsody
		// is not changed.
		switch (featureID) {
			case RhapsodyPackage.GRAPHICAL_PROPERTY__KEY:
				this.key = null;
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__VALUE:
				this.value = null;
				return;
			case RhapsodyPackage.GRAPHICAL_PROPERTY__INTERFACE_NAME:
				this.interfaceName = null;
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Returns the Rhapsody API object behind this object.
	 * 
	 * @return the Rhapsody API object behind this object.
	 */
	IRPGraphicalProperty getTypedComAccessor() {
		return super.getComAccessor(IRPGraphicalProperty.class);
	}

	public String getInterfaceName() {
		if (interfaceName == null) {
			try {
				basicSetInterfaceName(apiGetInterfaceName());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get interfaceName: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetInterfaceName();
	}

	public String getKey() {
		// null means not fetched yet. basicSetKey stores empty text for a null result, so a
		// fetched key is never fetched again.
		if (key == null) {
			try {
				basicSetKey(apiGetKey());
			} catch (RhapsodyRuntimeException e) {
				// Only the application's last error message is kept; the Rhapsody exception is not
				// chained.
				throw new RuntimeException("Cannot get key: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetKey();
	}

	public String getValue() {
		if (value == null) {
			try {
				basicSetValue(apiGetValue());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get value: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetValue();
	}

	public String basicGetInterfaceName() {
		return (interfaceName != NULL ? interfaceName : "");
	}

	public String basicGetKey() {
		// Returns null before the first fetch; getKey always fetches first.
		return (key != NULL ? key : "");
	}

	public String basicGetValue() {
		return (value != NULL ? value : "");
	}

	public void basicSetInterfaceName(String newInterfaceName) {
		this.interfaceName = newInterfaceName;
		if (this.interfaceName == null) {
			this.interfaceName = "";
		}
	}

	public void basicSetKey(String newKey) {
		this.key = newKey;
		// Empty text marks the key as fetched even when Rhapsody returns null.
		if (this.key == null) {
			this.key = "";
		}
	}

	public void basicSetValue(String newValue) {
		this.value = newValue;
		if (this.value == null) {
			this.value = "";
		}
	}

	/**
	 * Get GraphicalProperty::getInterfaceName value (only invoked by {@link #getInterfaceName()}. Clients should not
	 * use this method (they should invoke {@link #getInterfaceName()}).
	 * 
	 * @return GraphicalProperty::getInterfaceName value.
	 */
	protected String apiGetInterfaceName() {
		return getTypedComAccessor().getInterfaceName();
	}

	/**
	 * Invoked right after {@link GraphicalProperty#setInterfaceName(String)} (after Rhapsody setter was invoked) but
	 * before refreshes are done.
	 */
	protected void apiSetInterfaceName_refreshSelf() {
	}

	/**
	 * Set GraphicalProperty::getInterfaceName value. Clients should not use this method (they should invoke
	 * {@link #setInterfaceName(String)}).
	 * 
	 * @param newInterfaceName
	 *            New value for GraphicalProperty::getInterfaceName.
	 */
	protected void apiSetInterfaceName(String newInterfaceName) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Get GraphicalProperty::getKey value (only invoked by {@link #getKey()}. Clients should not use this method (they
	 * should invoke {@link #getKey()}).
	 * 
	 * @return GraphicalProperty::getKey value.
	 */
	protected String apiGetKey() {
		return getTypedComAccessor().getKey();
	}

	/**
	 * Invoked right after {@link GraphicalProperty#setKey(String)} (after Rhapsody setter was invoked) but before
	 * refreshes are done.
	 */
	protected void apiSetKey_refreshSelf() {
	}

	/**
	 * Set GraphicalProperty::getKey value. Clients should not use this method (they should invoke
	 * {@link #setKey(String)}).
	 * 
	 * @param newKey
	 *            New value for GraphicalProperty::getKey.
	 */
	protected void apiSetKey(String newKey) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Get GraphicalProperty::getValue value (only invoked by {@link #getValue()}. Clients should not use this method
	 * (they should invoke {@link #getValue()}).
	 * 
	 * @return GraphicalProperty::getValue value.
	 */
	protected String apiGetValue() {
		return getTypedComAccessor().getValue();
	}

	/**
	 * Invoked right after {@link GraphicalProperty#setValue(String)} (after Rhapsody setter was invoked) but before
	 * refreshes are done.
	 */
	protected void apiSetValue_refreshSelf() {
	}

	/**
	 * Set GraphicalProperty::getValue value. Clients should not use this method (they should invoke
	 * {@link #setValue(String)}).
	 * 
	 * @param newValue
	 *            New value for GraphicalProperty::getValue.
	 */
	protected void apiSetValue(String newValue) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Same sequence as setKey.
	 */
	public void setInterfaceName(final String newInterfaceName) {
		String apiSetErrorMessage = null;
		try {
			this.apiSetInterfaceName(newInterfaceName);
		} catch (RhapsodyRuntimeException e) {
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetInterfaceName_refreshSelf();
			interfaceName = null;
			getInterfaceName();
		} catch (RhapsodyRuntimeException e) {
			if (apiSetErrorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}

	/**
	 * Write first, then always drop the cache and re-read, so the cached key matches Rhapsody
	 * whether or not the write worked. A write error is thrown only after that.
	 */
	public void setKey(final String newKey) {
		String apiSetErrorMessage = null;
		try {
			// Only RhapsodyRuntimeException is caught. The UnsupportedOperationException from
			// apiSetKey in this class reaches the caller before any re-read.
			this.apiSetKey(newKey);
		} catch (RhapsodyRuntimeException e) {
			// Kept rather than thrown so that the re-read still runs.
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetKey_refreshSelf();
			// Forces getKey to fetch the value Rhapsody now holds.
			key = null;
			getKey();
		} catch (RhapsodyRuntimeException e) {
			if (apiSetErrorMessage != null) {
				// Both the write and the re-read failed, so both messages are reported.
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}

	/**
	 * Same sequence as setKey.
	 */
	public void setValue(final String newValue) {
		String apiSetErrorMessage = null;
		try {
			this.apiSetValue(newValue);
		} catch (RhapsodyRuntimeException e) {
			apiSetErrorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetValue_refreshSelf();
			value = null;
			getValue();
		} catch (RhapsodyRuntimeException e) {
			if (apiSetErrorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + apiSetErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		if (apiSetErrorMessage != null) {
			throw new RuntimeException("Cannot set value: " + apiSetErrorMessage);
		}
	}
}
