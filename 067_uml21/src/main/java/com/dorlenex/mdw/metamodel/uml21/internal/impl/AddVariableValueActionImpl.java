package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.AddVariableValueAction;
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
 * An implementation of the model object '<em><b>Add Variable Value Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AddVariableValueActionImpl extends WriteVariableActionImpl implements AddVariableValueAction {
    protected static final boolean IS_REPLACE_ALL_EDEFAULT = false;
    protected boolean isReplaceAll = IS_REPLACE_ALL_EDEFAULT;
    protected InputPin insertAt;

    protected AddVariableValueActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ADD_VARIABLE_VALUE_ACTION;
    }

    @Override
    public boolean isReplaceAll() {
        return isReplaceAll;
    }

    @Override
    public void setIsReplaceAll(boolean newValue) {
        boolean old = isReplaceAll;
        isReplaceAll = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ADD_VARIABLE_VALUE_ACTION__IS_REPLACE_ALL, old, isReplaceAll));
        }
    }

    @Override
    public InputPin getInsertAt() {
        if (insertAt != null && insertAt.eIsProxy()) {
            InternalEObject old = (InternalEObject)insertAt;
            insertAt = (InputPin)eResolveProxy(old);
            if (insertAt != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, null, null);
                if (((InternalEObject)insertAt).eInternalContainer() == null) {
                    msgs = ((InternalEObject)insertAt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, old, insertAt));
                }
            }
        }
        return insertAt;
    }

    public InputPin basicGetInsertAt() {
        return insertAt;
    }

    public NotificationChain basicSetInsertAt(InputPin newValue, NotificationChain msgs) {
        InputPin old = insertAt;
        insertAt = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, old, newValue);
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
    public void setInsertAt(InputPin newValue) {
        if (newValue != insertAt) {
            NotificationChain msgs = null;
            if (insertAt != null) {
                msgs = ((InternalEObject)insertAt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, null, msgs);
            }
            msgs = basicSetInsertAt(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT, newValue, newValue));
        }
    }

    public InputPin createInsertAt(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setInsertAt(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createInsertAt(String name, Type type) {
        return createInsertAt(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT:
                return basicSetInsertAt(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__IS_REPLACE_ALL:
                return isReplaceAll();
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT:
                if (resolve) {
                    return getInsertAt();
                }
                return basicGetInsertAt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__IS_REPLACE_ALL:
                setIsReplaceAll((Boolean)newValue);
                return;
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT:
                setInsertAt((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__IS_REPLACE_ALL:
                setIsReplaceAll(IS_REPLACE_ALL_EDEFAULT);
                return;
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT:
                setInsertAt((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__IS_REPLACE_ALL:
                return isReplaceAll != IS_REPLACE_ALL_EDEFAULT;
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION__INSERT_AT:
                return insertAt != null;
        }
        return super.eIsSet(featureID);
    }
} // AddVariableValueActionImpl
