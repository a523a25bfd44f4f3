package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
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
 * An implementation of the model object '<em><b>Diagram Link</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DiagramLinkImpl extends DiagramElementImpl implements DiagramLink {
    protected Point viewport;
    protected Diagram diagram;
    protected static final double ZOOM_EDEFAULT = 0.0;
    protected double zoom = ZOOM_EDEFAULT;
    protected GraphElement graphElement;

    protected DiagramLinkImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIAGRAM_LINK;
    }

    @Override
    public Point getViewport() {
        if (viewport != null && viewport.eIsProxy()) {
            InternalEObject old = (InternalEObject)viewport;
            viewport = (Point)eResolveProxy(old);
            if (viewport != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM_LINK__VIEWPORT, null, null);
                if (((InternalEObject)viewport).eInternalContainer() == null) {
                    msgs = ((InternalEObject)viewport).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM_LINK__VIEWPORT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DIAGRAM_LINK__VIEWPORT, old, viewport));
                }
            }
        }
        return viewport;
    }

    public Point basicGetViewport() {
        return viewport;
    }

    public NotificationChain basicSetViewport(Point newValue, NotificationChain msgs) {
        Point old = viewport;
        viewport = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__VIEWPORT, old, newValue);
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
    public void setViewport(Point newValue) {
        if (newValue != viewport) {
            NotificationChain msgs = null;
            if (viewport != null) {
                msgs = ((InternalEObject)viewport).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM_LINK__VIEWPORT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM_LINK__VIEWPORT, null, msgs);
            }
            msgs = basicSetViewport(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__VIEWPORT, newValue, newValue));
        }
    }

    public Point createViewport(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        setViewport(newValue);
        return newValue;
    }

    public Point createViewport() {
        return createViewport(UMLPackage.Literals.POINT);
    }

    @Override
    public Diagram getDiagram() {
        if (diagram != null && diagram.eIsProxy()) {
            InternalEObject old = (InternalEObject)diagram;
            diagram = (Diagram)eResolveProxy(old);
            if (diagram != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DIAGRAM_LINK__DIAGRAM, old, diagram));
            }
        }
        return diagram;
    }

    public Diagram basicGetDiagram() {
        return diagram;
    }

    public NotificationChain basicSetDiagram(Diagram newValue, NotificationChain msgs) {
        Diagram old = diagram;
        diagram = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__DIAGRAM, old, newValue);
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
    public void setDiagram(Diagram newValue) {
        if (newValue != diagram) {
            NotificationChain msgs = null;
            if (diagram != null) {
                msgs = ((InternalEObject)diagram).eInverseRemove(this, UMLPackage.DIAGRAM__DIAGRAM_LINK, Diagram.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DIAGRAM__DIAGRAM_LINK, Diagram.class, msgs);
            }
            msgs = basicSetDiagram(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__DIAGRAM, newValue, newValue));
        }
    }

    @Override
    public double getZoom() {
        return zoom;
    }

    @Override
    public void setZoom(double newValue) {
        double old = zoom;
        zoom = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__ZOOM, old, zoom));
        }
    }

    @Override
    public GraphElement getGraphElement() {
        if (graphElement != null && graphElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)graphElement;
            graphElement = (GraphElement)eResolveProxy(old);
            if (graphElement != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT, old, graphElement));
            }
        }
        return graphElement;
    }

    public GraphElement basicGetGraphElement() {
        return graphElement;
    }

    public NotificationChain basicSetGraphElement(GraphElement newValue, NotificationChain msgs) {
        GraphElement old = graphElement;
        graphElement = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT, old, newValue);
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
    public void setGraphElement(GraphElement newValue) {
        if (newValue != graphElement) {
            NotificationChain msgs = null;
            if (graphElement != null) {
                msgs = ((InternalEObject)graphElement).eInverseRemove(this, UMLPackage.GRAPH_ELEMENT__LINK, GraphElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.GRAPH_ELEMENT__LINK, GraphElement.class, msgs);
            }
            msgs = basicSetGraphElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                if (diagram != null) {
                    msgs = ((InternalEObject)diagram).eInverseRemove(this, UMLPackage.DIAGRAM__DIAGRAM_LINK, Diagram.class, msgs);
                }
                return basicSetDiagram((Diagram)otherEnd, msgs);
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                if (graphElement != null) {
                    msgs = ((InternalEObject)graphElement).eInverseRemove(this, UMLPackage.GRAPH_ELEMENT__LINK, GraphElement.class, msgs);
                }
                return basicSetGraphElement((GraphElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__VIEWPORT:
                return basicSetViewport(null, msgs);
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                return basicSetDiagram(null, msgs);
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                return basicSetGraphElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__VIEWPORT:
                if (resolve) {
                    return getViewport();
                }
                return basicGetViewport();
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                if (resolve) {
                    return getDiagram();
                }
                return basicGetDiagram();
            case UMLPackage.DIAGRAM_LINK__ZOOM:
                return getZoom();
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                if (resolve) {
                    return getGraphElement();
                }
                return basicGetGraphElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__VIEWPORT:
                setViewport((Point)newValue);
                return;
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                setDiagram((Diagram)newValue);
                return;
            case UMLPackage.DIAGRAM_LINK__ZOOM:
                setZoom((Double)newValue);
                return;
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                setGraphElement((GraphElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__VIEWPORT:
                setViewport((Point)null);
                return;
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                setDiagram((Diagram)null);
                return;
            case UMLPackage.DIAGRAM_LINK__ZOOM:
                setZoom(ZOOM_EDEFAULT);
                return;
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                setGraphElement((GraphElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM_LINK__VIEWPORT:
                return viewport != null;
            case UMLPackage.DIAGRAM_LINK__DIAGRAM:
                return diagram != null;
            case UMLPackage.DIAGRAM_LINK__ZOOM:
                return zoom != ZOOM_EDEFAULT;
            case UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT:
                return graphElement != null;
        }
        return super.eIsSet(featureID);
    }
} // DiagramLinkImpl
