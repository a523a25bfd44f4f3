package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Point</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PointImpl extends DefaultMDWEObject implements Point {
    protected static final double X_EDEFAULT = 0.0;
    protected double x = X_EDEFAULT;
    protected static final double Y_EDEFAULT = 0.0;
    protected double y = Y_EDEFAULT;

    protected PointImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.POINT;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public void setX(double newValue) {
        double old = x;
        x = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.POINT__X, old, x));
        }
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public void setY(double newValue) {
        double old = y;
        y = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.POINT__Y, old, y));
        }
    }

    /**
     * Maps a feature ID of the given base class (the declared type of an opposite feature) to the
     * ID of the same feature in this object's class, so that mixed-in supertypes work.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.derivedFeatureID(this, baseFeatureID, baseClass);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.baseFeatureID(this, derivedFeatureID, baseClass);
    }

    @Override
    public Point copy() {
        Point copy = (Point)EcoreUtil.create(eClass());
        copy.setX(getX());
        copy.setY(getY());
        return copy;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.POINT__X:
                return getX();
            case UMLPackage.POINT__Y:
                return getY();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.POINT__X:
                setX((Double)newValue);
                return;
            case UMLPackage.POINT__Y:
                setY((Double)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.POINT__X:
                setX(X_EDEFAULT);
                return;
            case UMLPackage.POINT__Y:
                setY(Y_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.POINT__X:
                return x != X_EDEFAULT;
            case UMLPackage.POINT__Y:
                return y != Y_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // PointImpl
