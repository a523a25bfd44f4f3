package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.ActionInputPin;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action Input Pin</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ActionInputPinImpl extends InputPinImpl implements ActionInputPin {
    protected Action fromAction;

    protected ActionInputPinImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTION_INPUT_PIN;
    }

    @Override
    public Action getFromAction() {
        if (fromAction != null && fromAction.eIsProxy()) {
            InternalEObject old = (InternalEObject)fromAction;
            fromAction = (Action)eResolveProxy(old);
            if (fromAction != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, null, null);
                if (((InternalEObject)fromAction).eInternalContainer() == null) {
                    msgs = ((InternalEObject)fromAction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, old, fromAction));
                }
            }
        }
        return fromAction;
    }

    public Action basicGetFromAction() {
        return fromAction;
    }

    public NotificationChain basicSetFromAction(Action newValue, NotificationChain msgs) {
        Action old = fromAction;
        fromAction = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, old, newValue);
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
    public void setFromAction(Action newValue) {
        if (newValue != fromAction) {
            NotificationChain msgs = null;
            if (fromAction != null) {
                msgs = ((InternalEObject)fromAction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, null, msgs);
            }
            msgs = basicSetFromAction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTION_INPUT_PIN__FROM_ACTION, newValue, newValue));
        }
    }

    public Action createFromAction(String name, EClass eClass) {
        Action newValue = (Action)create(eClass);
        setFromAction(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTION_INPUT_PIN__FROM_ACTION:
                return basicSetFromAction(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTION_INPUT_PIN__FROM_ACTION:
                if (resolve) {
                    return getFromAction();
                }
                return basicGetFromAction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTION_INPUT_PIN__FROM_ACTION:
                setFromAction((Action)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION_INPUT_PIN__FROM_ACTION:
                setFromAction((Action)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION_INPUT_PIN__FROM_ACTION:
                return fromAction != null;
        }
        return super.eIsSet(featureID);
    }
} // ActionInputPinImpl
