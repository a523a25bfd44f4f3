/*
 * Exposes a key/value pair through EMF's reflective feature-ID methods and caches each string
 * after reading it once from the underlying API. getKey and getValue fill an empty (null) cache
 * through the api getter, then return the cached value. A null result is stored as an empty
 * string, so the API is queried again only after the cache is cleared. Each setter calls the api
 * setter, runs the refresh hook, clears the cache, reads it back, and then raises any error it
 * recorded. In this class every api getter and setter throws UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class PropertyImpl extends ProxyObject implements Property {

	/**
	 * Cached key. Null means not yet fetched; an empty string means it was fetched and no key was
	 * present.
	 */
	protected String key = null;
	protected String value = null;

	protected PropertyImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getKey();
		case 2:
			return getValue();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// Checks only the cache, so a key that has not been fetched yet reports unset even if
			// the model holds one.
			return this.key != null ? true : false;
		case 2:
			return this.value != null ? true : false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setKey((String) newValue);
			return;
		case 2:
			setValue((String) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProperty();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			this.key = null;
			return;
		case 2:
			this.value = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public String getKey() {
		// Only a RhapsodyRuntimeException is wrapped here, so the UnsupportedOperationException
		// thrown by apiGetKey in this class passes through unchanged.
		if (key == null) {
			try {
				basicSetKey(apiGetKey());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get key: " + e.getMessage());
			}
		}
		return basicGetKey();
	}

	@Override
	public String getValue() {
		if (value == null) {
			try {
				basicSetValue(apiGetValue());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get value: " + e.getMessage());
			}
		}
		return basicGetValue();
	}

	public String basicGetKey() {
		return key;
	}

	public String basicGetValue() {
		return value;
	}

	/**
	 * Turns null into an empty string so the cache no longer reads as unfetched. For example,
	 * basicSetKey(null) leaves key as "", and a later getKey makes no API call.
	 */
	public void basicSetKey(String newKey) {
		key = newKey;
		if (key == null) {
			key = "";
		}
	}

	public void basicSetValue(String newValue) {
		value = newValue;
		if (value == null) {
			value = "";
		}
	}

	protected String apiGetKey() {
		throw new UnsupportedOperationException();
	}

	protected void apiSetKey_refreshSelf() {
	}

	protected void apiSetKey(String newKey) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetValue() {
		throw new UnsupportedOperationException();
	}

	protected void apiSetValue_refreshSelf() {
	}

	protected void apiSetValue(String newValue) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setKey(String newKey) {
		String errorMessage = null;
		// A failed write is only recorded, so the refresh and re-read below still run and the
		// cache matches what the model now holds. The recorded error is thrown last, or joined
		// with a re-read error if one occurs.
		try {
			apiSetKey(newKey);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = e.getMessage();
		}
		try {
			apiSetKey_refreshSelf();
			// Clearing the cache forces the getKey call below to fetch the stored key again
			// instead of keeping the old one.
			this.key = null;
			this.getKey();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + e.getMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setValue(String newValue) {
		String errorMessage = null;
		try {
			apiSetValue(newValue);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = e.getMessage();
		}
		try {
			apiSetValue_refreshSelf();
			this.value = null;
			this.getValue();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + e.getMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + e.getMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
