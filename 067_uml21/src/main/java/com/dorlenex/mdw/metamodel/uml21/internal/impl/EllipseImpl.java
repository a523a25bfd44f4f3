package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Ellipse;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Ellipse</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class EllipseImpl extends GraphicPrimitiveImpl implements Ellipse {
    protected Point center;
    protected static final double END_ANGLE_EDEFAULT = 0.0;
    protected double endAngle = END_ANGLE_EDEFAULT;
    protected static final double RADIUS_X_EDEFAULT = 0.0;
    protected double radiusX = RADIUS_X_EDEFAULT;
    protected static final double RADIUS_Y_EDEFAULT = 0.0;
    protected double radiusY = RADIUS_Y_EDEFAULT;
    protected static final double ROTATION_EDEFAULT = 0.0;
    protected double rotation = ROTATION_EDEFAULT;
    protected static final double START_ANGLE_EDEFAULT = 0.0;
    protected double startAngle = START_ANGLE_EDEFAULT;

    protected EllipseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ELLIPSE;
    }

    @Override
    public Point getCenter() {
        if (center != null && center.eIsProxy()) {
            InternalEObject old = (InternalEObject)center;
            center = (Point)eResolveProxy(old);
            if (center != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ELLIPSE__CENTER, null, null);
                if (((InternalEObject)center).eInternalContainer() == null) {
                    msgs = ((InternalEObject)center).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ELLIPSE__CENTER, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ELLIPSE__CENTER, old, center));
                }
            }
        }
        return center;
    }

    public Point basicGetCenter() {
        return center;
    }

    public NotificationChain basicSetCenter(Point newValue, NotificationChain msgs) {
        Point old = center;
        center = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__CENTER, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setCenter(Point newValue) {
        if (newValue != center) {
            NotificationChain msgs = null;
            if (center != null) {
                msgs = ((InternalEObject)center).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ELLIPSE__CENTER, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ELLIPSE__CENTER, null, msgs);
            }
            msgs = basicSetCenter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__CENTER, newValue, newValue));
        }
    }

    public Point createCenter(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        setCenter(newValue);
        return newValue;
    }

    public Point createCenter() {
        return createCenter(UMLPackage.Literals.POINT);
    }

    @Override
    public double getEndAngle() {
        return endAngle;
    }

    @Override
    public void setEndAngle(double newValue) {
        double old = endAngle;
        endAngle = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__END_ANGLE, old, endAngle));
        }
    }

    @Override
    public double getRadiusX() {
        return radiusX;
    }

    @Override
    public void setRadiusX(double newValue) {
        double old = radiusX;
        radiusX = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__RADIUS_X, old, radiusX));
        }
    }

    @Override
    public double getRadiusY() {
        return radiusY;
    }

    @Override
    public void setRadiusY(double newValue) {
        double old = radiusY;
        radiusY = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__RADIUS_Y, old, radiusY));
        }
    }

    @Override
    public double getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(double newValue) {
        double old = rotation;
        rotation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__ROTATION, old, rotation));
        }
    }

    @Override
    public double getStartAngle() {
        return startAngle;
    }

    @Override
    public void setStartAngle(double newValue) {
        double old = startAngle;
        startAngle = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ELLIPSE__START_ANGLE, old, startAngle));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ELLIPSE__CENTER:
                return basicSetCenter(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ELLIPSE__CENTER:
                if (resolve) {
                    return getCenter();
                }
                return basicGetCenter();
            case UMLPackage.ELLIPSE__END_ANGLE:
                return getEndAngle();
            case UMLPackage.ELLIPSE__RADIUS_X:
                return getRadiusX();
            case UMLPackage.ELLIPSE__RADIUS_Y:
                return getRadiusY();
            case UMLPackage.ELLIPSE__ROTATION:
                return getRotation();
            case UMLPackage.ELLIPSE__START_ANGLE:
                return getStartAngle();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ELLIPSE__CENTER:
                setCenter((Point)newValue);
                return;
            case UMLPackage.ELLIPSE__END_ANGLE:
                setEndAngle((Double)newValue);
                return;
            case UMLPackage.ELLIPSE__RADIUS_X:
                setRadiusX((Double)newValue);
                return;
            case UMLPackage.ELLIPSE__RADIUS_Y:
                setRadiusY((Double)newValue);
                return;
            case UMLPackage.ELLIPSE__ROTATION:
                setRotation((Double)newValue);
                return;
            case UMLPackage.ELLIPSE__START_ANGLE:
                setStartAngle((Double)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ELLIPSE__CENTER:
                setCenter((Point)null);
                return;
            case UMLPackage.ELLIPSE__END_ANGLE:
                setEndAngle(END_ANGLE_EDEFAULT);
                return;
            case UMLPackage.ELLIPSE__RADIUS_X:
                setRadiusX(RADIUS_X_EDEFAULT);
                return;
            case UMLPackage.ELLIPSE__RADIUS_Y:
                setRadiusY(RADIUS_Y_EDEFAULT);
                return;
            case UMLPackage.ELLIPSE__ROTATION:
                setRotation(ROTATION_EDEFAULT);
                return;
            case UMLPackage.ELLIPSE__START_ANGLE:
                setStartAngle(START_ANGLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ELLIPSE__CENTER:
                return center != null;
            case UMLPackage.ELLIPSE__END_ANGLE:
                return endAngle != END_ANGLE_EDEFAULT;
            case UMLPackage.ELLIPSE__RADIUS_X:
                return radiusX != RADIUS_X_EDEFAULT;
            case UMLPackage.ELLIPSE__RADIUS_Y:
                return radiusY != RADIUS_Y_EDEFAULT;
            case UMLPackage.ELLIPSE__ROTATION:
                return rotation != ROTATION_EDEFAULT;
            case UMLPackage.ELLIPSE__START_ANGLE:
                return startAngle != START_ANGLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // EllipseImpl
