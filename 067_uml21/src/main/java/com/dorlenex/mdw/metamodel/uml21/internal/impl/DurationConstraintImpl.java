package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.metamodel.uml21.DurationConstraint;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Duration Constraint</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DurationConstraintImpl extends IntervalConstraintImpl implements DurationConstraint {
    protected MDWEList<Boolean> firstEvents;

    protected DurationConstraintImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DURATION_CONSTRAINT;
    }

    @Override
    public MDWEList<Boolean> getFirstEvents() {
        if (firstEvents == null) {
            firstEvents = new MDWEDataTypeUniqueEList<Boolean>(Boolean.class, this, UMLPackage.DURATION_CONSTRAINT__FIRST_EVENT);
        }
        return firstEvents;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DURATION_CONSTRAINT__FIRST_EVENT:
                return getFirstEvents();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DURATION_CONSTRAINT__FIRST_EVENT:
                getFirstEvents().clear();
                getFirstEvents().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DURATION_CONSTRAINT__FIRST_EVENT:
                getFirstEvents().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DURATION_CONSTRAINT__FIRST_EVENT:
                return firstEvents != null && !firstEvents.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // DurationConstraintImpl
