package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DimensionImpl extends DefaultMDWEObject implements Dimension {
    protected static final double HEIGHT_EDEFAULT = 0.0;
    protected double height = HEIGHT_EDEFAULT;
    protected static final double WIDTH_EDEFAULT = 0.0;
    protected double width = WIDTH_EDEFAULT;

    protected DimensionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIMENSION;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public void setHeight(double newValue) {
        double old = height;
        height = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIMENSION__HEIGHT, old, height));
        }
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public void setWidth(double newValue) {
        double old = width;
        width = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIMENSION__WIDTH, old, width));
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
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIMENSION__HEIGHT:
                return getHeight();
            case UMLPackage.DIMENSION__WIDTH:
                return getWidth();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DIMENSION__HEIGHT:
                setHeight((Double)newValue);
                return;
            case UMLPackage.DIMENSION__WIDTH:
                setWidth((Double)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DIMENSION__HEIGHT:
                setHeight(HEIGHT_EDEFAULT);
                return;
            case UMLPackage.DIMENSION__WIDTH:
                setWidth(WIDTH_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIMENSION__HEIGHT:
                return height != HEIGHT_EDEFAULT;
            case UMLPackage.DIMENSION__WIDTH:
                return width != WIDTH_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // DimensionImpl
