package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ModelImpl extends PackageImpl implements Model {
    protected static final String VIEWPOINT_EDEFAULT = null;
    protected String viewpoint = VIEWPOINT_EDEFAULT;
    protected boolean viewpointESet;

    protected ModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.MODEL;
    }

    @Override
    public String getViewpoint() {
        return viewpoint;
    }

    @Override
    public void setViewpoint(String newValue) {
        String old = viewpoint;
        viewpoint = newValue;
        boolean oldESet = viewpointESet;
        viewpointESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MODEL__VIEWPOINT, old, viewpoint, !oldESet));
        }
    }

    @Override
    public void unsetViewpoint() {
        String old = viewpoint;
        boolean oldESet = viewpointESet;
        viewpoint = VIEWPOINT_EDEFAULT;
        viewpointESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.MODEL__VIEWPOINT, old, VIEWPOINT_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetViewpoint() {
        return viewpointESet;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.MODEL__VIEWPOINT:
                return getViewpoint();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.MODEL__VIEWPOINT:
                setViewpoint((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.MODEL__VIEWPOINT:
                unsetViewpoint();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.MODEL__VIEWPOINT:
                return isSetViewpoint();
        }
        return super.eIsSet(featureID);
    }
} // ModelImpl
