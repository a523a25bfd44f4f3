package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.Point;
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
 * An implementation of the model object '<em><b>Graph Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GraphConnectorImpl extends DefaultMDWEObject implements GraphConnector {
    protected Point position;
    protected MDWEList<GraphEdge> graphEdge;

    protected GraphConnectorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GRAPH_CONNECTOR;
    }

    @Override
    public Point getPosition() {
        if (position != null && position.eIsProxy()) {
            InternalEObject old = (InternalEObject)position;
            position = (Point)eResolveProxy(old);
            if (position != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_CONNECTOR__POSITION, null, null);
                if (((InternalEObject)position).eInternalContainer() == null) {
                    msgs = ((InternalEObject)position).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_CONNECTOR__POSITION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GRAPH_CONNECTOR__POSITION, old, position));
                }
            }
        }
        return position;
    }

    public Point basicGetPosition() {
        return position;
    }

    public NotificationChain basicSetPosition(Point newValue, NotificationChain msgs) {
        Point old = position;
        position = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_CONNECTOR__POSITION, old, newValue);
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
    public void setPosition(Point newValue) {
        if (newValue != position) {
            NotificationChain msgs = null;
            if (position != null) {
                msgs = ((InternalEObject)position).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_CONNECTOR__POSITION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_CONNECTOR__POSITION, null, msgs);
            }
            msgs = basicSetPosition(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_CONNECTOR__POSITION, newValue, newValue));
        }
    }

    public Point createPosition(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        setPosition(newValue);
        return newValue;
    }

    public Point createPosition() {
        return createPosition(UMLPackage.Literals.POINT);
    }

    @Override
    public MDWEList<GraphEdge> getGraphEdge() {
        if (graphEdge == null) {
            graphEdge = new MDWEObjectWithInverseResolvingEList.ManyInverse<GraphEdge>(GraphEdge.class, this, UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE, UMLPackage.GRAPH_EDGE__ANCHOR);
        }
        return graphEdge;
    }

    @Override
    public GraphElement getGraphElement() {
        if (eContainerFeatureID() != UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT) {
            return null;
        }
        return (GraphElement)eContainer();
    }

    public GraphElement basicGetGraphElement() {
        if (eContainerFeatureID() != UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT) {
            return null;
        }
        return (GraphElement)eInternalContainer();
    }

    public NotificationChain basicSetGraphElement(GraphElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT, msgs);
    }

    @Override
    public void setGraphElement(GraphElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.GRAPH_ELEMENT__ANCHORAGE, GraphElement.class, msgs);
            }
            msgs = basicSetGraphElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT, newValue, newValue));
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
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGraphEdge()).basicAdd(otherEnd, msgs);
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetGraphElement((GraphElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_CONNECTOR__POSITION:
                return basicSetPosition(null, msgs);
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                return ((InternalEList<?>)getGraphEdge()).basicRemove(otherEnd, msgs);
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                return basicSetGraphElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                return eInternalContainer().eInverseRemove(this, UMLPackage.GRAPH_ELEMENT__ANCHORAGE, GraphElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GRAPH_CONNECTOR__POSITION:
                if (resolve) {
                    return getPosition();
                }
                return basicGetPosition();
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                return getGraphEdge();
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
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
            case UMLPackage.GRAPH_CONNECTOR__POSITION:
                setPosition((Point)newValue);
                return;
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                getGraphEdge().clear();
                getGraphEdge().addAll((Collection)newValue);
                return;
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                setGraphElement((GraphElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_CONNECTOR__POSITION:
                setPosition((Point)null);
                return;
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                getGraphEdge().clear();
                return;
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                setGraphElement((GraphElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_CONNECTOR__POSITION:
                return position != null;
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_EDGE:
                return graphEdge != null && !graphEdge.isEmpty();
            case UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT:
                return basicGetGraphElement() != null;
        }
        return super.eIsSet(featureID);
    }
} // GraphConnectorImpl
