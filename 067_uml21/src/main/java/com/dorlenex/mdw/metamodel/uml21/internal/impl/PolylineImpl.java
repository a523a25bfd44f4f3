package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Polyline;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Polyline</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PolylineImpl extends GraphicPrimitiveImpl implements Polyline {
    protected MDWEList<Point> waypoints;
    protected static final boolean CLOSED_EDEFAULT = false;
    protected boolean closed = CLOSED_EDEFAULT;

    protected PolylineImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.POLYLINE;
    }

    @Override
    public MDWEList<Point> getWaypoints() {
        if (waypoints == null) {
            waypoints = new MDWEObjectContainmentEList.Resolving<Point>(Point.class, this, UMLPackage.POLYLINE__WAYPOINTS);
        }
        return waypoints;
    }

    public Point createWaypoints(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        getWaypoints().add(newValue);
        return newValue;
    }

    public Point createWaypoints() {
        return createWaypoints(UMLPackage.Literals.POINT);
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void setClosed(boolean newValue) {
        boolean old = closed;
        closed = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.POLYLINE__CLOSED, old, closed));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.POLYLINE__WAYPOINTS:
                return ((InternalEList<?>)getWaypoints()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.POLYLINE__WAYPOINTS:
                return getWaypoints();
            case UMLPackage.POLYLINE__CLOSED:
                return isClosed();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.POLYLINE__WAYPOINTS:
                getWaypoints().clear();
                getWaypoints().addAll((Collection)newValue);
                return;
            case UMLPackage.POLYLINE__CLOSED:
                setClosed((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.POLYLINE__WAYPOINTS:
                getWaypoints().clear();
                return;
            case UMLPackage.POLYLINE__CLOSED:
                setClosed(CLOSED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.POLYLINE__WAYPOINTS:
                return waypoints != null && !waypoints.isEmpty();
            case UMLPackage.POLYLINE__CLOSED:
                return closed != CLOSED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // PolylineImpl
