package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ExecutionSpecificationImpl extends InteractionFragmentImpl implements ExecutionSpecification {
    protected OccurrenceSpecification start;
    protected OccurrenceSpecification finish;

    protected ExecutionSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXECUTION_SPECIFICATION;
    }

    @Override
    public OccurrenceSpecification getStart() {
        if (start != null && start.eIsProxy()) {
            InternalEObject old = (InternalEObject)start;
            start = (OccurrenceSpecification)eResolveProxy(old);
            if (start != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, old, start));
            }
        }
        return start;
    }

    public OccurrenceSpecification basicGetStart() {
        return start;
    }

    @Override
    public void setStart(OccurrenceSpecification newValue) {
        OccurrenceSpecification old = start;
        start = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, old, start));
        }
    }

    @Override
    public OccurrenceSpecification getFinish() {
        if (finish != null && finish.eIsProxy()) {
            InternalEObject old = (InternalEObject)finish;
            finish = (OccurrenceSpecification)eResolveProxy(old);
            if (finish != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, old, finish));
            }
        }
        return finish;
    }

    public OccurrenceSpecification basicGetFinish() {
        return finish;
    }

    @Override
    public void setFinish(OccurrenceSpecification newValue) {
        OccurrenceSpecification old = finish;
        finish = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 15, old, finish));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 14:
                if (resolve) {
                    return getStart();
                }
                return basicGetStart();
            case 15:
                if (resolve) {
                    return getFinish();
                }
                return basicGetFinish();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setStart((OccurrenceSpecification)newValue);
                return;
            case 15:
                setFinish((OccurrenceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 14:
                setStart((OccurrenceSpecification)null);
                return;
            case 15:
                setFinish((OccurrenceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 14:
                return start != null;
            case 15:
                return finish != null;
        }
        return super.eIsSet(featureID);
    }
} // ExecutionSpecificationImpl
