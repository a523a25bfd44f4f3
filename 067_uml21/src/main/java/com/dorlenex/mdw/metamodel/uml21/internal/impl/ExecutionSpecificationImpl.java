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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXECUTION_SPECIFICATION__START, old, start));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXECUTION_SPECIFICATION__START, old, start));
        }
    }

    @Override
    public OccurrenceSpecification getFinish() {
        if (finish != null && finish.eIsProxy()) {
            InternalEObject old = (InternalEObject)finish;
            finish = (OccurrenceSpecification)eResolveProxy(old);
            if (finish != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXECUTION_SPECIFICATION__FINISH, old, finish));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXECUTION_SPECIFICATION__FINISH, old, finish));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXECUTION_SPECIFICATION__START:
                if (resolve) {
                    return getStart();
                }
                return basicGetStart();
            case UMLPackage.EXECUTION_SPECIFICATION__FINISH:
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
            case UMLPackage.EXECUTION_SPECIFICATION__START:
                setStart((OccurrenceSpecification)newValue);
                return;
            case UMLPackage.EXECUTION_SPECIFICATION__FINISH:
                setFinish((OccurrenceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTION_SPECIFICATION__START:
                setStart((OccurrenceSpecification)null);
                return;
            case UMLPackage.EXECUTION_SPECIFICATION__FINISH:
                setFinish((OccurrenceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTION_SPECIFICATION__START:
                return start != null;
            case UMLPackage.EXECUTION_SPECIFICATION__FINISH:
                return finish != null;
        }
        return super.eIsSet(featureID);
    }
} // ExecutionSpecificationImpl
