package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.BroadcastSignalAction;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Broadcast Signal Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class BroadcastSignalActionImpl extends InvocationActionImpl implements BroadcastSignalAction {
    protected Signal signal;

    protected BroadcastSignalActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BROADCAST_SIGNAL_ACTION;
    }

    @Override
    public Signal getSignal() {
        if (signal != null && signal.eIsProxy()) {
            InternalEObject old = (InternalEObject)signal;
            signal = (Signal)eResolveProxy(old);
            if (signal != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL, old, signal));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL, old, signal));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL:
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
            case UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL:
                setSignal((Signal)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL:
                setSignal((Signal)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.BROADCAST_SIGNAL_ACTION__SIGNAL:
                return signal != null;
        }
        return super.eIsSet(featureID);
    }
} // BroadcastSignalActionImpl
