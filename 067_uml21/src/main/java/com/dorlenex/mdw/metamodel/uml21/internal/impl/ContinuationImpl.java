package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Continuation;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Continuation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ContinuationImpl extends InteractionFragmentImpl implements Continuation {
    protected static final boolean SETTING_EDEFAULT = true;
    protected boolean setting = SETTING_EDEFAULT;

    protected ContinuationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONTINUATION;
    }

    @Override
    public boolean isSetting() {
        return setting;
    }

    @Override
    public void setSetting(boolean newValue) {
        boolean old = setting;
        setting = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONTINUATION__SETTING, old, setting));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONTINUATION__SETTING:
                return isSetting();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONTINUATION__SETTING:
                setSetting((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONTINUATION__SETTING:
                setSetting(SETTING_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONTINUATION__SETTING:
                return setting != SETTING_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // ContinuationImpl
