package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Send Operation Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SendOperationEventImpl extends MessageEventImpl implements SendOperationEvent {
    protected Operation operation;

    protected SendOperationEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SEND_OPERATION_EVENT;
    }

    @Override
    public Operation getOperation() {
        if (operation != null && operation.eIsProxy()) {
            InternalEObject old = (InternalEObject)operation;
            operation = (Operation)eResolveProxy(old);
            if (operation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.SEND_OPERATION_EVENT__OPERATION, old, operation));
            }
        }
        return operation;
    }

    public Operation basicGetOperation() {
        return operation;
    }

    @Override
    public void setOperation(Operation newValue) {
        Operation old = operation;
        operation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEND_OPERATION_EVENT__OPERATION, old, operation));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SEND_OPERATION_EVENT__OPERATION:
                if (resolve) {
                    return getOperation();
                }
                return basicGetOperation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SEND_OPERATION_EVENT__OPERATION:
                setOperation((Operation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SEND_OPERATION_EVENT__OPERATION:
                setOperation((Operation)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SEND_OPERATION_EVENT__OPERATION:
                return operation != null;
        }
        return super.eIsSet(featureID);
    }
} // SendOperationEventImpl
