package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.RemoveVariableValueAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Remove Variable Value Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RemoveVariableValueActionImpl extends WriteVariableActionImpl implements RemoveVariableValueAction {
    protected static final boolean IS_REMOVE_DUPLICATES_EDEFAULT = false;
    protected boolean isRemoveDuplicates = IS_REMOVE_DUPLICATES_EDEFAULT;
    protected InputPin removeAt;

    protected RemoveVariableValueActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REMOVE_VARIABLE_VALUE_ACTION;
    }

    @Override
    public boolean isRemoveDuplicates() {
        return isRemoveDuplicates;
    }

    @Override
    public void setIsRemoveDuplicates(boolean newValue) {
        boolean old = isRemoveDuplicates;
        isRemoveDuplicates = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__IS_REMOVE_DUPLICATES, old, isRemoveDuplicates));
        }
    }

    @Override
    public InputPin getRemoveAt() {
        if (removeAt != null && removeAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)removeAt;
            removeAt = (InputPin)eResolveProxy(old);
            if (removeAt != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, null, null);
                if (((InternalEObject)removeAt).eInternalContainer() == null) {
                    msgs = ((InternalEObject)removeAt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, old, removeAt));
                }
            }
        }
        return removeAt;
    }

    public InputPin basicGetRemoveAt() {
        return removeAt;
    }

    public NotificationChain basicSetRemoveAt(InputPin newValue, NotificationChain msgs) {
        InputPin old = removeAt;
        removeAt = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, old, newValue);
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
    public void setRemoveAt(InputPin newValue) {
        if (newValue != removeAt) {
            NotificationChain msgs = null;
            if (removeAt != null) {
                msgs = ((InternalEObject)removeAt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, null, msgs);
            }
            msgs = basicSetRemoveAt(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT, newValue, newValue));
        }
    }

    public InputPin createRemoveAt(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setRemoveAt(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createRemoveAt(String name, Type type) {
        return createRemoveAt(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT:
                return basicSetRemoveAt(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__IS_REMOVE_DUPLICATES:
                return isRemoveDuplicates();
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT:
                if (resolve) {
                    return getRemoveAt();
                }
                return basicGetRemoveAt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__IS_REMOVE_DUPLICATES:
                setIsRemoveDuplicates((Boolean)newValue);
                return;
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT:
                setRemoveAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__IS_REMOVE_DUPLICATES:
                setIsRemoveDuplicates(IS_REMOVE_DUPLICATES_EDEFAULT);
                return;
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT:
                setRemoveAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__IS_REMOVE_DUPLICATES:
                return isRemoveDuplicates != IS_REMOVE_DUPLICATES_EDEFAULT;
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION__REMOVE_AT:
                return removeAt != null;
        }
        return super.eIsSet(featureID);
    }
} // RemoveVariableValueActionImpl
