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
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, isDestroyDuplicates));
        }
    }

    @Override
    public InputPin getDestroyAt() {
        if (destroyAt != null && destroyAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)destroyAt;
            destroyAt = (InputPin)eResolveProxy(old);
            if (destroyAt != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, old, destroyAt));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, destroyAt));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return isDestroyDuplicates();
            case 8:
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
            case 7:
                setIsDestroyDuplicates((Boolean)newValue);
                return;
            case 8:
                setDestroyAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setIsDestroyDuplicates(IS_DESTROY_DUPLICATES_EDEFAULT);
                return;
            case 8:
                setDestroyAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return isDestroyDuplicates != IS_DESTROY_DUPLICATES_EDEFAULT;
            case 8:
                return destroyAt != null;
        }
        return super.eIsSet(featureID);
    }
} // LinkEndDestructionDataImpl
