package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.AcceptCallAction;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Accept Call Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AcceptCallActionImpl extends AcceptEventActionImpl implements AcceptCallAction {
    protected OutputPin returnInformation;

    protected AcceptCallActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACCEPT_CALL_ACTION;
    }

    @Override
    public OutputPin getReturnInformation() {
        if (returnInformation != null && returnInformation.eIsProxy()) {
            InternalEObject old = (InternalEObject)returnInformation;
            returnInformation = (OutputPin)eResolveProxy(old);
            if (returnInformation != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, null, null);
                if (((InternalEObject)returnInformation).eInternalContainer() == null) {
                    msgs = ((InternalEObject)returnInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, old, returnInformation));
                }
            }
        }
        return returnInformation;
    }

    public OutputPin basicGetReturnInformation() {
        return returnInformation;
    }

    public NotificationChain basicSetReturnInformation(OutputPin newValue, NotificationChain msgs) {
        OutputPin old = returnInformation;
        returnInformation = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, old, newValue);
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
    public void setReturnInformation(OutputPin newValue) {
        if (newValue != returnInformation) {
            NotificationChain msgs = null;
            if (returnInformation != null) {
                msgs = ((InternalEObject)returnInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, null, msgs);
            }
            msgs = basicSetReturnInformation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION, newValue, newValue));
        }
    }

    public OutputPin createReturnInformation(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        setReturnInformation(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createReturnInformation(String name, Type type) {
        return createReturnInformation(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION:
                return basicSetReturnInformation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION:
                if (resolve) {
                    return getReturnInformation();
                }
                return basicGetReturnInformation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION:
                setReturnInformation((OutputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION:
                setReturnInformation((OutputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACCEPT_CALL_ACTION__RETURN_INFORMATION:
                return returnInformation != null;
        }
        return super.eIsSet(featureID);
    }
} // AcceptCallActionImpl
