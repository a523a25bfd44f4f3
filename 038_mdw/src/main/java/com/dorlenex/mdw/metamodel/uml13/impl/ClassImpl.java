package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Class</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.uml13.Class {
    protected static final boolean IS_ACTIVE_EDEFAULT = false;
    protected boolean isActive = IS_ACTIVE_EDEFAULT;

    protected ClassImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.CLASS;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setIsActive(boolean newValue) {
        boolean old = isActive;
        isActive = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.CLASS__IS_ACTIVE, old, isActive));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.CLASS__IS_ACTIVE:
                return isActive();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.CLASS__IS_ACTIVE:
                setIsActive((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.CLASS__IS_ACTIVE:
                setIsActive(IS_ACTIVE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.CLASS__IS_ACTIVE:
                return isActive != IS_ACTIVE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // ClassImpl
