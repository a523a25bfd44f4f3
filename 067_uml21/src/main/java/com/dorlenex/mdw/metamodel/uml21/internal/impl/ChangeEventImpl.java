package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ChangeEvent;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Change Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ChangeEventImpl extends EventImpl implements ChangeEvent {
    protected ValueSpecification changeExpression;

    protected ChangeEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CHANGE_EVENT;
    }

    @Override
    public ValueSpecification getChangeExpression() {
        if (changeExpression != null && changeExpression.eIsProxy()) {
            InternalEObject old = (InternalEObject)changeExpression;
            changeExpression = (ValueSpecification)eResolveProxy(old);
            if (changeExpression != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, null, null);
                if (((InternalEObject)changeExpression).eInternalContainer() == null) {
                    msgs = ((InternalEObject)changeExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, old, changeExpression));
                }
            }
        }
        return changeExpression;
    }

    public ValueSpecification basicGetChangeExpression() {
        return changeExpression;
    }

    public NotificationChain basicSetChangeExpression(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = changeExpression;
        changeExpression = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, old, newValue);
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
    public void setChangeExpression(ValueSpecification newValue) {
        if (newValue != changeExpression) {
            NotificationChain msgs = null;
            if (changeExpression != null) {
                msgs = ((InternalEObject)changeExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, null, msgs);
            }
            msgs = basicSetChangeExpression(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION, newValue, newValue));
        }
    }

    public ValueSpecification createChangeExpression(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setChangeExpression(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION:
                return basicSetChangeExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION:
                if (resolve) {
                    return getChangeExpression();
                }
                return basicGetChangeExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION:
                setChangeExpression((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION:
                setChangeExpression((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CHANGE_EVENT__CHANGE_EXPRESSION:
                return changeExpression != null;
        }
        return super.eIsSet(featureID);
    }
} // ChangeEventImpl
