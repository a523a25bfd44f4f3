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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE, old, generalMachine));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE, old, generalMachine));
        }
    }

    @Override
    public ProtocolStateMachine getSpecificMachine() {
        if (eContainerFeatureID() != UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE) {
            return null;
        }
        return (ProtocolStateMachine)eContainer();
    }

    public ProtocolStateMachine basicGetSpecificMachine() {
        if (eContainerFeatureID() != UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE) {
            return null;
        }
        return (ProtocolStateMachine)eInternalContainer();
    }

    public NotificationChain basicSetSpecificMachine(ProtocolStateMachine newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE, msgs);
    }

    @Override
    public void setSpecificMachine(ProtocolStateMachine newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE, ProtocolStateMachine.class, msgs);
            }
            msgs = basicSetSpecificMachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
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
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
                return basicSetSpecificMachine(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE, ProtocolStateMachine.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE:
                if (resolve) {
                    return getGeneralMachine();
                }
                return basicGetGeneralMachine();
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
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
            case UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE:
                setGeneralMachine((ProtocolStateMachine)newValue);
                return;
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
                setSpecificMachine((ProtocolStateMachine)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE:
                setGeneralMachine((ProtocolStateMachine)null);
                return;
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
                setSpecificMachine((ProtocolStateMachine)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_CONFORMANCE__GENERAL_MACHINE:
                return generalMachine != null;
            case UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE:
                return basicGetSpecificMachine() != null;
        }
        return super.eIsSet(featureID);
    }
} // ProtocolConformanceImpl
