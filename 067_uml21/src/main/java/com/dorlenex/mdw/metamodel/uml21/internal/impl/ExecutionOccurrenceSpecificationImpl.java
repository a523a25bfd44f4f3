package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExecutionOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Occurrence Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExecutionOccurrenceSpecificationImpl extends OccurrenceSpecificationImpl implements ExecutionOccurrenceSpecification {
    protected ExecutionSpecification execution;

    protected ExecutionOccurrenceSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXECUTION_OCCURRENCE_SPECIFICATION;
    }

    @Override
    public ExecutionSpecification getExecution() {
        if (execution != null && execution.eIsProxy()) {
            InternalEObject old = (InternalEObject)execution;
            execution = (ExecutionSpecification)eResolveProxy(old);
            if (execution != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION, old, execution));
            }
        }
        return execution;
    }

    public ExecutionSpecification basicGetExecution() {
        return execution;
    }

    @Override
    public void setExecution(ExecutionSpecification newValue) {
        ExecutionSpecification old = execution;
        execution = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION, old, execution));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION:
                if (resolve) {
                    return getExecution();
                }
                return basicGetExecution();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION:
                setExecution((ExecutionSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION:
                setExecution((ExecutionSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION__EXECUTION:
                return execution != null;
        }
        return super.eIsSet(featureID);
    }
} // ExecutionOccurrenceSpecificationImpl
