package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Call Behavior Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CallBehaviorActionImpl extends CallActionImpl implements CallBehaviorAction {
    protected Behavior behavior;

    protected CallBehaviorActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CALL_BEHAVIOR_ACTION;
    }

    @Override
    public Behavior getBehavior() {
        if (behavior != null && behavior.eIsProxy()) {
            InternalEObject old = (InternalEObject)behavior;
            behavior = (Behavior)eResolveProxy(old);
            if (behavior != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR, old, behavior));
            }
        }
        return behavior;
    }

    public Behavior basicGetBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(Behavior newValue) {
        Behavior old = behavior;
        behavior = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR, old, behavior));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR:
                if (resolve) {
                    return getBehavior();
                }
                return basicGetBehavior();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR:
                setBehavior((Behavior)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR:
                setBehavior((Behavior)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_BEHAVIOR_ACTION__BEHAVIOR:
                return behavior != null;
        }
        return super.eIsSet(featureID);
    }
} // CallBehaviorActionImpl
