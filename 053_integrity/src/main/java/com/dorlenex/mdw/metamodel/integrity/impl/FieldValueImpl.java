/*
 * Abstract base for a field value that references the Field it belongs to and resolves that
 * reference lazily when it is an unresolved proxy. getField swaps a proxy for the resolved object
 * and sends a RESOLVE notification, while basicGetField returns whatever is stored. Subclasses
 * supply getValueString(boolean). The public no-argument form always asks for resolution, and
 * toString prints the field followed by the value string obtained without resolution.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>The following features are implemented:</p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldValueImpl#getField <em>Field</em>}</li>
 * </ul>
 * 
 */
public abstract class FieldValueImpl extends DefaultMDWEObject implements FieldValue {

    protected Field field;

    protected FieldValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrityPackage.Literals.FIELD_VALUE;
    }

    @Override
    public Field getField() {
        if (field != null && field.eIsProxy()) {
            InternalEObject oldField = (InternalEObject) field;
            // The resolved object replaces the stored proxy, so later calls return it without
            // resolving again.
            field = (Field) eResolveProxy(oldField);
            // A notification is sent only when resolution actually produced a different object.
            if (field != oldField && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.FIELD_VALUE__FIELD, oldField,
                        field));
            }
        }
        return field;
    }

    /**
     * @return the field referenced by this field value
     */
    public Field basicGetField() {
        return field;
    }

    @Override
    public void setField(Field newField) {
        Field oldField = field;
        field = newField;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.FIELD_VALUE__FIELD, oldField, field));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case IntegrityPackage.FIELD_VALUE__FIELD:
                // With resolve false, the stored reference is returned as is and may still be a
                // proxy.
                if (resolve)
                    return getField();
                return basicGetField();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case IntegrityPackage.FIELD_VALUE__FIELD:
                setField((Field) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case IntegrityPackage.FIELD_VALUE__FIELD:
                // Unsetting stores null through setField, so listeners get a SET notification just
                // as for an explicit assignment.
                setField((Field) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case IntegrityPackage.FIELD_VALUE__FIELD:
                // Any non-null reference counts as set, whether or not it is still a proxy.
                return field != null;
        }
        return super.eIsSet(featureID);
    }
    
    @Override
    public final String getValueString() {
        return getValueString(true);
    }
    
    /**
     * Package-private, so only classes in this package can implement it.
     */
    abstract String getValueString(boolean resolve);
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // getField may resolve a proxy here, while the value part is requested with resolve false.
        if (getField() != null) {
            buffer.append(getField());
            buffer.append("= ");
        }
        buffer.append(getValueString(false));
        return buffer.toString();
    }

}
