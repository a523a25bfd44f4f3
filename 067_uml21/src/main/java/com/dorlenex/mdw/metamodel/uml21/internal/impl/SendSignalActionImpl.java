package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.SendSignalAction;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Send Signal Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SendSignalActionImpl extends InvocationActionImpl implements SendSignalAction {
    protected InputPin target;
    protected Signal signal;

    protected SendSignalActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SEND_SIGNAL_ACTION;
    }

    @Override
    public InputPin getTarget() {
        if (target != null && target.eIsProxy()) {
            InternalEObject old = (InternalEObject)target;
            target = (InputPin)eResolveProxy(old);
            if (target != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.SEND_SIGNAL_ACTION__TARGET, null, null);
                if (((InternalEObject)target).eInternalContainer() == null) {
                    msgs = ((InternalEObject)target).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.SEND_SIGNAL_ACTION__TARGET, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.SEND_SIGNAL_ACTION__TARGET, old, target));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.SEND_SIGNAL_ACTION__TARGET, old, newValue);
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
                msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.SEND_SIGNAL_ACTION__TARGET, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.SEND_SIGNAL_ACTION__TARGET, null, msgs);
            }
            msgs = basicSetTarget(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEND_SIGNAL_ACTION__TARGET, newValue, newValue));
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
    public Signal getSignal() {
        if (signal != null && signal.eIsProxy()) {
            InternalEObject old = (InternalEObject)signal;
            signal = (Signal)eResolveProxy(old);
            if (signal != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.SEND_SIGNAL_ACTION__SIGNAL, old, signal));
            }
        }
        return signal;
    }

    public Signal basicGetSignal() {
        return signal;
    }

    @Override
    public void setSignal(Signal newValue) {
        Signal old = signal;
        signal = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SEND_SIGNAL_ACTION__SIGNAL, old, signal));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SEND_SIGNAL_ACTION__TARGET:
                return basicSetTarget(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SEND_SIGNAL_ACTION__TARGET:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
            case UMLPackage.SEND_SIGNAL_ACTION__SIGNAL:
                if (resolve) {
                    return getSignal();
                }
                return basicGetSignal();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SEND_SIGNAL_ACTION__TARGET:
                setTarget((InputPin)newValue);
                return;
            case UMLPackage.SEND_SIGNAL_ACTION__SIGNAL:
                setSignal((Signal)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SEND_SIGNAL_ACTION__TARGET:
                setTarget((InputPin)null);
                return;
            case UMLPackage.SEND_SIGNAL_ACTION__SIGNAL:
                setSignal((Signal)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SEND_SIGNAL_ACTION__TARGET:
                return target != null;
            case UMLPackage.SEND_SIGNAL_ACTION__SIGNAL:
                return signal != null;
        }
        return super.eIsSet(featureID);
    }
} // SendSignalActionImpl
