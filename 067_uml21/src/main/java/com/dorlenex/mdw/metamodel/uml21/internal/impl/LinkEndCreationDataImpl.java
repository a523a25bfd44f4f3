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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_CREATION_DATA__IS_REPLACE_ALL, old, isReplaceAll));
        }
    }

    @Override
    public InputPin getInsertAt() {
        if (insertAt != null && insertAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)insertAt;
            insertAt = (InputPin)eResolveProxy(old);
            if (insertAt != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LINK_END_CREATION_DATA__INSERT_AT, old, insertAt));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LINK_END_CREATION_DATA__INSERT_AT, old, insertAt));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LINK_END_CREATION_DATA__IS_REPLACE_ALL:
                return isReplaceAll();
            case UMLPackage.LINK_END_CREATION_DATA__INSERT_AT:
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
            case UMLPackage.LINK_END_CREATION_DATA__IS_REPLACE_ALL:
                setIsReplaceAll((Boolean)newValue);
                return;
            case UMLPackage.LINK_END_CREATION_DATA__INSERT_AT:
                setInsertAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_CREATION_DATA__IS_REPLACE_ALL:
                setIsReplaceAll(IS_REPLACE_ALL_EDEFAULT);
                return;
            case UMLPackage.LINK_END_CREATION_DATA__INSERT_AT:
                setInsertAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_END_CREATION_DATA__IS_REPLACE_ALL:
                return isReplaceAll != IS_REPLACE_ALL_EDEFAULT;
            case UMLPackage.LINK_END_CREATION_DATA__INSERT_AT:
                return insertAt != null;
        }
        return super.eIsSet(featureID);
    }
} // LinkEndCreationDataImpl
