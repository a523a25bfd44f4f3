/*
 * Holds a single string-valued field value as an EMF object. The attribute is kept in an untyped
 * slot, and every assignment goes through the package-private format hook so a subclass can store
 * a converted form. setValue sends a SET notification carrying the old and new stored forms. The
 * reflective eGet, eSet, eUnset and eIsSet methods route the value feature ID to these accessors
 * and pass all other IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.FieldStringValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FieldStringValueImpl extends FieldValueImpl implements FieldStringValue {
    
    protected static final String VALUE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected Object value = format(VALUE_EDEFAULT);

    protected FieldStringValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrityPackage.Literals.FIELD_STRING_VALUE;
    }

    @Override
    public String getValue() {
        // The cast only holds while format returns its input unchanged; a subclass that stores
        // another type, such as the rich-text value, overrides this getter.
        return (String) this.value;
    }

    @Override
    public void setValue(String value) {
        Object oldValue = this.value;
        // The stored object is format(value), not value itself, so the notification below reports
        // formatted old and new forms.
        this.value = format(value);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_STRING_VALUE__VALUE, oldValue,
                    this.value));
        }
    }

    /**
     * Package-private hook, also called from the field initializer during construction. An
     * override runs before the subclass's own fields are initialized, so it must not depend on
     * them.
     */
    Object format(String value) {
        // nothing done by default, override if needed
        return value;
    }
    
    @Override
    public String getValueString(boolean resolve) {
        // String.valueOf also copes with a null stored value, printing "null" instead of throwing.
        return String.valueOf(value);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case IntegrityPackage.FIELD_STRING_VALUE__VALUE:
                return getValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case IntegrityPackage.FIELD_STRING_VALUE__VALUE:
                setValue((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case IntegrityPackage.FIELD_STRING_VALUE__VALUE:
                // Unsetting goes through setValue, so the default is formatted and notified like
                // any other assignment.
                setValue(VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case IntegrityPackage.FIELD_STRING_VALUE__VALUE:
                // The default is not null, so the second branch always applies: the stored value
                // is compared with a freshly formatted default using that type's equals, and a
                // value equal to the default reads as unset.
                return VALUE_EDEFAULT == null ? value != null : !format(VALUE_EDEFAULT).equals(value);
        }
        return super.eIsSet(featureID);
    }

}
