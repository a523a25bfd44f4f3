package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.MultiplicityRange;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Multiplicity Range</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MultiplicityRangeImpl extends ElementImpl implements MultiplicityRange {
    protected static final String LOWER_EDEFAULT = null;
    protected String lower = LOWER_EDEFAULT;
    protected static final String UPPER_EDEFAULT = null;
    protected String upper = UPPER_EDEFAULT;

    protected MultiplicityRangeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.MULTIPLICITY_RANGE;
    }

    @Override
    public String getLower() {
        return lower;
    }

    @Override
    public void setLower(String newValue) {
        String old = lower;
        lower = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.MULTIPLICITY_RANGE__LOWER, old, lower));
        }
    }

    @Override
    public String getUpper() {
        return upper;
    }

    @Override
    public void setUpper(String newValue) {
        String old = upper;
        upper = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.MULTIPLICITY_RANGE__UPPER, old, upper));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY_RANGE__LOWER:
                return getLower();
            case Uml13Package.MULTIPLICITY_RANGE__UPPER:
                return getUpper();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY_RANGE__LOWER:
                setLower((String)newValue);
                return;
            case Uml13Package.MULTIPLICITY_RANGE__UPPER:
                setUpper((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY_RANGE__LOWER:
                setLower(LOWER_EDEFAULT);
                return;
            case Uml13Package.MULTIPLICITY_RANGE__UPPER:
                setUpper(UPPER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.MULTIPLICITY_RANGE__LOWER:
                return LOWER_EDEFAULT == null ? lower != null : !LOWER_EDEFAULT.equals(lower);
            case Uml13Package.MULTIPLICITY_RANGE__UPPER:
                return UPPER_EDEFAULT == null ? upper != null : !UPPER_EDEFAULT.equals(upper);
        }
        return super.eIsSet(featureID);
    }
} // MultiplicityRangeImpl
