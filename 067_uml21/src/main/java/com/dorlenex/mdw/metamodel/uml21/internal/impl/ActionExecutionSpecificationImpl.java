package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.ActionExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action Execution Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ActionExecutionSpecificationImpl extends ExecutionSpecificationImpl implements ActionExecutionSpecification {
    protected Action action;

    protected ActionExecutionSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTION_EXECUTION_SPECIFICATION;
    }

    @Override
    public Action getAction() {
        if (action != null && action.eIsProxy()) {
            InternalEObject old = (InternalEObject)action;
            action = (Action)eResolveProxy(old);
            if (action != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION, old, action));
            }
        }
        return action;
    }

    public Action basicGetAction() {
        return action;
    }

    @Override
    public void setAction(Action newValue) {
        Action old = action;
        action = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION, old, action));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION:
                if (resolve) {
                    return getAction();
                }
                return basicGetAction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION:
                setAction((Action)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION:
                setAction((Action)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION_EXECUTION_SPECIFICATION__ACTION:
                return action != null;
        }
        return super.eIsSet(featureID);
    }
} // ActionExecutionSpecificationImpl
