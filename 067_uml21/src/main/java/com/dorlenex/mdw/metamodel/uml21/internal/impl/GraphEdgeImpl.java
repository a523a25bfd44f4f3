package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graph Edge</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GraphEdgeImpl extends GraphElementImpl implements GraphEdge {
    protected MDWEList<Point> waypoints;
    protected MDWEList<GraphConnector> anchor;

    protected GraphEdgeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GRAPH_EDGE;
    }

    @Override
    public MDWEList<Point> getWaypoints() {
        if (waypoints == null) {
            waypoints = new MDWEObjectContainmentEList.Resolving<Point>(Point.class, this, UMLPackage.GRAPH_EDGE__WAYPOINTS);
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
    public MDWEList<GraphConnector> getAnchor() {
        if (anchor == null) {
            anchor = new MDWEObjectWithInverseResolvingEList.ManyInverse<GraphConnector>(GraphConnector.class, this, UMLPackage.GRAPH_EDGE__ANCHOR, UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE);
        }
        return anchor;
    }

    @Override
    public Point createWaypoint(double x, double y) {
        Point point = UMLFactory.eINSTANCE.createPoint();
        point.setX(x);
        point.setY(y);
        getWaypoints().add(point);
        return point;
    }

    @Override
    public GraphConnector getFirstConnector() {
        return getAnchor().isEmpty() ? null : getAnchor().get(0);
    }

    @Override
    public GraphConnector getLastConnector() {
        return getAnchor().size() < 2 ? null : getAnchor().get(getAnchor().size() - 1);
    }

    @Override
    public GraphNode getFirstNode() {
        GraphConnector connector = getFirstConnector();
        return connector != null && connector.getGraphElement() instanceof GraphNode ? (GraphNode)connector.getGraphElement() : null;
    }

    @Override
    public GraphNode getLastNode() {
        GraphConnector connector = getLastConnector();
        return connector != null && connector.getGraphElement() instanceof GraphNode ? (GraphNode)connector.getGraphElement() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getAnchor()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__WAYPOINTS:
                return ((InternalEList<?>)getWaypoints()).basicRemove(otherEnd, msgs);
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                return ((InternalEList<?>)getAnchor()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__WAYPOINTS:
                return getWaypoints();
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                return getAnchor();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__WAYPOINTS:
                getWaypoints().clear();
                getWaypoints().addAll((Collection)newValue);
                return;
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                getAnchor().clear();
                getAnchor().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__WAYPOINTS:
                getWaypoints().clear();
                return;
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                getAnchor().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_EDGE__WAYPOINTS:
                return waypoints != null && !waypoints.isEmpty();
            case UMLPackage.GRAPH_EDGE__ANCHOR:
                return anchor != null && !anchor.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // GraphEdgeImpl
