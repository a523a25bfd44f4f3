/*
 * Adds an integer id attribute to an element, defaulting to 0, with a setter that notifies
 * listeners of the old and new id. The reflective eGet, eSet, eUnset and eIsSet methods handle the
 * id feature and pass every other feature ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class IdentifiedElementImpl extends ElementImpl implements IdentifiedElement {
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    protected IdentifiedElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrityPackage.Literals.IDENTIFIED_ELEMENT;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.IDENTIFIED_ELEMENT__ID, oldId, id));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case IntegrityPackage.IDENTIFIED_ELEMENT__ID:
                // The int is autoboxed to Integer for the reflective API.
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case IntegrityPackage.IDENTIFIED_ELEMENT__ID:
                // The cast unboxes an Integer, so a null newValue throws NullPointerException
                // instead of resetting the id.
                setId((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case IntegrityPackage.IDENTIFIED_ELEMENT__ID:
                // Unset goes through setId, so listeners see a change back to 0.
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case IntegrityPackage.IDENTIFIED_ELEMENT__ID:
                // An id explicitly set to 0 reads as unset, because it equals the default.
                return id != ID_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

}
