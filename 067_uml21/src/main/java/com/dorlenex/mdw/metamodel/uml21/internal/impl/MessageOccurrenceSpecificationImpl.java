package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message Occurrence Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MessageOccurrenceSpecificationImpl extends OccurrenceSpecificationImpl implements MessageOccurrenceSpecification {
    protected Message message;

    protected MessageOccurrenceSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.MESSAGE_OCCURRENCE_SPECIFICATION;
    }

    @Override
    public Message getMessage() {
        if (message != null && message.eIsProxy()) {
            InternalEObject old = (InternalEObject)message;
            message = (Message)eResolveProxy(old);
            if (message != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE, old, message));
            }
        }
        return message;
    }

    public Message basicGetMessage() {
        return message;
    }

    @Override
    public void setMessage(Message newValue) {
        Message old = message;
        message = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE, old, message));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE:
                if (resolve) {
                    return getMessage();
                }
                return basicGetMessage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE:
                setMessage((Message)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE:
                setMessage((Message)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION__MESSAGE:
                return message != null;
        }
        return super.eIsSet(featureID);
    }
} // MessageOccurrenceSpecificationImpl
