package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Stereotype;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Stereotype</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StereotypeImpl extends GeneralizableElementImpl implements Stereotype {
    protected static final String BASE_CLASS_EDEFAULT = null;
    protected String baseClass = BASE_CLASS_EDEFAULT;

    protected StereotypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.STEREOTYPE;
    }

    @Override
    public String getBaseClass() {
        return baseClass;
    }

    @Override
    public void setBaseClass(String newValue) {
        String old = baseClass;
        baseClass = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.STEREOTYPE__BASE_CLASS, old, baseClass));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.STEREOTYPE__BASE_CLASS:
                return getBaseClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.STEREOTYPE__BASE_CLASS:
                setBaseClass((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.STEREOTYPE__BASE_CLASS:
                setBaseClass(BASE_CLASS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.STEREOTYPE__BASE_CLASS:
                return BASE_CLASS_EDEFAULT == null ? baseClass != null : !BASE_CLASS_EDEFAULT.equals(baseClass);
        }
        return super.eIsSet(featureID);
    }
} // StereotypeImpl
