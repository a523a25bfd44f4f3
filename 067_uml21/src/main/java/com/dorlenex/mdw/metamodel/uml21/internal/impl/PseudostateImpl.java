package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pseudostate</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PseudostateImpl extends VertexImpl implements Pseudostate {
    protected static final PseudostateKind KIND_EDEFAULT = PseudostateKind.INITIAL_LITERAL;
    protected PseudostateKind kind = KIND_EDEFAULT;

    protected PseudostateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PSEUDOSTATE;
    }

    @Override
    public PseudostateKind getKind() {
        return kind;
    }

    @Override
    public void setKind(PseudostateKind newValue) {
        PseudostateKind old = kind;
        kind = newValue == null ? KIND_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, old, kind));
        }
    }

    @Override
    public StateMachine getStateMachine() {
        if (eContainerFeatureID() != 14) {
            return null;
        }
        return (StateMachine)eContainer();
    }

    public StateMachine basicGetStateMachine() {
        if (eContainerFeatureID() != 14) {
            return null;
        }
        return (StateMachine)eInternalContainer();
    }

    public NotificationChain basicSetStateMachine(StateMachine newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 14, msgs);
    }

    @Override
    public void setStateMachine(StateMachine newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 14 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 62, StateMachine.class, msgs);
            }
            msgs = basicSetStateMachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newValue, newValue));
        }
    }

    @Override
    public State getState() {
        if (eContainerFeatureID() != 15) {
            return null;
        }
        return (State)eContainer();
    }

    public State basicGetState() {
        if (eContainerFeatureID() != 15) {
            return null;
        }
        return (State)eInternalContainer();
    }

    public NotificationChain basicSetState(State newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 15, msgs);
    }

    @Override
    public void setState(State newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 15 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 28, State.class, msgs);
            }
            msgs = basicSetState(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 15, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetStateMachine((StateMachine)otherEnd, msgs);
            case 15:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetState((State)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                return basicSetStateMachine(null, msgs);
            case 15:
                return basicSetState(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 14:
                return eInternalContainer().eInverseRemove(this, 62, StateMachine.class, msgs);
            case 15:
                return eInternalContainer().eInverseRemove(this, 28, State.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 13:
                return getKind();
            case 14:
                if (resolve) {
                    return getStateMachine();
                }
                return basicGetStateMachine();
            case 15:
                if (resolve) {
                    return getState();
                }
                return basicGetState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 13:
                setKind((PseudostateKind)newValue);
                return;
            case 14:
                setStateMachine((StateMachine)newValue);
                return;
            case 15:
                setState((State)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 13:
                setKind(KIND_EDEFAULT);
                return;
            case 14:
                setStateMachine((StateMachine)null);
                return;
            case 15:
                setState((State)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 13:
                return kind != KIND_EDEFAULT;
            case 14:
                return basicGetStateMachine() != null;
            case 15:
                return basicGetState() != null;
        }
        return super.eIsSet(featureID);
    }
} // PseudostateImpl
