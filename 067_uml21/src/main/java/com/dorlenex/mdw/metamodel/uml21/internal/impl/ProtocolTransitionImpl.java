package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.ProtocolTransition;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Protocol Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProtocolTransitionImpl extends TransitionImpl implements ProtocolTransition {
    protected Constraint postCondition;
    protected Constraint preCondition;

    protected ProtocolTransitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROTOCOL_TRANSITION;
    }

    @Override
    public Constraint getPostCondition() {
        if (postCondition != null && postCondition.eIsProxy()) {
            InternalEObject old = (InternalEObject)postCondition;
            postCondition = (Constraint)eResolveProxy(old);
            if (postCondition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION, old, postCondition));
            }
        }
        return postCondition;
    }

    public Constraint basicGetPostCondition() {
        return postCondition;
    }

    @Override
    public void setPostCondition(Constraint newValue) {
        Constraint old = postCondition;
        postCondition = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION, old, postCondition));
        }
    }

    @Override
    public MDWEList<Operation> getReferreds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Trigger trigger : getTriggers()) {
            if (trigger.getEvent() instanceof CallEvent && ((CallEvent)trigger.getEvent()).getOperation() != null) {
                values.add(((CallEvent)trigger.getEvent()).getOperation());
            }
        }
        return derivedList(UMLPackage.Literals.PROTOCOL_TRANSITION__REFERRED, values);
    }

    public Operation getReferred(String name) {
        return getReferred(name, false, null);
    }

    public Operation getReferred(String name, boolean ignoreCase, EClass metaClass) {
        for (Operation element : getReferreds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Constraint getPreCondition() {
        if (preCondition != null && preCondition.eIsProxy()) {
            InternalEObject old = (InternalEObject)preCondition;
            preCondition = (Constraint)eResolveProxy(old);
            if (preCondition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION, old, preCondition));
            }
        }
        return preCondition;
    }

    public Constraint basicGetPreCondition() {
        return preCondition;
    }

    @Override
    public void setPreCondition(Constraint newValue) {
        Constraint old = preCondition;
        preCondition = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION, old, preCondition));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION:
                if (resolve) {
                    return getPostCondition();
                }
                return basicGetPostCondition();
            case UMLPackage.PROTOCOL_TRANSITION__REFERRED:
                return getReferreds();
            case UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION:
                if (resolve) {
                    return getPreCondition();
                }
                return basicGetPreCondition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION:
                setPostCondition((Constraint)newValue);
                return;
            case UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION:
                setPreCondition((Constraint)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION:
                setPostCondition((Constraint)null);
                return;
            case UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION:
                setPreCondition((Constraint)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_TRANSITION__POST_CONDITION:
                return postCondition != null;
            case UMLPackage.PROTOCOL_TRANSITION__REFERRED:
                return !getReferreds().isEmpty();
            case UMLPackage.PROTOCOL_TRANSITION__PRE_CONDITION:
                return preCondition != null;
        }
        return super.eIsSet(featureID);
    }
} // ProtocolTransitionImpl
