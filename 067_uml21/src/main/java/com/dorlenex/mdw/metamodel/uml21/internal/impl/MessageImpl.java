package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageKind;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.MessageSort;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.ReceiveSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.SendSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SignalEvent;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MessageImpl extends NamedElementImpl implements Message {
    protected static final MessageKind MESSAGE_KIND_EDEFAULT = MessageKind.UNKNOWN_LITERAL;
    protected static final MessageSort MESSAGE_SORT_EDEFAULT = MessageSort.SYNCH_CALL_LITERAL;
    protected MessageSort messageSort = MESSAGE_SORT_EDEFAULT;
    protected MessageEnd receiveEvent;
    protected MessageEnd sendEvent;
    protected Connector connector;
    protected MDWEList<ValueSpecification> arguments;

    protected MessageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.MESSAGE;
    }

    @Override
    public MessageKind getMessageKind() {
        if (getSendEvent() != null) {
            return getReceiveEvent() != null ? MessageKind.COMPLETE_LITERAL : MessageKind.LOST_LITERAL;
        }
        return getReceiveEvent() != null ? MessageKind.FOUND_LITERAL : MessageKind.UNKNOWN_LITERAL;
    }

    @Override
    public MessageSort getMessageSort() {
        return messageSort;
    }

    @Override
    public void setMessageSort(MessageSort newValue) {
        MessageSort old = messageSort;
        messageSort = newValue == null ? MESSAGE_SORT_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE__MESSAGE_SORT, old, messageSort));
        }
    }

    @Override
    public MessageEnd getReceiveEvent() {
        if (receiveEvent != null && receiveEvent.eIsProxy()) {
            InternalEObject old = (InternalEObject)receiveEvent;
            receiveEvent = (MessageEnd)eResolveProxy(old);
            if (receiveEvent != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.MESSAGE__RECEIVE_EVENT, old, receiveEvent));
            }
        }
        return receiveEvent;
    }

    public MessageEnd basicGetReceiveEvent() {
        return receiveEvent;
    }

    @Override
    public void setReceiveEvent(MessageEnd newValue) {
        MessageEnd old = receiveEvent;
        receiveEvent = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE__RECEIVE_EVENT, old, receiveEvent));
        }
    }

    @Override
    public MessageEnd getSendEvent() {
        if (sendEvent != null && sendEvent.eIsProxy()) {
            InternalEObject old = (InternalEObject)sendEvent;
            sendEvent = (MessageEnd)eResolveProxy(old);
            if (sendEvent != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.MESSAGE__SEND_EVENT, old, sendEvent));
            }
        }
        return sendEvent;
    }

    public MessageEnd basicGetSendEvent() {
        return sendEvent;
    }

    @Override
    public void setSendEvent(MessageEnd newValue) {
        MessageEnd old = sendEvent;
        sendEvent = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE__SEND_EVENT, old, sendEvent));
        }
    }

    @Override
    public Connector getConnector() {
        if (connector != null && connector.eIsProxy()) {
            InternalEObject old = (InternalEObject)connector;
            connector = (Connector)eResolveProxy(old);
            if (connector != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.MESSAGE__CONNECTOR, old, connector));
            }
        }
        return connector;
    }

    public Connector basicGetConnector() {
        return connector;
    }

    @Override
    public void setConnector(Connector newValue) {
        Connector old = connector;
        connector = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE__CONNECTOR, old, connector));
        }
    }

    @Override
    public Interaction getInteraction() {
        if (eContainerFeatureID() != UMLPackage.MESSAGE__INTERACTION) {
            return null;
        }
        return (Interaction)eContainer();
    }

    public Interaction basicGetInteraction() {
        if (eContainerFeatureID() != UMLPackage.MESSAGE__INTERACTION) {
            return null;
        }
        return (Interaction)eInternalContainer();
    }

    public NotificationChain basicSetInteraction(Interaction newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.MESSAGE__INTERACTION, msgs);
    }

    @Override
    public void setInteraction(Interaction newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.MESSAGE__INTERACTION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERACTION__MESSAGE, Interaction.class, msgs);
            }
            msgs = basicSetInteraction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.MESSAGE__INTERACTION, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ValueSpecification> getArguments() {
        if (arguments == null) {
            arguments = new MDWEObjectContainmentEList.Resolving<ValueSpecification>(ValueSpecification.class, this, UMLPackage.MESSAGE__ARGUMENT);
        }
        return arguments;
    }

    public ValueSpecification getArgument(String name) {
        return getArgument(name, false, null);
    }

    public ValueSpecification getArgument(String name, boolean ignoreCase, EClass metaClass) {
        for (ValueSpecification element : getArguments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification getArgument(String name, Type type) {
        for (ValueSpecification element : getArguments()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification createArgument(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        getArguments().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public NamedElement getSignature() {
        for (MessageEnd end : new MessageEnd[] { getSendEvent(), getReceiveEvent() }) {
            if (end instanceof MessageOccurrenceSpecification) {
                Event event = ((MessageOccurrenceSpecification)end).getEvent();
                if (event instanceof SendOperationEvent) {
                    return ((SendOperationEvent)event).getOperation();
                }
                if (event instanceof ReceiveOperationEvent) {
                    return ((ReceiveOperationEvent)event).getOperation();
                }
                if (event instanceof CallEvent) {
                    return ((CallEvent)event).getOperation();
                }
                if (event instanceof SendSignalEvent) {
                    return ((SendSignalEvent)event).getSignal();
                }
                if (event instanceof ReceiveSignalEvent) {
                    return ((ReceiveSignalEvent)event).getSignal();
                }
                if (event instanceof SignalEvent) {
                    return ((SignalEvent)event).getSignal();
                }
            }
        }
        return null;
    }

    public NamedElement basicGetSignature() {
        return getSignature();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.MESSAGE__INTERACTION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInteraction((Interaction)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.MESSAGE__INTERACTION:
                return basicSetInteraction(null, msgs);
            case UMLPackage.MESSAGE__ARGUMENT:
                return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.MESSAGE__INTERACTION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION__MESSAGE, Interaction.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.MESSAGE__MESSAGE_KIND:
                return getMessageKind();
            case UMLPackage.MESSAGE__MESSAGE_SORT:
                return getMessageSort();
            case UMLPackage.MESSAGE__RECEIVE_EVENT:
                if (resolve) {
                    return getReceiveEvent();
                }
                return basicGetReceiveEvent();
            case UMLPackage.MESSAGE__SEND_EVENT:
                if (resolve) {
                    return getSendEvent();
                }
                return basicGetSendEvent();
            case UMLPackage.MESSAGE__CONNECTOR:
                if (resolve) {
                    return getConnector();
                }
                return basicGetConnector();
            case UMLPackage.MESSAGE__INTERACTION:
                if (resolve) {
                    return getInteraction();
                }
                return basicGetInteraction();
            case UMLPackage.MESSAGE__ARGUMENT:
                return getArguments();
            case UMLPackage.MESSAGE__SIGNATURE:
                if (resolve) {
                    return getSignature();
                }
                return basicGetSignature();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.MESSAGE__MESSAGE_SORT:
                setMessageSort((MessageSort)newValue);
                return;
            case UMLPackage.MESSAGE__RECEIVE_EVENT:
                setReceiveEvent((MessageEnd)newValue);
                return;
            case UMLPackage.MESSAGE__SEND_EVENT:
                setSendEvent((MessageEnd)newValue);
                return;
            case UMLPackage.MESSAGE__CONNECTOR:
                setConnector((Connector)newValue);
                return;
            case UMLPackage.MESSAGE__INTERACTION:
                setInteraction((Interaction)newValue);
                return;
            case UMLPackage.MESSAGE__ARGUMENT:
                getArguments().clear();
                getArguments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.MESSAGE__MESSAGE_SORT:
                setMessageSort(MESSAGE_SORT_EDEFAULT);
                return;
            case UMLPackage.MESSAGE__RECEIVE_EVENT:
                setReceiveEvent((MessageEnd)null);
                return;
            case UMLPackage.MESSAGE__SEND_EVENT:
                setSendEvent((MessageEnd)null);
                return;
            case UMLPackage.MESSAGE__CONNECTOR:
                setConnector((Connector)null);
                return;
            case UMLPackage.MESSAGE__INTERACTION:
                setInteraction((Interaction)null);
                return;
            case UMLPackage.MESSAGE__ARGUMENT:
                getArguments().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.MESSAGE__MESSAGE_KIND:
                return MESSAGE_KIND_EDEFAULT == null ? getMessageKind() != null : !MESSAGE_KIND_EDEFAULT.equals(getMessageKind());
            case UMLPackage.MESSAGE__MESSAGE_SORT:
                return messageSort != MESSAGE_SORT_EDEFAULT;
            case UMLPackage.MESSAGE__RECEIVE_EVENT:
                return receiveEvent != null;
            case UMLPackage.MESSAGE__SEND_EVENT:
                return sendEvent != null;
            case UMLPackage.MESSAGE__CONNECTOR:
                return connector != null;
            case UMLPackage.MESSAGE__INTERACTION:
                return basicGetInteraction() != null;
            case UMLPackage.MESSAGE__ARGUMENT:
                return arguments != null && !arguments.isEmpty();
            case UMLPackage.MESSAGE__SIGNATURE:
                return basicGetSignature() != null;
        }
        return super.eIsSet(featureID);
    }
} // MessageImpl
