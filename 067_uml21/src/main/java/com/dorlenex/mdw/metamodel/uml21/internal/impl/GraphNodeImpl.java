package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graph Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GraphNodeImpl extends GraphElementImpl implements GraphNode {
    protected Dimension size;

    protected GraphNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GRAPH_NODE;
    }

    @Override
    public Dimension getSize() {
        if (size != null && size.eIsProxy()) {
            InternalEObject old = (InternalEObject)size;
            size = (Dimension)eResolveProxy(old);
            if (size != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_NODE__SIZE, null, null);
                if (((InternalEObject)size).eInternalContainer() == null) {
                    msgs = ((InternalEObject)size).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_NODE__SIZE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GRAPH_NODE__SIZE, old, size));
                }
            }
        }
        return size;
    }

    public Dimension basicGetSize() {
        return size;
    }

    public NotificationChain basicSetSize(Dimension newValue, NotificationChain msgs) {
        Dimension old = size;
        size = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_NODE__SIZE, old, newValue);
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
    public void setSize(Dimension newValue) {
        if (newValue != size) {
            NotificationChain msgs = null;
            if (size != null) {
                msgs = ((InternalEObject)size).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_NODE__SIZE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_NODE__SIZE, null, msgs);
            }
            msgs = basicSetSize(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_NODE__SIZE, newValue, newValue));
        }
    }

    public Dimension createSize(EClass eClass) {
        Dimension newValue = (Dimension)EcoreUtil.create(eClass);
        setSize(newValue);
        return newValue;
    }

    public Dimension createSize() {
        return createSize(UMLPackage.Literals.DIMENSION);
    }

    @Override
    public void setSize(double width, double height) {
        Dimension size = getSize();
        if (size == null) {
            size = UMLFactory.eINSTANCE.createDimension();
            setSize(size);
        }
        size.setWidth(width);
        size.setHeight(height);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_NODE__SIZE:
                return basicSetSize(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GRAPH_NODE__SIZE:
                if (resolve) {
                    return getSize();
                }
                return basicGetSize();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.GRAPH_NODE__SIZE:
                setSize((Dimension)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_NODE__SIZE:
                setSize((Dimension)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_NODE__SIZE:
                return size != null;
        }
        return super.eIsSet(featureID);
    }
} // GraphNodeImpl
