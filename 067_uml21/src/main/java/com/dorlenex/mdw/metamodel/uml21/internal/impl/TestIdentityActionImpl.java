package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.TestIdentityAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Identity Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TestIdentityActionImpl extends ActionImpl implements TestIdentityAction {
    protected InputPin first;
    protected InputPin second;
    protected OutputPin result;

    protected TestIdentityActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEST_IDENTITY_ACTION;
    }

    @Override
    public InputPin getFirst() {
        if (first != null && first.eIsProxy()) {
            InternalEObject old = (InternalEObject)first;
            first = (InputPin)eResolveProxy(old);
            if (first != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__FIRST, null, null);
                if (((InternalEObject)first).eInternalContainer() == null) {
                    msgs = ((InternalEObject)first).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__FIRST, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEST_IDENTITY_ACTION__FIRST, old, first));
                }
            }
        }
        return first;
    }

    public InputPin basicGetFirst() {
        return first;
    }

    public NotificationChain basicSetFirst(InputPin newValue, NotificationChain msgs) {
        InputPin old = first;
        first = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__FIRST, old, newValue);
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
    public void setFirst(InputPin newValue) {
        if (newValue != first) {
            NotificationChain msgs = null;
            if (first != null) {
                msgs = ((InternalEObject)first).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__FIRST, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__FIRST, null, msgs);
            }
            msgs = basicSetFirst(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__FIRST, newValue, newValue));
        }
    }

    public InputPin createFirst(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setFirst(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createFirst(String name, Type type) {
        return createFirst(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public InputPin getSecond() {
        if (second != null && second.eIsProxy()) {
            InternalEObject old = (InternalEObject)second;
            second = (InputPin)eResolveProxy(old);
            if (second != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__SECOND, null, null);
                if (((InternalEObject)second).eInternalContainer() == null) {
                    msgs = ((InternalEObject)second).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__SECOND, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEST_IDENTITY_ACTION__SECOND, old, second));
                }
            }
        }
        return second;
    }

    public InputPin basicGetSecond() {
        return second;
    }

    public NotificationChain basicSetSecond(InputPin newValue, NotificationChain msgs) {
        InputPin old = second;
        second = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__SECOND, old, newValue);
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
    public void setSecond(InputPin newValue) {
        if (newValue != second) {
            NotificationChain msgs = null;
            if (second != null) {
                msgs = ((InternalEObject)second).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__SECOND, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__SECOND, null, msgs);
            }
            msgs = basicSetSecond(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__SECOND, newValue, newValue));
        }
    }

    public InputPin createSecond(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setSecond(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createSecond(String name, Type type) {
        return createSecond(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public OutputPin getResult() {
        if (result != null && result.eIsProxy()) {
            InternalEObject old = (InternalEObject)result;
            result = (OutputPin)eResolveProxy(old);
            if (result != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__RESULT, null, null);
                if (((InternalEObject)result).eInternalContainer() == null) {
                    msgs = ((InternalEObject)result).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__RESULT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEST_IDENTITY_ACTION__RESULT, old, result));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__RESULT, old, newValue);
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
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__RESULT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEST_IDENTITY_ACTION__RESULT, null, msgs);
            }
            msgs = basicSetResult(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEST_IDENTITY_ACTION__RESULT, newValue, newValue));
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
            case UMLPackage.TEST_IDENTITY_ACTION__FIRST:
                return basicSetFirst(null, msgs);
            case UMLPackage.TEST_IDENTITY_ACTION__SECOND:
                return basicSetSecond(null, msgs);
            case UMLPackage.TEST_IDENTITY_ACTION__RESULT:
                return basicSetResult(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEST_IDENTITY_ACTION__FIRST:
                if (resolve) {
                    return getFirst();
                }
                return basicGetFirst();
            case UMLPackage.TEST_IDENTITY_ACTION__SECOND:
                if (resolve) {
                    return getSecond();
                }
                return basicGetSecond();
            case UMLPackage.TEST_IDENTITY_ACTION__RESULT:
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
            case UMLPackage.TEST_IDENTITY_ACTION__FIRST:
                setFirst((InputPin)newValue);
                return;
            case UMLPackage.TEST_IDENTITY_ACTION__SECOND:
                setSecond((InputPin)newValue);
                return;
            case UMLPackage.TEST_IDENTITY_ACTION__RESULT:
                setResult((OutputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEST_IDENTITY_ACTION__FIRST:
                setFirst((InputPin)null);
                return;
            case UMLPackage.TEST_IDENTITY_ACTION__SECOND:
                setSecond((InputPin)null);
                return;
            case UMLPackage.TEST_IDENTITY_ACTION__RESULT:
                setResult((OutputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEST_IDENTITY_ACTION__FIRST:
                return first != null;
            case UMLPackage.TEST_IDENTITY_ACTION__SECOND:
                return second != null;
            case UMLPackage.TEST_IDENTITY_ACTION__RESULT:
                return result != null;
        }
        return super.eIsSet(featureID);
    }
} // TestIdentityActionImpl
