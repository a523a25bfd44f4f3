package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity Parameter Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ActivityParameterNodeImpl extends ObjectNodeImpl implements ActivityParameterNode {
    protected Parameter parameter;

    protected ActivityParameterNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY_PARAMETER_NODE;
    }

    @Override
    public Parameter getParameter() {
        if (parameter != null && parameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)parameter;
            parameter = (Parameter)eResolveProxy(old);
            if (parameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER, old, parameter));
            }
        }
        return parameter;
    }

    public Parameter basicGetParameter() {
        return parameter;
    }

    @Override
    public void setParameter(Parameter newValue) {
        Parameter old = parameter;
        parameter = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER, old, parameter));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER:
                if (resolve) {
                    return getParameter();
                }
                return basicGetParameter();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER:
                setParameter((Parameter)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER:
                setParameter((Parameter)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY_PARAMETER_NODE__PARAMETER:
                return parameter != null;
        }
        return super.eIsSet(featureID);
    }
} // ActivityParameterNodeImpl
