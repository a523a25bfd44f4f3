package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.ClearAssociationAction;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Clear Association Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClearAssociationActionImpl extends ActionImpl implements ClearAssociationAction {
    protected InputPin object;
    protected Association association;

    protected ClearAssociationActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLEAR_ASSOCIATION_ACTION;
    }

    @Override
    public InputPin getObject() {
        if (object != null && object.eIsProxy()) {
            InternalEObject old = (InternalEObject)object;
            object = (InputPin)eResolveProxy(old);
            if (object != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, null, null);
                if (((InternalEObject)object).eInternalContainer() == null) {
                    msgs = ((InternalEObject)object).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, old, object));
                }
            }
        }
        return object;
    }

    public InputPin basicGetObject() {
        return object;
    }

    public NotificationChain basicSetObject(InputPin newValue, NotificationChain msgs) {
        InputPin old = object;
        object = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, old, newValue);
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
    public void setObject(InputPin newValue) {
        if (newValue != object) {
            NotificationChain msgs = null;
            if (object != null) {
                msgs = ((InternalEObject)object).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, null, msgs);
            }
            msgs = basicSetObject(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT, newValue, newValue));
        }
    }

    public InputPin createObject(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setObject(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createObject(String name, Type type) {
        return createObject(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public Association getAssociation() {
        if (association != null && association.eIsProxy()) {
            InternalEObject old = (InternalEObject)association;
            association = (Association)eResolveProxy(old);
            if (association != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION, old, association));
            }
        }
        return association;
    }

    public Association basicGetAssociation() {
        return association;
    }

    @Override
    public void setAssociation(Association newValue) {
        Association old = association;
        association = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION, old, association));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT:
                return basicSetObject(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT:
                if (resolve) {
                    return getObject();
                }
                return basicGetObject();
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION:
                if (resolve) {
                    return getAssociation();
                }
                return basicGetAssociation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT:
                setObject((InputPin)newValue);
                return;
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION:
                setAssociation((Association)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT:
                setObject((InputPin)null);
                return;
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION:
                setAssociation((Association)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__OBJECT:
                return object != null;
            case UMLPackage.CLEAR_ASSOCIATION_ACTION__ASSOCIATION:
                return association != null;
        }
        return super.eIsSet(featureID);
    }
} // ClearAssociationActionImpl
