package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.ProtocolConformance;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Protocol State Machine</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProtocolStateMachineImpl extends StateMachineImpl implements ProtocolStateMachine {
    protected MDWEList<ProtocolConformance> conformances;

    protected ProtocolStateMachineImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROTOCOL_STATE_MACHINE;
    }

    @Override
    public MDWEList<ProtocolConformance> getConformances() {
        if (conformances == null) {
            conformances = new MDWEObjectContainmentWithInverseEList.Resolving<ProtocolConformance>(ProtocolConformance.class, this, UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE, UMLPackage.PROTOCOL_CONFORMANCE__SPECIFIC_MACHINE);
        }
        return conformances;
    }

    public ProtocolConformance createConformance(EClass eClass) {
        ProtocolConformance newValue = (ProtocolConformance)create(eClass);
        getConformances().add(newValue);
        return newValue;
    }

    public ProtocolConformance createConformance() {
        return createConformance(UMLPackage.Literals.PROTOCOL_CONFORMANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConformances()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                return ((InternalEList<?>)getConformances()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                return getConformances();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                getConformances().clear();
                getConformances().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                getConformances().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROTOCOL_STATE_MACHINE__CONFORMANCE:
                return conformances != null && !conformances.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ProtocolStateMachineImpl
