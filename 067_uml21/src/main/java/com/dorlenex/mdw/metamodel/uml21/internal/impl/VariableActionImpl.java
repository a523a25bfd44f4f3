package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import com.dorlenex.mdw.metamodel.uml21.VariableAction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class VariableActionImpl extends ActionImpl implements VariableAction {
    protected Variable variable;

    protected VariableActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.VARIABLE_ACTION;
    }

    @Override
    public Variable getVariable() {
        if (variable != null && variable.eIsProxy()) {
            InternalEObject old = (InternalEObject)variable;
            variable = (Variable)eResolveProxy(old);
            if (variable != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.VARIABLE_ACTION__VARIABLE, old, variable));
            }
        }
        return variable;
    }

    public Variable basicGetVariable() {
        return variable;
    }

    @Override
    public void setVariable(Variable newValue) {
        Variable old = variable;
        variable = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.VARIABLE_ACTION__VARIABLE, old, variable));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.VARIABLE_ACTION__VARIABLE:
                if (resolve) {
                    return getVariable();
                }
                return basicGetVariable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.VARIABLE_ACTION__VARIABLE:
                setVariable((Variable)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.VARIABLE_ACTION__VARIABLE:
                setVariable((Variable)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.VARIABLE_ACTION__VARIABLE:
                return variable != null;
        }
        return super.eIsSet(featureID);
    }
} // VariableActionImpl
