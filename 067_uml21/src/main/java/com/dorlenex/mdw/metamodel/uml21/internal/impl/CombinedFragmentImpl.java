package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.CombinedFragment;
import com.dorlenex.mdw.metamodel.uml21.Gate;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperatorKind;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Combined Fragment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CombinedFragmentImpl extends InteractionFragmentImpl implements CombinedFragment {
    protected static final InteractionOperatorKind INTERACTION_OPERATOR_EDEFAULT = InteractionOperatorKind.SEQ_LITERAL;
    protected InteractionOperatorKind interactionOperator = INTERACTION_OPERATOR_EDEFAULT;
    protected MDWEList<InteractionOperand> operands;
    protected MDWEList<Gate> cfragmentGates;

    protected CombinedFragmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.COMBINED_FRAGMENT;
    }

    @Override
    public InteractionOperatorKind getInteractionOperator() {
        return interactionOperator;
    }

    @Override
    public void setInteractionOperator(InteractionOperatorKind newValue) {
        InteractionOperatorKind old = interactionOperator;
        interactionOperator = newValue == null ? INTERACTION_OPERATOR_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.COMBINED_FRAGMENT__INTERACTION_OPERATOR, old, interactionOperator));
        }
    }

    @Override
    public MDWEList<InteractionOperand> getOperands() {
        if (operands == null) {
            operands = new MDWEObjectContainmentEList.Resolving<InteractionOperand>(InteractionOperand.class, this, UMLPackage.COMBINED_FRAGMENT__OPERAND);
        }
        return operands;
    }

    public InteractionOperand getOperand(String name) {
        return getOperand(name, false, null);
    }

    public InteractionOperand getOperand(String name, boolean ignoreCase, EClass metaClass) {
        for (InteractionOperand element : getOperands()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InteractionOperand createOperand(String name, EClass eClass) {
        InteractionOperand newValue = (InteractionOperand)create(eClass);
        getOperands().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public InteractionOperand createOperand(String name) {
        return createOperand(name, UMLPackage.Literals.INTERACTION_OPERAND);
    }

    @Override
    public MDWEList<Gate> getCfragmentGates() {
        if (cfragmentGates == null) {
            cfragmentGates = new MDWEObjectContainmentEList.Resolving<Gate>(Gate.class, this, UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE);
        }
        return cfragmentGates;
    }

    public Gate getCfragmentGate(String name) {
        return getCfragmentGate(name, false, null);
    }

    public Gate getCfragmentGate(String name, boolean ignoreCase, EClass metaClass) {
        for (Gate element : getCfragmentGates()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Gate createCfragmentGate(String name, EClass eClass) {
        Gate newValue = (Gate)create(eClass);
        getCfragmentGates().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Gate createCfragmentGate(String name) {
        return createCfragmentGate(name, UMLPackage.Literals.GATE);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.COMBINED_FRAGMENT__OPERAND:
                return ((InternalEList<?>)getOperands()).basicRemove(otherEnd, msgs);
            case UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE:
                return ((InternalEList<?>)getCfragmentGates()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.COMBINED_FRAGMENT__INTERACTION_OPERATOR:
                return getInteractionOperator();
            case UMLPackage.COMBINED_FRAGMENT__OPERAND:
                return getOperands();
            case UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE:
                return getCfragmentGates();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.COMBINED_FRAGMENT__INTERACTION_OPERATOR:
                setInteractionOperator((InteractionOperatorKind)newValue);
                return;
            case UMLPackage.COMBINED_FRAGMENT__OPERAND:
                getOperands().clear();
                getOperands().addAll((Collection)newValue);
                return;
            case UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE:
                getCfragmentGates().clear();
                getCfragmentGates().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.COMBINED_FRAGMENT__INTERACTION_OPERATOR:
                setInteractionOperator(INTERACTION_OPERATOR_EDEFAULT);
                return;
            case UMLPackage.COMBINED_FRAGMENT__OPERAND:
                getOperands().clear();
                return;
            case UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE:
                getCfragmentGates().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.COMBINED_FRAGMENT__INTERACTION_OPERATOR:
                return interactionOperator != INTERACTION_OPERATOR_EDEFAULT;
            case UMLPackage.COMBINED_FRAGMENT__OPERAND:
                return operands != null && !operands.isEmpty();
            case UMLPackage.COMBINED_FRAGMENT__CFRAGMENT_GATE:
                return cfragmentGates != null && !cfragmentGates.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CombinedFragmentImpl
