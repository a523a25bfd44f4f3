package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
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
 * An implementation of the model object '<em><b>Diagram</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DiagramImpl extends GraphNodeImpl implements Diagram {
    protected Point viewport;
    protected MDWEList<DiagramLink> diagramLink;
    protected SemanticModelBridge owner;
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final double ZOOM_EDEFAULT = 0.0;
    protected double zoom = ZOOM_EDEFAULT;

    protected DiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DIAGRAM;
    }

    @Override
    public Point getViewport() {
        if (viewport != null && viewport.eIsProxy()) {
            InternalEObject old = (InternalEObject)viewport;
            viewport = (Point)eResolveProxy(old);
            if (viewport != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM__VIEWPORT, null, null);
                if (((InternalEObject)viewport).eInternalContainer() == null) {
                    msgs = ((InternalEObject)viewport).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM__VIEWPORT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DIAGRAM__VIEWPORT, old, viewport));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__VIEWPORT, old, newValue);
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
                msgs = ((InternalEObject)viewport).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM__VIEWPORT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM__VIEWPORT, null, msgs);
            }
            msgs = basicSetViewport(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__VIEWPORT, newValue, newValue));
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
    public MDWEList<DiagramLink> getDiagramLink() {
        if (diagramLink == null) {
            diagramLink = new MDWEObjectWithInverseResolvingEList<DiagramLink>(DiagramLink.class, this, UMLPackage.DIAGRAM__DIAGRAM_LINK, UMLPackage.DIAGRAM_LINK__DIAGRAM);
        }
        return diagramLink;
    }

    @Override
    public SemanticModelBridge getOwner() {
        if (owner != null && owner.eIsProxy()) {
            InternalEObject old = (InternalEObject)owner;
            owner = (SemanticModelBridge)eResolveProxy(old);
            if (owner != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, SemanticModelBridge.class, null);
                if (((InternalEObject)owner).eInternalContainer() == null) {
                    msgs = ((InternalEObject)owner).eInverseAdd(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, SemanticModelBridge.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DIAGRAM__OWNER, old, owner));
                }
            }
        }
        return owner;
    }

    public SemanticModelBridge basicGetOwner() {
        return owner;
    }

    public NotificationChain basicSetOwner(SemanticModelBridge newValue, NotificationChain msgs) {
        SemanticModelBridge old = owner;
        owner = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__OWNER, old, newValue);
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
    public void setOwner(SemanticModelBridge newValue) {
        if (newValue != owner) {
            NotificationChain msgs = null;
            if (owner != null) {
                msgs = ((InternalEObject)owner).eInverseRemove(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, SemanticModelBridge.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__DIAGRAM, SemanticModelBridge.class, msgs);
            }
            msgs = basicSetOwner(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__OWNER, newValue, newValue));
        }
    }

    public SemanticModelBridge createOwner(EClass eClass) {
        SemanticModelBridge newValue = (SemanticModelBridge)EcoreUtil.create(eClass);
        setOwner(newValue);
        return newValue;
    }

    public SemanticModelBridge createOwner() {
        return createOwner(UMLPackage.Literals.SEMANTIC_MODEL_BRIDGE);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newValue) {
        String old = name;
        name = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__NAME, old, name));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DIAGRAM__ZOOM, old, zoom));
        }
    }

    @Override
    public Element getOwnerElement() {
        SemanticModelBridge bridge = getOwner();
        return bridge instanceof CoreSemanticModelBridge ? ((CoreSemanticModelBridge)bridge).getElement() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDiagramLink()).basicAdd(otherEnd, msgs);
            case UMLPackage.DIAGRAM__OWNER:
                if (owner != null) {
                    msgs = ((InternalEObject)owner).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DIAGRAM__OWNER, null, msgs);
                }
                return basicSetOwner((SemanticModelBridge)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__VIEWPORT:
                return basicSetViewport(null, msgs);
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                return ((InternalEList<?>)getDiagramLink()).basicRemove(otherEnd, msgs);
            case UMLPackage.DIAGRAM__OWNER:
                return basicSetOwner(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__VIEWPORT:
                if (resolve) {
                    return getViewport();
                }
                return basicGetViewport();
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                return getDiagramLink();
            case UMLPackage.DIAGRAM__OWNER:
                if (resolve) {
                    return getOwner();
                }
                return basicGetOwner();
            case UMLPackage.DIAGRAM__NAME:
                return getName();
            case UMLPackage.DIAGRAM__ZOOM:
                return getZoom();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__VIEWPORT:
                setViewport((Point)newValue);
                return;
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                getDiagramLink().clear();
                getDiagramLink().addAll((Collection)newValue);
                return;
            case UMLPackage.DIAGRAM__OWNER:
                setOwner((SemanticModelBridge)newValue);
                return;
            case UMLPackage.DIAGRAM__NAME:
                setName((String)newValue);
                return;
            case UMLPackage.DIAGRAM__ZOOM:
                setZoom((Double)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__VIEWPORT:
                setViewport((Point)null);
                return;
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                getDiagramLink().clear();
                return;
            case UMLPackage.DIAGRAM__OWNER:
                setOwner((SemanticModelBridge)null);
                return;
            case UMLPackage.DIAGRAM__NAME:
                setName(NAME_EDEFAULT);
                return;
            case UMLPackage.DIAGRAM__ZOOM:
                setZoom(ZOOM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DIAGRAM__VIEWPORT:
                return viewport != null;
            case UMLPackage.DIAGRAM__DIAGRAM_LINK:
                return diagramLink != null && !diagramLink.isEmpty();
            case UMLPackage.DIAGRAM__OWNER:
                return owner != null;
            case UMLPackage.DIAGRAM__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case UMLPackage.DIAGRAM__ZOOM:
                return zoom != ZOOM_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // DiagramImpl
