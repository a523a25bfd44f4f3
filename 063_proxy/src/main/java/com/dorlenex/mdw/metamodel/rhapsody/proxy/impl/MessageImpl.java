/*
 * Wraps a Rhapsody message, an IRPMessage, as an EMF object with fifteen features, each read from
 * the COM object on first access and then cached in a field. Strings are stored as Rhapsody
 * returns them. The message kind goes through RhapsodyEnumerationConverter, and the parameter list
 * and the eight references go through resolve. References keep null for "not loaded" and NULL for
 * "loaded, none", and each has a basicGet form that reads only the field. The reflective eGet,
 * eSet, eIsSet and eUnset map feature IDs onto these accessors and pass other IDs to
 * ModelElementImpl, and the setters change only the cached fields.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getActualParameterList <em>Actual Parameter List</em>}
 * </li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getMessageType <em>Message Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getSequenceNumber <em>Sequence Number</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getReturnValue <em>Return Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getCondition <em>Condition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getTimerValue <em>Timer Value</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getSignature <em>Signature</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getSource <em>Source</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getTarget <em>Target</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getFormalInterfaceItem <em>Formal Interface Item</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getCommunicationConnection <em>Communication Connection</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getSourceExecutionOccurrence <em>Source Execution Occurrence
 * </em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getTargetExecutionOccurrence <em>Target Execution Occurrence
 * </em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getFlowPort <em>Flow Port</em>}</li>
 * <li>
 * {@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.MessageImpl#getFormalType <em>Formal Type</em>}</li>
 * </ul>
 */
public class MessageImpl extends ModelElementImpl implements Message {
    /**
     * The cached value of the '{@link #getActualParameterList() <em>Actual Parameter List</em>}' list.
     * @see #getActualParameterList()
     */
    protected MDWEList actualParameterList = null;

    /**
     * The cached value of the '{@link #getCommunicationConnection() <em>Communication Connection</em>}' reference.
     * @see #getCommunicationConnection()
     */
    protected Object communicationConnection = null;

    /**
     * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
     * @see #getCondition()
     */
    protected String condition = null;

    /**
     * The cached value of the '{@link #getFlowPort() <em>Flow Port</em>}' reference.
     * @see #getFlowPort()
     */
    protected Object flowPort = null;

    /**
     * The cached value of the '{@link #getFormalInterfaceItem() <em>Formal Interface Item</em>}' reference.
     * @see #getFormalInterfaceItem()
     */
    protected Object formalInterfaceItem = null;

    /**
     * The cached value of the '{@link #getFormalType() <em>Formal Type</em>}' reference.
     * @see #getFormalType()
     */
    protected Object formalType = null;

    /**
     * The cached value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
     * @see #getMessageType()
     */
    protected MessageKind messageType = null;

    /**
     * The cached value of the '{@link #getReturnValue() <em>Return Value</em>}' attribute.
     * @see #getReturnValue()
     */
    protected String returnValue = null;

    /**
     * The cached value of the '{@link #getSequenceNumber() <em>Sequence Number</em>}' attribute.
     * @see #getSequenceNumber()
     */
    protected String sequenceNumber = null;

    /**
     * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute.
     * @see #getSignature()
     */
    protected String signature = null;

    /**
     * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
     * @see #getSource()
     */
    protected Object source = null;

    /**
     * The cached value of the '{@link #getSourceExecutionOccurrence() <em>Source Execution Occurrence</em>}' reference.
     * @see #getSourceExecutionOccurrence()
     */
    protected Object sourceExecutionOccurrence = null;

    /**
     * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
     * @see #getTarget()
     */
    protected Object target = null;

    /**
     * The cached value of the '{@link #getTargetExecutionOccurrence() <em>Target Execution Occurrence</em>}' reference.
     * @see #getTargetExecutionOccurrence()
     */
    protected Object targetExecutionOccurrence = null;

    /**
     * The cached value of the '{@link #getTimerValue() <em>Timer Value</em>}' attribute.
     * @see #getTimerValue()
     */
    protected String timerValue = null;

    protected MessageImpl() {
        super();
    }

    /**
     * The basicGet methods read the cached field only. Before the matching getter has run, the
     * field is null, which differs from NULL, and the cast passes null through, so they return
     * null without contacting Rhapsody. A cached NULL also gives null.
     */
    public AssociationRole basicGetCommunicationConnection() {
        return (communicationConnection != NULL) ? ((AssociationRole) communicationConnection) : null;
    }

    /**
     * Returns null both before getFlowPort has run and after getFlowPort cached NULL because its
     * lookup threw.
     */
    public SysMLPort basicGetFlowPort() {
        return (flowPort != NULL) ? ((SysMLPort) flowPort) : null;
    }

    public InterfaceItem basicGetFormalInterfaceItem() {
        return (formalInterfaceItem != NULL) ? ((InterfaceItem) formalInterfaceItem) : null;
    }

    public ModelElement basicGetFormalType() {
        return (formalType != NULL) ? ((ModelElement) formalType) : null;
    }

    /**
     * eGet uses this for the source when resolve is false. A source whose lookup failed with a
     * RhapsodyRuntimeException in getSource also reads as null here.
     */
    public ClassifierRole basicGetSource() {
        return (source != NULL) ? ((ClassifierRole) source) : null;
    }

    public ExecutionOccurrence basicGetSourceExecutionOccurrence() {
        return (sourceExecutionOccurrence != NULL) ? ((ExecutionOccurrence) sourceExecutionOccurrence) : null;
    }

    public ClassifierRole basicGetTarget() {
        return (target != NULL) ? ((ClassifierRole) target) : null;
    }

    public ExecutionOccurrence basicGetTargetExecutionOccurrence() {
        return (targetExecutionOccurrence != NULL) ? ((ExecutionOccurrence) targetExecutionOccurrence) : null;
    }

    /**
     * Attribute and list IDs always go to the loading getters. For the eight references, the
     * resolve flag picks between the getter, which may call Rhapsody, and the basicGet form, which
     * only reads the cache. For example, eGet with the source ID and resolve false returns null on
     * a freshly created message even when Rhapsody has a source.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 35:
                return getActualParameterList();
            case 36:
                return getMessageType();
            case 37:
                return getSequenceNumber();
            case 38:
                return getReturnValue();
            case 39:
                return getCondition();
            case 40:
                return getTimerValue();
            case 41:
                return getSignature();
            case 42:
                if (resolve) {
                    return getSource();
                }
                return basicGetSource();
            case 43:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
            case 44:
                if (resolve) {
                    return getFormalInterfaceItem();
                }
                return basicGetFormalInterfaceItem();
            case 45:
                if (resolve) {
                    return getCommunicationConnection();
                }
                return basicGetCommunicationConnection();
            case 46:
                if (resolve) {
                    return getSourceExecutionOccurrence();
                }
                return basicGetSourceExecutionOccurrence();
            case 47:
                if (resolve) {
                    return getTargetExecutionOccurrence();
                }
                return basicGetTargetExecutionOccurrence();
            case 48:
                if (resolve) {
                    return getFlowPort();
                }
                return basicGetFlowPort();
            case 49:
                if (resolve) {
                    return getFormalType();
                }
                return basicGetFormalType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The six string and kind attributes always report set, whatever their value, without being
     * loaded. The parameter list and the references are loaded through their getters and count as
     * set only when non-empty or non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 35:
                return !getActualParameterList().isEmpty();
            case 36:
                return true;
            case 37:
                return true;
            case 38:
                return true;
            case 39:
                return true;
            case 40:
                return true;
            case 41:
                return true;
            case 42:
                return getSource() != null;
            case 43:
                return getTarget() != null;
            case 44:
                return getFormalInterfaceItem() != null;
            case 45:
                return getCommunicationConnection() != null;
            case 46:
                return getSourceExecutionOccurrence() != null;
            case 47:
                return getTargetExecutionOccurrence() != null;
            case 48:
                return getFlowPort() != null;
            case 49:
                return getFormalType() != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * newValue is cast to the feature's type, so a value of the wrong type raises
     * ClassCastException. The parameter list is loaded if needed, cleared and refilled from the
     * given Collection. The other features just overwrite their cached field.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 35:
                getActualParameterList().clear();
                getActualParameterList().addAll((Collection) newValue);
                return;
            case 36:
                setMessageType((MessageKind) newValue);
                return;
            case 37:
                setSequenceNumber((String) newValue);
                return;
            case 38:
                setReturnValue((String) newValue);
                return;
            case 39:
                setCondition((String) newValue);
                return;
            case 40:
                setTimerValue((String) newValue);
                return;
            case 41:
                setSignature((String) newValue);
                return;
            case 42:
                setSource((ClassifierRole) newValue);
                return;
            case 43:
                setTarget((ClassifierRole) newValue);
                return;
            case 44:
                setFormalInterfaceItem((InterfaceItem) newValue);
                return;
            case 45:
                setCommunicationConnection((AssociationRole) newValue);
                return;
            case 46:
                setSourceExecutionOccurrence((ExecutionOccurrence) newValue);
                return;
            case 47:
                setTargetExecutionOccurrence((ExecutionOccurrence) newValue);
                return;
            case 48:
                setFlowPort((SysMLPort) newValue);
                return;
            case 49:
                setFormalType((ModelElement) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getMessage();
    }

    /**
     * Every case except the list stores null, which the getters read as not loaded. After
     * unsetting the condition, for example, the next getCondition reads it from Rhapsody again
     * instead of returning null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 35:
                getActualParameterList().clear();
                return;
            case 36:
                setMessageType((MessageKind) null);
                return;
            case 37:
                setSequenceNumber((String) null);
                return;
            case 38:
                setReturnValue((String) null);
                return;
            case 39:
                setCondition((String) null);
                return;
            case 40:
                setTimerValue((String) null);
                return;
            case 41:
                setSignature((String) null);
                return;
            case 42:
                setSource((ClassifierRole) null);
                return;
            case 43:
                setTarget((ClassifierRole) null);
                return;
            case 44:
                setFormalInterfaceItem((InterfaceItem) null);
                return;
            case 45:
                setCommunicationConnection((AssociationRole) null);
                return;
            case 46:
                setSourceExecutionOccurrence((ExecutionOccurrence) null);
                return;
            case 47:
                setTargetExecutionOccurrence((ExecutionOccurrence) null);
                return;
            case 48:
                setFlowPort((SysMLPort) null);
                return;
            case 49:
                setFormalType((ModelElement) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Resolves the actual parameters once. The cached list is the object eSet and eUnset clear and
     * refill.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getActualParameterList() {
        if (actualParameterList == null) {
            actualParameterList = resolve(getTypedComAccessor().getActualParameterList());
        }
        return actualParameterList;
    }

    /**
     * Loads and caches the communication connection on the first call. A cached NULL is returned
     * as null without a further lookup.
     */
    public AssociationRole getCommunicationConnection() {
        if (communicationConnection == null) {
            communicationConnection = resolve(getTypedComAccessor().getCommunicationConnection());
        }
        return (communicationConnection != NULL) ? ((AssociationRole) communicationConnection) : null;
    }

    /**
     * If Rhapsody returns null, the field stays null and every call asks again. The other string
     * getters below follow the same rule.
     */
    public String getCondition() {
        if (condition == null) {
            condition = getTypedComAccessor().getCondition();
        }
        return condition;
    }

    /**
     * Any exception from the COM call or from resolve is swallowed and NULL is cached. A message
     * whose flow port cannot be read therefore returns null now and on every later call, without
     * retrying.
     */
    public SysMLPort getFlowPort() {
        if (flowPort == null) {
            try {
                flowPort = resolve(getTypedComAccessor().getFlowPort());
            } catch (Exception e) {
                flowPort = NULL;
            }
        }
        return (flowPort != NULL) ? ((SysMLPort) flowPort) : null;
    }

    /**
     * Has no exception handling, so a failing COM call reaches the caller and leaves the field
     * null, which means the next call tries again.
     */
    public InterfaceItem getFormalInterfaceItem() {
        if (formalInterfaceItem == null) {
            formalInterfaceItem = resolve(getTypedComAccessor().getFormalInterfaceItem());
        }
        return (formalInterfaceItem != NULL) ? ((InterfaceItem) formalInterfaceItem) : null;
    }

    /**
     * The result is typed only as ModelElement, so a caller that needs a concrete kind has to
     * check it.
     */
    public ModelElement getFormalType() {
        if (formalType == null) {
            formalType = resolve(getTypedComAccessor().getFormalType());
        }
        return (formalType != NULL) ? ((ModelElement) formalType) : null;
    }

    /**
     * Caches the converted kind. If the converter returns null, the field stays null and the
     * conversion runs again on each call.
     */
    public MessageKind getMessageType() {
        if (messageType == null) {
            messageType = RhapsodyEnumerationConverter.getMDWMessageType(getTypedComAccessor().getMessageType());
        }
        return messageType;
    }

    public String getReturnValue() {
        if (returnValue == null) {
            returnValue = getTypedComAccessor().getReturnValue();
        }
        return returnValue;
    }

    /**
     * The sequence number is kept as the string Rhapsody returns; it is not parsed into a number.
     */
    public String getSequenceNumber() {
        if (sequenceNumber == null) {
            sequenceNumber = getTypedComAccessor().getSequenceNumber();
        }
        return sequenceNumber;
    }

    public String getSignature() {
        if (signature == null) {
            signature = getTypedComAccessor().getSignature();
        }
        return signature;
    }

    /**
     * Only RhapsodyRuntimeException is turned into a cached NULL here. Other exceptions propagate
     * and leave the source unloaded, whereas getFlowPort catches every Exception.
     */
    public ClassifierRole getSource() {
        if (source == null) {
            try {
                source = resolve(getTypedComAccessor().getSource());
            } catch (RhapsodyRuntimeException e) {
                source = NULL;
            }
        }
        return (source != NULL) ? ((ClassifierRole) source) : null;
    }

    /**
     * The source and target execution occurrences use the plain lazy pattern with no exception
     * handling.
     */
    public ExecutionOccurrence getSourceExecutionOccurrence() {
        if (sourceExecutionOccurrence == null) {
            sourceExecutionOccurrence = resolve(getTypedComAccessor().getSourceExecutionOccurrence());
        }
        return (sourceExecutionOccurrence != NULL) ? ((ExecutionOccurrence) sourceExecutionOccurrence) : null;
    }

    /**
     * Unlike getSource, this has no catch, so a Rhapsody error while reading the target reaches
     * the caller.
     */
    public ClassifierRole getTarget() {
        if (target == null) {
            target = resolve(getTypedComAccessor().getTarget());
        }
        return (target != NULL) ? ((ClassifierRole) target) : null;
    }

    public ExecutionOccurrence getTargetExecutionOccurrence() {
        if (targetExecutionOccurrence == null) {
            targetExecutionOccurrence = resolve(getTypedComAccessor().getTargetExecutionOccurrence());
        }
        return (targetExecutionOccurrence != NULL) ? ((ExecutionOccurrence) targetExecutionOccurrence) : null;
    }

    public String getTimerValue() {
        if (timerValue == null) {
            timerValue = getTypedComAccessor().getTimerValue();
        }
        return timerValue;
    }

    /**
     * Casts the base accessor to IRPMessage. Every lazy getter in this class reads Rhapsody
     * through it, and an accessor of another kind makes the cast throw.
     */
    private IRPMessage getTypedComAccessor() {
        return (IRPMessage) super.getComAccessor();
    }

    /**
     * The setters assign the field only and do not write to Rhapsody. Passing null makes the
     * matching getter reload from the COM object, while passing a value stops any later load.
     */
    public void setCommunicationConnection(AssociationRole newCommunicationConnection) {
        communicationConnection = newCommunicationConnection;
    }

    public void setCondition(String newCondition) {
        condition = newCondition;
    }

    /**
     * Assigning a port replaces a NULL that getFlowPort cached after a failed lookup.
     */
    public void setFlowPort(SysMLPort newFlowPort) {
        flowPort = newFlowPort;
    }

    public void setFormalInterfaceItem(InterfaceItem newFormalInterfaceItem) {
        formalInterfaceItem = newFormalInterfaceItem;
    }

    public void setFormalType(ModelElement newFormalType) {
        formalType = newFormalType;
    }

    /**
     * A null kind is computed again through the converter on the next getMessageType call.
     */
    public void setMessageType(MessageKind newMessageType) {
        messageType = newMessageType;
    }

    public void setReturnValue(String newReturnValue) {
        returnValue = newReturnValue;
    }

    public void setSequenceNumber(String newSequenceNumber) {
        sequenceNumber = newSequenceNumber;
    }

    public void setSignature(String newSignature) {
        signature = newSignature;
    }

    /**
     * Assigning a source replaces a NULL that getSource cached after a RhapsodyRuntimeException.
     */
    public void setSource(ClassifierRole newSource) {
        source = newSource;
    }

    public void setSourceExecutionOccurrence(ExecutionOccurrence newSourceExecutionOccurrence) {
        sourceExecutionOccurrence = newSourceExecutionOccurrence;
    }

    public void setTarget(ClassifierRole newTarget) {
        target = newTarget;
    }

    public void setTargetExecutionOccurrence(ExecutionOccurrence newTargetExecutionOccurrence) {
        targetExecutionOccurrence = newTargetExecutionOccurrence;
    }

    public void setTimerValue(String newTimerValue) {
        timerValue = newTimerValue;
    }

} //MessageImpl
