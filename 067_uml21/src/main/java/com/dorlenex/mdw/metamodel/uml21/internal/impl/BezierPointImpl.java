package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.BezierPoint;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Bezier Point</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class BezierPointImpl extends PointImpl implements BezierPoint {
    protected MDWEList<Point> controls;

    protected BezierPointImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEZIER_POINT;
    }

    @Override
    public MDWEList<Point> getControls() {
        if (controls == null) {
            controls = new MDWEObjectContainmentEList.Resolving<Point>(Point.class, this, UMLPackage.BEZIER_POINT__CONTROLS);
        }
        return controls;
    }

    public Point createControls(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        getControls().add(newValue);
        return newValue;
    }

    public Point createControls() {
        return createControls(UMLPackage.Literals.POINT);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEZIER_POINT__CONTROLS:
                return ((InternalEList<?>)getControls()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.BEZIER_POINT__CONTROLS:
                return getControls();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.BEZIER_POINT__CONTROLS:
                getControls().clear();
                getControls().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.BEZIER_POINT__CONTROLS:
                getControls().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.BEZIER_POINT__CONTROLS:
                return controls != null && !controls.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // BezierPointImpl
