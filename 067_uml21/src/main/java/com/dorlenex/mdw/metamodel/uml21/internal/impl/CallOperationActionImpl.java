package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Call Operation Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CallOperationActionImpl extends CallActionImpl implements CallOperationAction {
    protected Operation operation;
    protected InputPin target;

    protected CallOperationActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CALL_OPERATION_ACTION;
    }

    @Override
    public Operation getOperation() {
        if (operation != null && operation.eIsProxy()) {
            InternalEObject old = (InternalEObject)operation;
            operation = (Operation)eResolveProxy(old);
            if (operation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CALL_OPERATION_ACTION__OPERATION, old, operation));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CALL_OPERATION_ACTION__OPERATION, old, operation));
        }
    }

    @Override
    public InputPin getTarget() {
        if (target != null && target.eIsProxy()) {
            InternalEObject old = (InternalEObject)target;
            target = (InputPin)eResolveProxy(old);
            if (target != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CALL_OPERATION_ACTION__TARGET, null, null);
                if (((InternalEObject)target).eInternalContainer() == null) {
                    msgs = ((InternalEObject)target).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CALL_OPERATION_ACTION__TARGET, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CALL_OPERATION_ACTION__TARGET, old, target));
                }
            }
        }
        return target;
    }

    public InputPin basicGetTarget() {
        return target;
    }

    public NotificationChain basicSetTarget(InputPin newValue, NotificationChain msgs) {
        InputPin old = target;
        target = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CALL_OPERATION_ACTION__TARGET, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setTarget(InputPin newValue) {
        if (newValue != target) {
            NotificationChain msgs = null;
            if (target != null) {
                msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CALL_OPERATION_ACTION__TARGET, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CALL_OPERATION_ACTION__TARGET, null, msgs);
            }
            msgs = basicSetTarget(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CALL_OPERATION_ACTION__TARGET, newValue, newValue));
        }
    }

    public InputPin createTarget(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setTarget(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createTarget(String name, Type type) {
        return createTarget(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CALL_OPERATION_ACTION__TARGET:
                return basicSetTarget(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CALL_OPERATION_ACTION__OPERATION:
                if (resolve) {
                    return getOperation();
                }
                return basicGetOperation();
            case UMLPackage.CALL_OPERATION_ACTION__TARGET:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CALL_OPERATION_ACTION__OPERATION:
                setOperation((Operation)newValue);
                return;
            case UMLPackage.CALL_OPERATION_ACTION__TARGET:
                setTarget((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_OPERATION_ACTION__OPERATION:
                setOperation((Operation)null);
                return;
            case UMLPackage.CALL_OPERATION_ACTION__TARGET:
                setTarget((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_OPERATION_ACTION__OPERATION:
                return operation != null;
            case UMLPackage.CALL_OPERATION_ACTION__TARGET:
                return target != null;
        }
        return super.eIsSet(featureID);
    }
} // CallOperationActionImpl
