package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Abstraction;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstraction</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AbstractionImpl extends DependencyImpl implements Abstraction {
    protected OpaqueExpression mapping;

    protected AbstractionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ABSTRACTION;
    }

    @Override
    public OpaqueExpression getMapping() {
        if (mapping != null && mapping.eIsProxy()) {
            InternalEObject old = (InternalEObject)mapping;
            mapping = (OpaqueExpression)eResolveProxy(old);
            if (mapping != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ABSTRACTION__MAPPING, null, null);
                if (((InternalEObject)mapping).eInternalContainer() == null) {
                    msgs = ((InternalEObject)mapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ABSTRACTION__MAPPING, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ABSTRACTION__MAPPING, old, mapping));
                }
            }
        }
        return mapping;
    }

    public OpaqueExpression basicGetMapping() {
        return mapping;
    }

    public NotificationChain basicSetMapping(OpaqueExpression newValue, NotificationChain msgs) {
        OpaqueExpression old = mapping;
        mapping = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ABSTRACTION__MAPPING, old, newValue);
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
    public void setMapping(OpaqueExpression newValue) {
        if (newValue != mapping) {
            NotificationChain msgs = null;
            if (mapping != null) {
                msgs = ((InternalEObject)mapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ABSTRACTION__MAPPING, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ABSTRACTION__MAPPING, null, msgs);
            }
            msgs = basicSetMapping(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ABSTRACTION__MAPPING, newValue, newValue));
        }
    }

    public OpaqueExpression createMapping(String name, Type type, EClass eClass) {
        OpaqueExpression newValue = (OpaqueExpression)create(eClass);
        setMapping(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OpaqueExpression createMapping(String name, Type type) {
        return createMapping(name, type, UMLPackage.Literals.OPAQUE_EXPRESSION);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ABSTRACTION__MAPPING:
                return basicSetMapping(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ABSTRACTION__MAPPING:
                if (resolve) {
                    return getMapping();
                }
                return basicGetMapping();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ABSTRACTION__MAPPING:
                setMapping((OpaqueExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ABSTRACTION__MAPPING:
                setMapping((OpaqueExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ABSTRACTION__MAPPING:
                return mapping != null;
        }
        return super.eIsSet(featureID);
    }
} // AbstractionImpl
