package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link End Creation Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LinkEndCreationDataImpl extends LinkEndDataImpl implements LinkEndCreationData {
    protected static final boolean IS_REPLACE_ALL_EDEFAULT = false;
    protected boolean isReplaceAll = IS_REPLACE_ALL_EDEFAULT;
    protected InputPin insertAt;

    protected LinkEndCreationDataImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LINK_END_CREATION_DATA;
    }

    @Override
    public boolean isReplaceAll() {
        return isReplaceAll;
    }

    @Override
    public void setIsReplaceAll(boolean newValue) {
        boolean old = isReplaceAll;
        isReplaceAll = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, isReplaceAll));
        }
    }

    @Override
    public InputPin getInsertAt() {
        if (insertAt != null && insertAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)insertAt;
            insertAt = (InputPin)eResolveProxy(old);
            if (insertAt != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, old, insertAt));
            }
        }
        return insertAt;
    }

    public InputPin basicGetInsertAt() {
        return insertAt;
    }

    @Override
    public void setInsertAt(InputPin newValue) {
        InputPin old = insertAt;
        insertAt = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, insertAt));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return isReplaceAll();
            case 8:
                if (resolve) {
                    return getInsertAt();
                }
                return basicGetInsertAt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setIsReplaceAll((Boolean)newValue);
                return;
            case 8:
                setInsertAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setIsReplaceAll(IS_REPLACE_ALL_EDEFAULT);
                return;
            case 8:
                setInsertAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return isReplaceAll != IS_REPLACE_ALL_EDEFAULT;
            case 8:
                return insertAt != null;
        }
        return super.eIsSet(featureID);
    }
} // LinkEndCreationDataImpl
