package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.RaiseExceptionAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Raise Exception Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RaiseExceptionActionImpl extends ActionImpl implements RaiseExceptionAction {
    protected InputPin exception;

    protected RaiseExceptionActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.RAISE_EXCEPTION_ACTION;
    }

    @Override
    public InputPin getException() {
        if (exception != null && exception.eIsProxy()) {
            InternalEObject old = (InternalEObject)exception;
            exception = (InputPin)eResolveProxy(old);
            if (exception != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, null, null);
                if (((InternalEObject)exception).eInternalContainer() == null) {
                    msgs = ((InternalEObject)exception).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, old, exception));
                }
            }
        }
        return exception;
    }

    public InputPin basicGetException() {
        return exception;
    }

    public NotificationChain basicSetException(InputPin newValue, NotificationChain msgs) {
        InputPin old = exception;
        exception = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, old, newValue);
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
    public void setException(InputPin newValue) {
        if (newValue != exception) {
            NotificationChain msgs = null;
            if (exception != null) {
                msgs = ((InternalEObject)exception).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, null, msgs);
            }
            msgs = basicSetException(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION, newValue, newValue));
        }
    }

    public InputPin createException(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setException(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createException(String name, Type type) {
        return createException(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION:
                return basicSetException(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION:
                if (resolve) {
                    return getException();
                }
                return basicGetException();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION:
                setException((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION:
                setException((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.RAISE_EXCEPTION_ACTION__EXCEPTION:
                return exception != null;
        }
        return super.eIsSet(featureID);
    }
} // RaiseExceptionActionImpl
