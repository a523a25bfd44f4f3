package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.TimeConstraint;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Time Constraint</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TimeConstraintImpl extends IntervalConstraintImpl implements TimeConstraint {
    protected static final boolean FIRST_EVENT_EDEFAULT = true;
    protected boolean firstEvent = FIRST_EVENT_EDEFAULT;

    protected TimeConstraintImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TIME_CONSTRAINT;
    }

    @Override
    public boolean isFirstEvent() {
        return firstEvent;
    }

    @Override
    public void setFirstEvent(boolean newValue) {
        boolean old = firstEvent;
        firstEvent = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_CONSTRAINT__FIRST_EVENT, old, firstEvent));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TIME_CONSTRAINT__FIRST_EVENT:
                return isFirstEvent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TIME_CONSTRAINT__FIRST_EVENT:
                setFirstEvent((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_CONSTRAINT__FIRST_EVENT:
                setFirstEvent(FIRST_EVENT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_CONSTRAINT__FIRST_EVENT:
                return firstEvent != FIRST_EVENT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // TimeConstraintImpl
