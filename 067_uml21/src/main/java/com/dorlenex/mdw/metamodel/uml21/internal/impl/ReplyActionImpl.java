package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.ReplyAction;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reply Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReplyActionImpl extends ActionImpl implements ReplyAction {
    protected Trigger replyToCall;
    protected InputPin returnInformation;
    protected MDWEList<InputPin> replyValues;

    protected ReplyActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REPLY_ACTION;
    }

    @Override
    public Trigger getReplyToCall() {
        if (replyToCall != null && replyToCall.eIsProxy()) {
            InternalEObject old = (InternalEObject)replyToCall;
            replyToCall = (Trigger)eResolveProxy(old);
            if (replyToCall != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REPLY_ACTION__REPLY_TO_CALL, old, replyToCall));
            }
        }
        return replyToCall;
    }

    public Trigger basicGetReplyToCall() {
        return replyToCall;
    }

    @Override
    public void setReplyToCall(Trigger newValue) {
        Trigger old = replyToCall;
        replyToCall = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REPLY_ACTION__REPLY_TO_CALL, old, replyToCall));
        }
    }

    @Override
    public InputPin getReturnInformation() {
        if (returnInformation != null && returnInformation.eIsProxy()) {
            InternalEObject old = (InternalEObject)returnInformation;
            returnInformation = (InputPin)eResolveProxy(old);
            if (returnInformation != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REPLY_ACTION__RETURN_INFORMATION, null, null);
                if (((InternalEObject)returnInformation).eInternalContainer() == null) {
                    msgs = ((InternalEObject)returnInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REPLY_ACTION__RETURN_INFORMATION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REPLY_ACTION__RETURN_INFORMATION, old, returnInformation));
                }
            }
        }
        return returnInformation;
    }

    public InputPin basicGetReturnInformation() {
        return returnInformation;
    }

    public NotificationChain basicSetReturnInformation(InputPin newValue, NotificationChain msgs) {
        InputPin old = returnInformation;
        returnInformation = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.REPLY_ACTION__RETURN_INFORMATION, old, newValue);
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
    public void setReturnInformation(InputPin newValue) {
        if (newValue != returnInformation) {
            NotificationChain msgs = null;
            if (returnInformation != null) {
                msgs = ((InternalEObject)returnInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REPLY_ACTION__RETURN_INFORMATION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REPLY_ACTION__RETURN_INFORMATION, null, msgs);
            }
            msgs = basicSetReturnInformation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REPLY_ACTION__RETURN_INFORMATION, newValue, newValue));
        }
    }

    public InputPin createReturnInformation(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setReturnInformation(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createReturnInformation(String name, Type type) {
        return createReturnInformation(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public MDWEList<InputPin> getReplyValues() {
        if (replyValues == null) {
            replyValues = new MDWEObjectContainmentEList.Resolving<InputPin>(InputPin.class, this, UMLPackage.REPLY_ACTION__REPLY_VALUE);
        }
        return replyValues;
    }

    public InputPin getReplyValue(String name) {
        return getReplyValue(name, false, null);
    }

    public InputPin getReplyValue(String name, boolean ignoreCase, EClass metaClass) {
        for (InputPin element : getReplyValues()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InputPin getReplyValue(String name, Type type) {
        for (InputPin element : getReplyValues()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public InputPin createReplyValue(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        getReplyValues().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createReplyValue(String name, Type type) {
        return createReplyValue(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REPLY_ACTION__RETURN_INFORMATION:
                return basicSetReturnInformation(null, msgs);
            case UMLPackage.REPLY_ACTION__REPLY_VALUE:
                return ((InternalEList<?>)getReplyValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REPLY_ACTION__REPLY_TO_CALL:
                if (resolve) {
                    return getReplyToCall();
                }
                return basicGetReplyToCall();
            case UMLPackage.REPLY_ACTION__RETURN_INFORMATION:
                if (resolve) {
                    return getReturnInformation();
                }
                return basicGetReturnInformation();
            case UMLPackage.REPLY_ACTION__REPLY_VALUE:
                return getReplyValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REPLY_ACTION__REPLY_TO_CALL:
                setReplyToCall((Trigger)newValue);
                return;
            case UMLPackage.REPLY_ACTION__RETURN_INFORMATION:
                setReturnInformation((InputPin)newValue);
                return;
            case UMLPackage.REPLY_ACTION__REPLY_VALUE:
                getReplyValues().clear();
                getReplyValues().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REPLY_ACTION__REPLY_TO_CALL:
                setReplyToCall((Trigger)null);
                return;
            case UMLPackage.REPLY_ACTION__RETURN_INFORMATION:
                setReturnInformation((InputPin)null);
                return;
            case UMLPackage.REPLY_ACTION__REPLY_VALUE:
                getReplyValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REPLY_ACTION__REPLY_TO_CALL:
                return replyToCall != null;
            case UMLPackage.REPLY_ACTION__RETURN_INFORMATION:
                return returnInformation != null;
            case UMLPackage.REPLY_ACTION__REPLY_VALUE:
                return replyValues != null && !replyValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ReplyActionImpl
