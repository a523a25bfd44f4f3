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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PSEUDOSTATE__KIND, old, kind));
        }
    }

    @Override
    public StateMachine getStateMachine() {
        if (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE_MACHINE) {
            return null;
        }
        return (StateMachine)eContainer();
    }

    public StateMachine basicGetStateMachine() {
        if (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE_MACHINE) {
            return null;
        }
        return (StateMachine)eInternalContainer();
    }

    public NotificationChain basicSetStateMachine(StateMachine newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PSEUDOSTATE__STATE_MACHINE, msgs);
    }

    @Override
    public void setStateMachine(StateMachine newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE_MACHINE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE_MACHINE__CONNECTION_POINT, StateMachine.class, msgs);
            }
            msgs = basicSetStateMachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PSEUDOSTATE__STATE_MACHINE, newValue, newValue));
        }
    }

    @Override
    public State getState() {
        if (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE) {
            return null;
        }
        return (State)eContainer();
    }

    public State basicGetState() {
        if (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE) {
            return null;
        }
        return (State)eInternalContainer();
    }

    public NotificationChain basicSetState(State newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PSEUDOSTATE__STATE, msgs);
    }

    @Override
    public void setState(State newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PSEUDOSTATE__STATE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE__CONNECTION_POINT, State.class, msgs);
            }
            msgs = basicSetState(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PSEUDOSTATE__STATE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetStateMachine((StateMachine)otherEnd, msgs);
            case UMLPackage.PSEUDOSTATE__STATE:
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
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                return basicSetStateMachine(null, msgs);
            case UMLPackage.PSEUDOSTATE__STATE:
                return basicSetState(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STATE_MACHINE__CONNECTION_POINT, StateMachine.class, msgs);
            case UMLPackage.PSEUDOSTATE__STATE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STATE__CONNECTION_POINT, State.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PSEUDOSTATE__KIND:
                return getKind();
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                if (resolve) {
                    return getStateMachine();
                }
                return basicGetStateMachine();
            case UMLPackage.PSEUDOSTATE__STATE:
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
            case UMLPackage.PSEUDOSTATE__KIND:
                setKind((PseudostateKind)newValue);
                return;
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                setStateMachine((StateMachine)newValue);
                return;
            case UMLPackage.PSEUDOSTATE__STATE:
                setState((State)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PSEUDOSTATE__KIND:
                setKind(KIND_EDEFAULT);
                return;
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                setStateMachine((StateMachine)null);
                return;
            case UMLPackage.PSEUDOSTATE__STATE:
                setState((State)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PSEUDOSTATE__KIND:
                return kind != KIND_EDEFAULT;
            case UMLPackage.PSEUDOSTATE__STATE_MACHINE:
                return basicGetStateMachine() != null;
            case UMLPackage.PSEUDOSTATE__STATE:
                return basicGetState() != null;
        }
        return super.eIsSet(featureID);
    }
} // PseudostateImpl
