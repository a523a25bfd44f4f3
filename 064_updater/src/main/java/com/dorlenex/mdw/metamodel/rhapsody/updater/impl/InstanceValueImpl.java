package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInstanceValue;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Proxy for a Rhapsody instance value whose single reference is read lazily and cached.
 */
public class InstanceValueImpl extends ValueSpecificationImpl implements InstanceValue {

    // instance variables
    protected Object /* ModelElement */value = null;

    protected InstanceValueImpl() {
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        // Id 35 is the value reference. Other ids go to ValueSpecificationImpl.
        case 35:
            return getValue();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 35:
            // Reads through getValue, so a cached NULL counts as unset and an unread value is
            // loaded first.
            if (getValue() != null) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 35:
            setValue((ModelElement) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getInstanceValue();
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 35:
            // Plain null, so the next getValue reads the model again.
            value = null;
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    IRPInstanceValue getTypedComAccessor() {
        return getComAccessor(IRPInstanceValue.class);
    }

    /**
     * Returns the '<em>Value</em>' reference, reading it from the Rhapsody model when it is not
     * cached yet.
     * 
     * @see #basicGetValue()
     */
    public ModelElement getValue() {
        if (value == null) {
            try {
                basicSetValue(apiGetValue());
            } catch (RhapsodyRuntimeException e1) {
                throw new RuntimeException("Cannot get value: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetValue();
    }

    public ModelElement basicGetValue() {
        // Converts the NULL marker for an already-read empty value back to null.
        return value != NULL ? (ModelElement) value : null;
    }

    // a null value is cached as NULL so that it is not read again
    public void basicSetValue(ModelElement newValue) {
        if (newValue == null) {
            value = NULL;
        } else {
            value = newValue;
        }
    }

    /**
     * Gets the feature value from the Rhapsody model, to fill the cache.
     * 
     * @see #getValue()
     */
    protected ModelElement apiGetValue() {
        return (ModelElement) resolve(getTypedComAccessor().getValue());
    }

    protected void apiSetValue_refreshSelf() {
    }

    protected void apiSetValue_refreshTarget(ModelElementImpl value) {
    }

    /**
     * Sets the feature value in the Rhapsody model.
     * 
     * @see #setValue(ModelElement)
     */
    protected void apiSetValue(ModelElementImpl newValue) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the value of the '{@link InstanceValue#getValue() <em>Value</em>}' reference.
     * 
     * @param newValue
     *            the new value of the '{@link InstanceValue#getValue() <em>Value</em>}' reference.
     * @see #getValue()
     */
    public void setValue(ModelElement newValue) {
        String errorMessage = null;
        ModelElement oldValue = getValue();
        try {
            // newValue must be a ModelElementImpl or null. A Rhapsody error is deferred until the
            // cache has been reloaded.
            apiSetValue((ModelElementImpl) newValue);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetValue_refreshSelf();
            // Forces getValue to fetch what the model holds after the write attempt.
            value = null;
            getValue();
            if (oldValue != null) {
                apiSetValue_refreshTarget((ModelElementImpl) oldValue);
            }
            if (newValue != null) {
                apiSetValue_refreshTarget((ModelElementImpl) newValue);
            }
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        // Raised last, so the cache matches the model even when the write failed.
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

} // InstanceValueImpl
