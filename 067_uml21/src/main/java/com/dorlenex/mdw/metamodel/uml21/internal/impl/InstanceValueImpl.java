package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.InstanceValue;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Instance Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InstanceValueImpl extends ValueSpecificationImpl implements InstanceValue {
    protected InstanceSpecification instance;

    protected InstanceValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INSTANCE_VALUE;
    }

    @Override
    public InstanceSpecification getInstance() {
        if (instance != null && instance.eIsProxy()) {
            InternalEObject old = (InternalEObject)instance;
            instance = (InstanceSpecification)eResolveProxy(old);
            if (instance != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INSTANCE_VALUE__INSTANCE, old, instance));
            }
        }
        return instance;
    }

    public InstanceSpecification basicGetInstance() {
        return instance;
    }

    @Override
    public void setInstance(InstanceSpecification newValue) {
        InstanceSpecification old = instance;
        instance = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_VALUE__INSTANCE, old, instance));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INSTANCE_VALUE__INSTANCE:
                if (resolve) {
                    return getInstance();
                }
                return basicGetInstance();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INSTANCE_VALUE__INSTANCE:
                setInstance((InstanceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INSTANCE_VALUE__INSTANCE:
                setInstance((InstanceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INSTANCE_VALUE__INSTANCE:
                return instance != null;
        }
        return super.eIsSet(featureID);
    }
} // InstanceValueImpl
