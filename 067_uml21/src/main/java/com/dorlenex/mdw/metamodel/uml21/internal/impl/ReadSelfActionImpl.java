package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.ReadSelfAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Read Self Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReadSelfActionImpl extends ActionImpl implements ReadSelfAction {
    protected OutputPin result;

    protected ReadSelfActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.READ_SELF_ACTION;
    }

    @Override
    public OutputPin getResult() {
        if (result != null && result.eIsProxy()) {
            InternalEObject old = (InternalEObject)result;
            result = (OutputPin)eResolveProxy(old);
            if (result != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_SELF_ACTION__RESULT, null, null);
                if (((InternalEObject)result).eInternalContainer() == null) {
                    msgs = ((InternalEObject)result).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_SELF_ACTION__RESULT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.READ_SELF_ACTION__RESULT, old, result));
                }
            }
        }
        return result;
    }

    public OutputPin basicGetResult() {
        return result;
    }

    public NotificationChain basicSetResult(OutputPin newValue, NotificationChain msgs) {
        OutputPin old = result;
        result = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.READ_SELF_ACTION__RESULT, old, newValue);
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
    public void setResult(OutputPin newValue) {
        if (newValue != result) {
            NotificationChain msgs = null;
            if (result != null) {
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_SELF_ACTION__RESULT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_SELF_ACTION__RESULT, null, msgs);
            }
            msgs = basicSetResult(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.READ_SELF_ACTION__RESULT, newValue, newValue));
        }
    }

    public OutputPin createResult(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        setResult(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createResult(String name, Type type) {
        return createResult(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.READ_SELF_ACTION__RESULT:
                return basicSetResult(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.READ_SELF_ACTION__RESULT:
                if (resolve) {
                    return getResult();
                }
                return basicGetResult();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.READ_SELF_ACTION__RESULT:
                setResult((OutputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.READ_SELF_ACTION__RESULT:
                setResult((OutputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.READ_SELF_ACTION__RESULT:
                return result != null;
        }
        return super.eIsSet(featureID);
    }
} // ReadSelfActionImpl
