package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Read Link Object End Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReadLinkObjectEndActionImpl extends ActionImpl implements ReadLinkObjectEndAction {
    protected InputPin object;
    protected Property end;
    protected OutputPin result;

    protected ReadLinkObjectEndActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.READ_LINK_OBJECT_END_ACTION;
    }

    @Override
    public InputPin getObject() {
        if (object != null && object.eIsProxy()) {
            InternalEObject old = (InternalEObject)object;
            object = (InputPin)eResolveProxy(old);
            if (object != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, null, null);
                if (((InternalEObject)object).eInternalContainer() == null) {
                    msgs = ((InternalEObject)object).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, old, object));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, old, newValue);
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
                msgs = ((InternalEObject)object).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, null, msgs);
            }
            msgs = basicSetObject(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT, newValue, newValue));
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
    public Property getEnd() {
        if (end != null && end.eIsProxy()) {
            InternalEObject old = (InternalEObject)end;
            end = (Property)eResolveProxy(old);
            if (end != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.READ_LINK_OBJECT_END_ACTION__END, old, end));
            }
        }
        return end;
    }

    public Property basicGetEnd() {
        return end;
    }

    @Override
    public void setEnd(Property newValue) {
        Property old = end;
        end = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.READ_LINK_OBJECT_END_ACTION__END, old, end));
        }
    }

    @Override
    public OutputPin getResult() {
        if (result != null && result.eIsProxy()) {
            InternalEObject old = (InternalEObject)result;
            result = (OutputPin)eResolveProxy(old);
            if (result != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, null, null);
                if (((InternalEObject)result).eInternalContainer() == null) {
                    msgs = ((InternalEObject)result).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, old, result));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, old, newValue);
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
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, null, msgs);
            }
            msgs = basicSetResult(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT, newValue, newValue));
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
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT:
                return basicSetObject(null, msgs);
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT:
                return basicSetResult(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT:
                if (resolve) {
                    return getObject();
                }
                return basicGetObject();
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__END:
                if (resolve) {
                    return getEnd();
                }
                return basicGetEnd();
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT:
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
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT:
                setObject((InputPin)newValue);
                return;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__END:
                setEnd((Property)newValue);
                return;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT:
                setResult((OutputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT:
                setObject((InputPin)null);
                return;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__END:
                setEnd((Property)null);
                return;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT:
                setResult((OutputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__OBJECT:
                return object != null;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__END:
                return end != null;
            case UMLPackage.READ_LINK_OBJECT_END_ACTION__RESULT:
                return result != null;
        }
        return super.eIsSet(featureID);
    }
} // ReadLinkObjectEndActionImpl
