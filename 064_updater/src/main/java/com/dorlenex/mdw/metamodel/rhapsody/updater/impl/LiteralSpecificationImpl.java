package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPLiteralSpecification;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class LiteralSpecificationImpl extends ValueSpecificationImpl implements LiteralSpecification {


	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = null;

	/**
	 * Constructs a new LiteralSpecificationImpl object.
	 */
	protected LiteralSpecificationImpl() {
		super();

	}

	/**
	 * Returns the property value that corresponds to the feature of "feature id" in this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {

			case 35:
				return getValue();

			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	/**
	 * Indicates whether the specified feature "set" property (identified by a feature id) has been set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {

			case 35:
				// VALUE_EDEFAULT is non-null, so this reduces to value != "". An unloaded value
				// (null) counts as set, while a loaded "" counts as unset.
				return VALUE_EDEFAULT == null ? this.value != null : !VALUE_EDEFAULT.equals(this.value);

			default:
				return super.eIsSet(featureID);
		}
	}

	/**
	 * Sets the property "value to be set" that corresponds to the feature of "feature id" in this object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {

			case 35:
				setValue((String) newValue);
				return;

			default:
				super.eSet(featureID, newValue);
				return;
		}
	}

	/**
	 * Returns the class definition that models this kind of objects.
	 */
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLiteralSpecification();
	}

	/**
	 * Unsets the property that corresponds to the feature of "feature id" in this object, clearing its cached value.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {

			case 35:
				// Clearing to null forces the next getValue() to read the value from the tool
				// again.
				this.value = null;
				return;

			default:
				super.eUnset(featureID);
				return;
		}
	}


	@Override
	IRPLiteralSpecification getTypedComAccessor() {
		return getComAccessor(IRPLiteralSpecification.class);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification#getValue()
	 */
	public String getValue() {
		// A null field means "not yet read". A null result from the tool is stored as "", so it is
		// not fetched again.
		if (this.value == null) {
			try {
				basicSetValue(apiGetValue());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get value: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetValue();
	};

	/**
	 * basic get of Value attribute
	 */
	protected String apiGetValue() {
		return getTypedComAccessor().getValue();
	}

	/**
	 * Do something after the value (Attribute) is changed on MDW side
	 */
	protected void apiSetValue_refreshSelf() {
		// do nothing by default
	}
	
	
	/**
	 * basic set of value (Attribute)
	 */
	protected void apiSetValue(String newValue) {
		// This throws by default, so setValue fails unless a subclass supplies the write.
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification#basicGetValue()
	 */
	public String basicGetValue() {
		return (this.value != null ? this.value : VALUE_EDEFAULT);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification#basicSetValue(java.lang.String)
	 */
	public void basicSetValue(String newValue) {
		this.value = newValue;
		if (this.value == null) {
			this.value = "";
		}
	}

	
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification#setValue(java.lang.String)
	 */
	public void setValue(String newValue) {
		// A write error is held back until the cached value has been cleared and reread. The cache
		// then reflects the tool's state whether or not the write succeeded.
		String errorMessage = null;
		try {
			apiSetValue(newValue);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetValue_refreshSelf();
			this.value = null;
			getValue();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	};

}
