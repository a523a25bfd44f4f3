package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.DecisionNode;
import com.dorlenex.mdw.metamodel.uml21.ObjectFlow;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Decision Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DecisionNodeImpl extends ControlNodeImpl implements DecisionNode {
    protected Behavior decisionInput;
    protected ObjectFlow decisionInputFlow;

    protected DecisionNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DECISION_NODE;
    }

    @Override
    public Behavior getDecisionInput() {
        if (decisionInput != null && decisionInput.eIsProxy()) {
            InternalEObject old = (InternalEObject)decisionInput;
            decisionInput = (Behavior)eResolveProxy(old);
            if (decisionInput != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DECISION_NODE__DECISION_INPUT, old, decisionInput));
            }
        }
        return decisionInput;
    }

    public Behavior basicGetDecisionInput() {
        return decisionInput;
    }

    @Override
    public void setDecisionInput(Behavior newValue) {
        Behavior old = decisionInput;
        decisionInput = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DECISION_NODE__DECISION_INPUT, old, decisionInput));
        }
    }

    @Override
    public ObjectFlow getDecisionInputFlow() {
        if (decisionInputFlow != null && decisionInputFlow.eIsProxy()) {
            InternalEObject old = (InternalEObject)decisionInputFlow;
            decisionInputFlow = (ObjectFlow)eResolveProxy(old);
            if (decisionInputFlow != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW, old, decisionInputFlow));
            }
        }
        return decisionInputFlow;
    }

    public ObjectFlow basicGetDecisionInputFlow() {
        return decisionInputFlow;
    }

    @Override
    public void setDecisionInputFlow(ObjectFlow newValue) {
        ObjectFlow old = decisionInputFlow;
        decisionInputFlow = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW, old, decisionInputFlow));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DECISION_NODE__DECISION_INPUT:
                if (resolve) {
                    return getDecisionInput();
                }
                return basicGetDecisionInput();
            case UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW:
                if (resolve) {
                    return getDecisionInputFlow();
                }
                return basicGetDecisionInputFlow();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DECISION_NODE__DECISION_INPUT:
                setDecisionInput((Behavior)newValue);
                return;
            case UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW:
                setDecisionInputFlow((ObjectFlow)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DECISION_NODE__DECISION_INPUT:
                setDecisionInput((Behavior)null);
                return;
            case UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW:
                setDecisionInputFlow((ObjectFlow)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DECISION_NODE__DECISION_INPUT:
                return decisionInput != null;
            case UMLPackage.DECISION_NODE__DECISION_INPUT_FLOW:
                return decisionInputFlow != null;
        }
        return super.eIsSet(featureID);
    }
} // DecisionNodeImpl
