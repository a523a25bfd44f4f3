package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Interval;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interval</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IntervalImpl extends ValueSpecificationImpl implements Interval {
    protected ValueSpecification min;
    protected ValueSpecification max;

    protected IntervalImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERVAL;
    }

    @Override
    public ValueSpecification getMin() {
        if (min != null && min.eIsProxy()) {
            InternalEObject old = (InternalEObject)min;
            min = (ValueSpecification)eResolveProxy(old);
            if (min != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, old, min));
            }
        }
        return min;
    }

    public ValueSpecification basicGetMin() {
        return min;
    }

    @Override
    public void setMin(ValueSpecification newValue) {
        ValueSpecification old = min;
        min = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, old, min));
        }
    }

    @Override
    public ValueSpecification getMax() {
        if (max != null && max.eIsProxy()) {
            InternalEObject old = (InternalEObject)max;
            max = (ValueSpecification)eResolveProxy(old);
            if (max != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 14, old, max));
            }
        }
        return max;
    }

    public ValueSpecification basicGetMax() {
        return max;
    }

    @Override
    public void setMax(ValueSpecification newValue) {
        ValueSpecification old = max;
        max = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, old, max));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 13:
                if (resolve) {
                    return getMin();
                }
                return basicGetMin();
            case 14:
                if (resolve) {
                    return getMax();
                }
                return basicGetMax();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 13:
                setMin((ValueSpecification)newValue);
                return;
            case 14:
                setMax((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 13:
                setMin((ValueSpecification)null);
                return;
            case 14:
                setMax((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 13:
                return min != null;
            case 14:
                return max != null;
        }
        return super.eIsSet(featureID);
    }
} // IntervalImpl
