package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link End Destruction Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LinkEndDestructionDataImpl extends LinkEndDataImpl implements LinkEndDestructionData {
    protected static final boolean IS_DESTROY_DUPLICATES_EDEFAULT = false;
    protected boolean isDestroyDuplicates = IS_DESTROY_DUPLICATES_EDEFAULT;
    protected InputPin destroyAt;

    protected LinkEndDestructionDataImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LINK_END_DESTRUCTION_DATA;
    }

    @Override
    public boolean isDestroyDuplicates() {
        return isDestroyDuplicates;
    }

    @Override
    public void setIsDestroyDuplicates(boolean newValue) {
        boolean old = isDestroyDuplicates;
        isDestroyDuplicates = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_DESTRUCTION_DATA__IS_DESTROY_DUPLICATES, old, isDestroyDuplicates));
        }
    }

    @Override
    public InputPin getDestroyAt() {
        if (destroyAt != null && destroyAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)destroyAt;
            destroyAt = (InputPin)eResolveProxy(old);
            if (destroyAt != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT, old, destroyAt));
            }
        }
        return destroyAt;
    }

    public InputPin basicGetDestroyAt() {
        return destroyAt;
    }

    @Override
    public void setDestroyAt(InputPin newValue) {
        InputPin old = destroyAt;
        destroyAt = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT, old, destroyAt));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LINK_END_DESTRUCTION_DATA__IS_DESTROY_DUPLICATES:
                return isDestroyDuplicates();
            case UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT:
                if (resolve) {
                    return getDestroyAt();
                }
                return basicGetDestroyAt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.LINK_END_DESTRUCTION_DATA__IS_DESTROY_DUPLICATES:
                setIsDestroyDuplicates((Boolean)newValue);
                return;
            case UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT:
                setDestroyAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_DESTRUCTION_DATA__IS_DESTROY_DUPLICATES:
                setIsDestroyDuplicates(IS_DESTROY_DUPLICATES_EDEFAULT);
                return;
            case UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT:
                setDestroyAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_DESTRUCTION_DATA__IS_DESTROY_DUPLICATES:
                return isDestroyDuplicates != IS_DESTROY_DUPLICATES_EDEFAULT;
            case UMLPackage.LINK_END_DESTRUCTION_DATA__DESTROY_AT:
                return destroyAt != null;
        }
        return super.eIsSet(featureID);
    }
} // LinkEndDestructionDataImpl
