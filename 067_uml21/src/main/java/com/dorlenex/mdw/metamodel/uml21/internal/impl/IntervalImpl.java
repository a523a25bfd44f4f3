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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERVAL__MIN, old, min));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERVAL__MIN, old, min));
        }
    }

    @Override
    public ValueSpecification getMax() {
        if (max != null && max.eIsProxy()) {
            InternalEObject old = (InternalEObject)max;
            max = (ValueSpecification)eResolveProxy(old);
            if (max != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERVAL__MAX, old, max));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERVAL__MAX, old, max));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERVAL__MIN:
                if (resolve) {
                    return getMin();
                }
                return basicGetMin();
            case UMLPackage.INTERVAL__MAX:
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
            case UMLPackage.INTERVAL__MIN:
                setMin((ValueSpecification)newValue);
                return;
            case UMLPackage.INTERVAL__MAX:
                setMax((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERVAL__MIN:
                setMin((ValueSpecification)null);
                return;
            case UMLPackage.INTERVAL__MAX:
                setMax((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERVAL__MIN:
                return min != null;
            case UMLPackage.INTERVAL__MAX:
                return max != null;
        }
        return super.eIsSet(featureID);
    }
} // IntervalImpl
