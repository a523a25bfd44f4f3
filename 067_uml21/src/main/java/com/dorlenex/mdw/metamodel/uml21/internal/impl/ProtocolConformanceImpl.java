package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ProtocolConformance;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Protocol Conformance</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProtocolConformanceImpl extends DirectedRelationshipImpl implements ProtocolConformance {
    protected ProtocolStateMachine generalMachine;

    protected ProtocolConformanceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROTOCOL_CONFORMANCE;
    }

    @Override
    public ProtocolStateMachine getGeneralMachine() {
        if (generalMachine != null && generalMachine.eIsProxy()) {
            InternalEObject old = (InternalEObject)generalMachine;
            generalMachine = (ProtocolStateMachine)eResolveProxy(old);
            if (generalMachine != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, old, generalMachine));
            }
        }
        return generalMachine;
    }

    public ProtocolStateMachine basicGetGeneralMachine() {
        return generalMachine;
    }

    @Override
    public void setGeneralMachine(ProtocolStateMachine newValue) {
        ProtocolStateMachine old = generalMachine;
        generalMachine = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, generalMachine));
        }
    }

    @Override
    public ProtocolStateMachine getSpecificMachine() {
        if (eContainerFeatureID() != 8) {
            return null;
        }
        return (ProtocolStateMachine)eContainer();
    }

    public ProtocolStateMachine basicGetSpecificMachine() {
        if (eContainerFeatureID() != 8) {
            return null;
        }
        return (ProtocolStateMachine)eInternalContainer();
    }

    public NotificationChain basicSetSpecificMachine(ProtocolStateMachine newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 8, msgs);
    }

    @Override
    public void setSpecificMachine(ProtocolStateMachine newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 8 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 64, ProtocolStateMachine.class, msgs);
            }
            msgs = basicSetSpecificMachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSpecificMachine((ProtocolStateMachine)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return basicSetSpecificMachine(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 8:
                return eInternalContainer().eInverseRemove(this, 64, ProtocolStateMachine.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                if (resolve) {
                    return getGeneralMachine();
                }
                return basicGetGeneralMachine();
            case 8:
                if (resolve) {
                    return getSpecificMachine();
                }
                return basicGetSpecificMachine();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setGeneralMachine((ProtocolStateMachine)newValue);
                return;
            case 8:
                setSpecificMachine((ProtocolStateMachine)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setGeneralMachine((ProtocolStateMachine)null);
                return;
            case 8:
                setSpecificMachine((ProtocolStateMachine)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return generalMachine != null;
            case 8:
                return basicGetSpecificMachine() != null;
        }
        return super.eIsSet(featureID);
    }
} // ProtocolConformanceImpl
