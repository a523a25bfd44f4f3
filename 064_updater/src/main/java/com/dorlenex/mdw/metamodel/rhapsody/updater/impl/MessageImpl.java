/*
 * Presents a Rhapsody message as an EMF model object. Each property is read lazily from the
 * IRPMessage COM accessor and cached in a field. Each getter fills its field on first use through
 * basicSetX(apiGetX()) and returns it through basicGetX, which turns the stored absent marker back
 * into null or an empty string. Each setter calls apiSetX, then clears the field and calls the
 * getter again, so the cache holds what Rhapsody now reports, and it gathers errors from both
 * steps into one RuntimeException. The reflective methods eGet, eSet, eIsSet and eUnset route
 * feature IDs 35 to 49 to these accessors, and the actual parameter list is a
 * ProxyObject.CustomizableList wired to the static callback objects declared first.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.telelogic.rhapsody.core.IRPClassifier;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPMessage;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Each cache field has three states: null means not read yet, the inherited NULL marker means read
 * and absent, and any other value is the cached property. Getters query Rhapsody only in the first
 * state, so clearing a field to null is how the class forces a reread.
 */
public class MessageImpl extends ModelElementImpl implements Message {

    /**
     * Read callback handed to the parameter list. It asks Rhapsody for the current actual
     * parameters as an IRPCollection through apiGetActualParameterList, so each use fetches fresh
     * data rather than a cached copy.
     */
    private static final ProxyObject.CollectionGetter<MessageImpl> ACTUALPARAMETERLIST_GET =
            new ProxyObject.IRPCollectionGetter<MessageImpl>() {
                @Override
                public IRPCollection get(MessageImpl source) {
                    return source.apiGetActualParameterList();
                }
            };

    /**
     * Add callback for the parameter list. It forwards to apiSetActualParameterList_add, which
     * throws UnsupportedOperationException, so additions cannot be written back to Rhapsody
     * through this path.
     */
    private static final ProxyObject.Modifier<MessageImpl, MDWEList> ACTUALPARAMETERLIST_ADD =
            new ProxyObject.Modifier<MessageImpl, MDWEList>() {
                @Override
                public void run(MessageImpl source, MDWEList target) {
                    source.apiSetActualParameterList_add(target);
                }
            };

    /**
     * Remove callback for the parameter list. It forwards to apiSetActualParameterList_remove,
     * which throws UnsupportedOperationException in the same way as the add callback.
     */
    private static final ProxyObject.Modifier<MessageImpl, MDWEList> ACTUALPARAMETERLIST_REMOVE =
            new ProxyObject.Modifier<MessageImpl, MDWEList>() {
                @Override
                public void run(MessageImpl source, MDWEList target) {
                    source.apiSetActualParameterList_remove(target);
                }
            };

    /**
     * Self-refresh callback for the list. Its target argument is ignored, and it calls
     * apiSetActualParameterList_refreshSelf, whose body is empty.
     */
    private static final ProxyObject.RefreshObjectMethod<MessageImpl, MessageImpl> ACTUALPARAMETERLIST_REFRESH_SELF =
            new ProxyObject.RefreshObjectMethod<MessageImpl, MessageImpl>() {
                @Override
                public void run(MessageImpl source, MessageImpl target) {
                    source.apiSetActualParameterList_refreshSelf();
                }
            };

    /**
     * No refresh callback is supplied for the list's elements; getActualParameterList passes this
     * null into the list's last slot.
     */
    private static final ProxyObject.RefreshObjectMethod<MessageImpl, MDWEList> ACTUALPARAMETERLIST_REFRESH_TARGET =
            null;
    /**
     * Reference caches are typed Object so they can hold either a model element or the NULL
     * marker. basicGetX casts only after ruling out the marker, and returns null for it.
     */
    protected Object communicationConnection = null;

    /**
     * String caches store "" when Rhapsody reports null, so a property that has been read is never
     * mistaken for the unread state.
     */
    protected String condition = null;

    protected Object flowPort = null;

    protected Object formalInterfaceItem = null;

    /**
     * Unlike the other caches, a null kind from Rhapsody is stored as null. getMessageType
     * therefore asks Rhapsody again on every call until it gets a non-null kind.
     */
    protected MessageKind messageType = null;

    protected String returnValue = null;

    protected String sequenceNumber = null;

    protected String signature = null;

    protected Object source = null;

    protected Object sourceExecutionOccurrence = null;

    protected Object target = null;

    protected Object targetExecutionOccurrence = null;

    protected String timerValue = null;

    /**
     * Created by the first getActualParameterList call and reused after that. eUnset(35) drops it,
     * so the next call builds a new list object.
     */
    protected MDWEList actualParameterList = null;

    /**
     * Protected, so only subclasses and classes in this package can construct a message. All
     * caches start in the unread state.
     */
    protected MessageImpl() {
        super();
    }

    /**
     * Maps feature IDs 35 to 49 onto the lazy getters, so reading a feature reflectively may
     * trigger a Rhapsody query; resolve and coreType are not used for these IDs. For example,
     * eGet(42, true, false) returns getSource(), which loads the source role on first use and
     * returns the cached role on later calls.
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
            return getSource();
        case 43:
            return getTarget();
        case 44:
            return getFormalInterfaceItem();
        case 45:
            return getCommunicationConnection();
        case 46:
            return getSourceExecutionOccurrence();
        case 47:
            return getTargetExecutionOccurrence();
        case 48:
            return getFlowPort();
        case 49:
            return getFormalType();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    /**
     * IDs 36 to 41 always report set, without reading anything. IDs 42 to 49 call their getters,
     * so an unread value is loaded before the test. ID 35 only reports whether the list object
     * exists, not whether it holds any elements.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 35:
            if (this.actualParameterList != null) {
                return true;
            }
            return false;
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
            // The getter is used rather than the field, so an unread source is fetched first. A
            // source cached as the NULL marker comes back as null, so the result is false.
            if (getSource() != null) {
                return true;
            }
            return false;
        case 43:
            if (getTarget() != null) {
                return true;
            }
            return false;
        case 44:
            if (getFormalInterfaceItem() != null) {
                return true;
            }
            return false;
        case 45:
            if (getCommunicationConnection() != null) {
                return true;
            }
            return false;
        case 46:
            if (getSourceExecutionOccurrence() != null) {
                return true;
            }
            return false;
        case 47:
            if (getTargetExecutionOccurrence() != null) {
                return true;
            }
            return false;
        case 48:
            if (getFlowPort() != null) {
                return true;
            }
            return false;
        case 49:
            return getFormalType() != null;
        default:
            return super.eIsSet(featureID);
        }
    }

    /**
     * Routes each ID to its setter after casting newValue to the feature's type. A value of the
     * wrong type fails with ClassCastException before anything reaches Rhapsody.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 35:
            // The whole list is replaced as clear followed by addAll on the proxy list. The list
            // object is kept and only its contents change, and newValue must be a Collection.
            getActualParameterList().clear();
            getActualParameterList().addAll((Collection<? extends Object>) newValue);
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
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    /**
     * Ties this implementation to the Message class in RhapsodyPackage; EMF reads the feature
     * metadata for this object from there.
     */
    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getMessage();
    }

    /**
     * Unsetting only drops the cached value and writes nothing to Rhapsody, so the next getter
     * call reads the property again. For example, after eUnset(43) the next getTarget() calls
     * apiGetTarget().
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 35:
            this.actualParameterList = null;
            return;
        case 36:
            this.messageType = null;
            return;
        case 37:
            this.sequenceNumber = null;
            return;
        case 38:
            this.returnValue = null;
            return;
        case 39:
            this.condition = null;
            return;
        case 40:
            this.timerValue = null;
            return;
        case 41:
            this.signature = null;
            return;
        case 42:
            this.source = null;
            return;
        case 43:
            this.target = null;
            return;
        case 44:
            this.formalInterfaceItem = null;
            return;
        case 45:
            this.communicationConnection = null;
            return;
        case 46:
            this.sourceExecutionOccurrence = null;
            return;
        case 47:
            this.targetExecutionOccurrence = null;
            return;
        case 48:
            this.flowPort = null;
            return;
        case 49:
            this.formalType = null;
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    /**
     * Returns the COM object behind this element, typed as IRPMessage. Every apiGet and apiSet
     * method in this class goes through it.
     */
    @Override
    IRPMessage getTypedComAccessor() {
        return super.getComAccessor(IRPMessage.class);
    }


    /**
     * Loads the connection on first use and caches it. If Rhapsody has none, the NULL marker is
     * stored so later calls skip the COM query. A Rhapsody failure becomes a RuntimeException
     * carrying the application's last error message.
     */
    @Override
    public AssociationRole getCommunicationConnection() {
        if (this.communicationConnection == null) {
            try {
                // basicSetCommunicationConnection turns a null result into the NULL marker, so
                // this branch runs once until the field is cleared again.
                basicSetCommunicationConnection(apiGetCommunicationConnection());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get communicationConnection: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetCommunicationConnection();
    }


    /**
     * Lazy read of the guard text. A null from Rhapsody is stored as "", so a message without a
     * condition reads as "" rather than null.
     */
    @Override
    public String getCondition() {
        if (this.condition == null) {
            try {
                basicSetCondition(apiGetCondition());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get condition: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetCondition();
    }


    /**
     * apiGetFlowPort turns a Rhapsody failure into null, which basicSetFlowPort caches as the NULL
     * marker. A port that cannot be read therefore reports null instead of throwing.
     */
    @Override
    public SysMLPort getFlowPort() {
        if (this.flowPort == null) {
            try {
                basicSetFlowPort(apiGetFlowPort());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get flowPort: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetFlowPort();
    }


    /**
     * Loads and caches the formal interface item; an absent item is kept as the NULL marker and
     * returned as null.
     */
    @Override
    public InterfaceItem getFormalInterfaceItem() {
        if (this.formalInterfaceItem == null) {
            try {
                basicSetFormalInterfaceItem(apiGetFormalInterfaceItem());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get formalInterfaceItem: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetFormalInterfaceItem();
    }


    /**
     * basicSetMessageType keeps null as null, so this test stays true after a null read and the
     * next call queries Rhapsody again.
     */
    @Override
    public MessageKind getMessageType() {
        if (this.messageType == null) {
            try {
                basicSetMessageType(apiGetMessageType());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get messageType: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetMessageType();
    }


    /**
     * Loads the return value text once; a null from Rhapsody becomes "" and is never reread until
     * the field is cleared.
     */
    @Override
    public String getReturnValue() {
        if (this.returnValue == null) {
            try {
                basicSetReturnValue(apiGetReturnValue());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get returnValue: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetReturnValue();
    }


    /**
     * Loads the sequence number text once, with null from Rhapsody cached as "".
     */
    @Override
    public String getSequenceNumber() {
        if (this.sequenceNumber == null) {
            try {
                basicSetSequenceNumber(apiGetSequenceNumber());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get sequenceNumber: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetSequenceNumber();
    }


    /**
     * Loads the signature text once, with null from Rhapsody cached as "".
     */
    @Override
    public String getSignature() {
        if (this.signature == null) {
            try {
                basicSetSignature(apiGetSignature());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get signature: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetSignature();
    }


    /**
     * Loads the sending classifier role once; when Rhapsody reports none, the NULL marker is
     * cached and null returned.
     */
    @Override
    public ClassifierRole getSource() {
        if (this.source == null) {
            try {
                basicSetSource(apiGetSource());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get source: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetSource();
    }


    /**
     * Loads the execution occurrence on the sending side once, caching the NULL marker when there
     * is none.
     */
    @Override
    public ExecutionOccurrence getSourceExecutionOccurrence() {
        if (this.sourceExecutionOccurrence == null) {
            try {
                basicSetSourceExecutionOccurrence(apiGetSourceExecutionOccurrence());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get sourceExecutionOccurrence: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetSourceExecutionOccurrence();
    }


    /**
     * Loads the receiving classifier role once, caching the NULL marker when there is none.
     */
    @Override
    public ClassifierRole getTarget() {
        if (this.target == null) {
            try {
                basicSetTarget(apiGetTarget());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get target: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetTarget();
    }


    /**
     * Loads the execution occurrence on the receiving side once, caching the NULL marker when
     * there is none.
     */
    @Override
    public ExecutionOccurrence getTargetExecutionOccurrence() {
        if (this.targetExecutionOccurrence == null) {
            try {
                basicSetTargetExecutionOccurrence(apiGetTargetExecutionOccurrence());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get targetExecutionOccurrence: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetTargetExecutionOccurrence();
    }


    /**
     * Loads the timer value text once, with null from Rhapsody cached as "".
     */
    @Override
    public String getTimerValue() {
        if (this.timerValue == null) {
            try {
                basicSetTimerValue(apiGetTimerValue());
            } catch (RhapsodyRuntimeException exception) {
                throw new RuntimeException("Cannot get timerValue: " + getComApplication().getErrorMessage());
            }
        }

        return basicGetTimerValue();
    }


    /**
     * Builds the proxy list once and binds it to the ActualParameterList feature of the Message
     * class. Reads go through ACTUALPARAMETERLIST_GET, changes go through the add and remove
     * modifiers, and refreshes go through the self callback, with no target callback. Unlike the
     * scalar getters, this method makes no Rhapsody call itself and cannot throw the "Cannot get"
     * error.
     */
    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public MDWEList getActualParameterList() {
        if (this.actualParameterList == null) {
            this.actualParameterList = new ProxyObject.CustomizableList<>(this,
                    RhapsodyPackage.eINSTANCE.getMessage_ActualParameterList(), ACTUALPARAMETERLIST_ADD,
                    ACTUALPARAMETERLIST_REMOVE, ACTUALPARAMETERLIST_GET, ACTUALPARAMETERLIST_REFRESH_SELF,
                    ACTUALPARAMETERLIST_REFRESH_TARGET);
        }
        return this.actualParameterList;
    }


    /**
     * Returns the cache as it stands, without a Rhapsody call. It gives null both for the NULL
     * marker and for a field that has not been read yet.
     */
    public AssociationRole basicGetCommunicationConnection() {
        return this.communicationConnection != NULL ? (AssociationRole) this.communicationConnection : null;
    }


    /**
     * Returns "" when the NULL marker is held, null when the field is unread, and otherwise the
     * cached text. It never calls Rhapsody.
     */
    public String basicGetCondition() {
        return this.condition != NULL ? this.condition : "";
    }


    public SysMLPort basicGetFlowPort() {
        return this.flowPort != NULL ? (SysMLPort) this.flowPort : null;
    }


    public InterfaceItem basicGetFormalInterfaceItem() {
        return this.formalInterfaceItem != NULL ? (InterfaceItem) this.formalInterfaceItem : null;
    }


    /**
     * Returns the cached kind or null, without querying Rhapsody.
     */
    public MessageKind basicGetMessageType() {
        return this.messageType != NULL ? this.messageType : null;
    }


    public String basicGetReturnValue() {
        return this.returnValue != NULL ? this.returnValue : "";
    }


    public String basicGetSequenceNumber() {
        return this.sequenceNumber != NULL ? this.sequenceNumber : "";
    }


    public String basicGetSignature() {
        return this.signature != NULL ? this.signature : "";
    }


    public ClassifierRole basicGetSource() {
        return this.source != NULL ? (ClassifierRole) this.source : null;
    }


    public ExecutionOccurrence basicGetSourceExecutionOccurrence() {
        return this.sourceExecutionOccurrence != NULL ? (ExecutionOccurrence) this.sourceExecutionOccurrence : null;
    }


    public ClassifierRole basicGetTarget() {
        return this.target != NULL ? (ClassifierRole) this.target : null;
    }


    public ExecutionOccurrence basicGetTargetExecutionOccurrence() {
        return this.targetExecutionOccurrence != NULL ? (ExecutionOccurrence) this.targetExecutionOccurrence : null;
    }


    public String basicGetTimerValue() {
        return this.timerValue != NULL ? this.timerValue : "";
    }


    /**
     * Stores the NULL marker for a null argument, so the getter treats the connection as read and
     * absent. It neither writes to Rhapsody nor sends any notification.
     */
    public void basicSetCommunicationConnection(AssociationRole newCommunicationConnection) {
        if (newCommunicationConnection == null) {
            this.communicationConnection = NULL;
        } else {
            this.communicationConnection = newCommunicationConnection;
        }
    }


    /**
     * A null argument becomes "", which marks the condition as read. For example,
     * basicSetCondition(null) followed by getCondition() returns "" without a Rhapsody call.
     */
    public void basicSetCondition(String newCondition) {
        this.condition = newCondition;
        if (this.condition == null) {
            this.condition = "";
        }
    }


    /**
     * Null is stored as the NULL marker, so getFlowPort treats the port as read and absent.
     */
    public void basicSetFlowPort(SysMLPort newFlowPort) {
        if (newFlowPort == null) {
            this.flowPort = NULL;
        } else {
            this.flowPort = newFlowPort;
        }
    }


    /**
     * Null is stored as the NULL marker, so getFormalInterfaceItem treats the item as read and
     * absent.
     */
    public void basicSetFormalInterfaceItem(InterfaceItem newFormalInterfaceItem) {
        if (newFormalInterfaceItem == null) {
            this.formalInterfaceItem = NULL;
        } else {
            this.formalInterfaceItem = newFormalInterfaceItem;
        }
    }


    /**
     * Stores the argument as is, including null, which leaves the cache in its unread state.
     */
    public void basicSetMessageType(MessageKind newMessageType) {
        this.messageType = newMessageType;
    }


    /**
     * A null return value is normalised to "", keeping the field out of the unread state.
     */
    public void basicSetReturnValue(String newReturnValue) {
        this.returnValue = newReturnValue;
        if (this.returnValue == null) {
            this.returnValue = "";
        }
    }


    /**
     * A null sequence number is normalised to "", keeping the field out of the unread state.
     */
    public void basicSetSequenceNumber(String newSequenceNumber) {
        this.sequenceNumber = newSequenceNumber;
        if (this.sequenceNumber == null) {
            this.sequenceNumber = "";
        }
    }


    /**
     * A null signature is normalised to "", keeping the field out of the unread state.
     */
    public void basicSetSignature(String newSignature) {
        this.signature = newSignature;
        if (this.signature == null) {
            this.signature = "";
        }
    }


    /**
     * Null is stored as the NULL marker, so the source counts as read and absent.
     */
    public void basicSetSource(ClassifierRole newSource) {
        if (newSource == null) {
            this.source = NULL;
        } else {
            this.source = newSource;
        }
    }


    /**
     * Null is stored as the NULL marker, so the sending occurrence counts as read and absent.
     */
    public void basicSetSourceExecutionOccurrence(ExecutionOccurrence newSourceExecutionOccurrence) {
        if (newSourceExecutionOccurrence == null) {
            this.sourceExecutionOccurrence = NULL;
        } else {
            this.sourceExecutionOccurrence = newSourceExecutionOccurrence;
        }
    }


    /**
     * Null is stored as the NULL marker, so the target counts as read and absent.
     */
    public void basicSetTarget(ClassifierRole newTarget) {
        if (newTarget == null) {
            this.target = NULL;
        } else {
            this.target = newTarget;
        }
    }


    /**
     * Null is stored as the NULL marker, so the receiving occurrence counts as read and absent.
     */
    public void basicSetTargetExecutionOccurrence(ExecutionOccurrence newTargetExecutionOccurrence) {
        if (newTargetExecutionOccurrence == null) {
            this.targetExecutionOccurrence = NULL;
        } else {
            this.targetExecutionOccurrence = newTargetExecutionOccurrence;
        }
    }


    /**
     * A null timer value is normalised to "", keeping the field out of the unread state.
     */
    public void basicSetTimerValue(String newTimerValue) {
        this.timerValue = newTimerValue;
        if (this.timerValue == null) {
            this.timerValue = "";
        }
    }

    /**
     * Fetches a fresh IRPCollection from Rhapsody on each call; nothing is cached here.
     */
    protected IRPCollection apiGetActualParameterList() {
        return getTypedComAccessor().getActualParameterList();
    }

    /**
     * Empty hook run by the list's self-refresh callback; it does nothing.
     */
    protected void apiSetActualParameterList_refreshSelf() {
    }

    /**
     * Asks Rhapsody for the connection and passes the COM result through resolve, then casts it to
     * AssociationRole. A result of another type fails with ClassCastException.
     */
    protected AssociationRole apiGetCommunicationConnection() {
        return (AssociationRole) resolve(getTypedComAccessor().getCommunicationConnection());
    }

    /**
     * Empty hooks run by setCommunicationConnection after the write; they do nothing.
     */
    protected void apiSetCommunicationConnection_refreshSelf() {
    }

    protected void apiSetCommunicationConnection_refreshTarget(AssociationRoleImpl communicationConnection) {
    }

    /**
     * Writing the connection throws UnsupportedOperationException. This is not a
     * RhapsodyRuntimeException, so setCommunicationConnection does not catch it and stops before
     * clearing its cache.
     */
    protected void apiSetCommunicationConnection(AssociationRoleImpl newCommunicationConnection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the condition text straight from the COM accessor; the getter turns a null result into
     * "".
     */
    protected String apiGetCondition() {
        return getTypedComAccessor().getCondition();
    }

    protected void apiSetCondition_refreshSelf() {
    }

    protected void apiSetCondition(String newCondition) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the other reference readers, this one absorbs the Rhapsody failure itself.
     * getFlowPort then caches the NULL marker for a port that could not be read, and no retry
     * happens until the cache is cleared.
     */
    protected SysMLPort apiGetFlowPort() {
        try {
            return (SysMLPort) resolve(getTypedComAccessor().getFlowPort());
        } catch (RhapsodyRuntimeException exception) {
            // Exception accessing FlowPort property should return null
            return null;
        }
    }

    protected void apiSetFlowPort_refreshSelf() {
    }

    protected void apiSetFlowPort_refreshTarget(SysMLPortImpl flowPort) {
    }

    protected void apiSetFlowPort(SysMLPortImpl newFlowPort) {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves the formal interface item reported by Rhapsody and casts it to InterfaceItem.
     */
    protected InterfaceItem apiGetFormalInterfaceItem() {
        return (InterfaceItem) resolve(getTypedComAccessor().getFormalInterfaceItem());
    }

    protected void apiSetFormalInterfaceItem_refreshSelf() {
    }

    protected void apiSetFormalInterfaceItem_refreshTarget(InterfaceItemImpl formalInterfaceItem) {
    }

    /**
     * Writing the interface item throws UnsupportedOperationException, which passes straight out
     * of setFormalInterfaceItem.
     */
    protected void apiSetFormalInterfaceItem(InterfaceItemImpl newFormalInterfaceItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts Rhapsody's message type into the MessageKind enumeration through
     * RhapsodyEnumerationConverter. The getter caches the result only if the converter returns a
     * non-null value.
     */
    protected MessageKind apiGetMessageType() {
        return RhapsodyEnumerationConverter.getMDWMessageType(getTypedComAccessor().getMessageType());
    }

    protected void apiSetMessageType_refreshSelf() {
    }

    protected void apiSetMessageType(MessageKind newMessageType) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the return value text from the accessor; null is normalised later by
     * basicSetReturnValue.
     */
    protected String apiGetReturnValue() {
        return getTypedComAccessor().getReturnValue();
    }

    protected void apiSetReturnValue_refreshSelf() {
    }

    protected void apiSetReturnValue(String newReturnValue) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the sequence number text from the accessor; null is normalised later by
     * basicSetSequenceNumber.
     */
    protected String apiGetSequenceNumber() {
        return getTypedComAccessor().getSequenceNumber();
    }

    protected void apiSetSequenceNumber_refreshSelf() {
    }

    protected void apiSetSequenceNumber(String newSequenceNumber) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the signature text from the accessor; null is normalised later by basicSetSignature.
     */
    protected String apiGetSignature() {
        return getTypedComAccessor().getSignature();
    }

    protected void apiSetSignature_refreshSelf() {
    }

    protected void apiSetSignature(String newSignature) {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves the source reported by Rhapsody and casts it to ClassifierRole.
     */
    protected ClassifierRole apiGetSource() {
        return (ClassifierRole) resolve(getTypedComAccessor().getSource());
    }

    protected void apiSetSource_refreshSelf() {
    }

    protected void apiSetSource_refreshTarget(ClassifierRoleImpl source) {
    }

    protected void apiSetSource(ClassifierRoleImpl newSource) {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves the sending execution occurrence and casts it to ExecutionOccurrence.
     */
    protected ExecutionOccurrence apiGetSourceExecutionOccurrence() {
        return (ExecutionOccurrence) resolve(getTypedComAccessor().getSourceExecutionOccurrence());
    }

    protected void apiSetSourceExecutionOccurrence_refreshSelf() {
    }

    protected void apiSetSourceExecutionOccurrence_refreshTarget(ExecutionOccurrenceImpl sourceExecutionOccurrence) {
    }

    protected void apiSetSourceExecutionOccurrence(ExecutionOccurrenceImpl newSourceExecutionOccurrence) {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves the target reported by Rhapsody and casts it to ClassifierRole.
     */
    protected ClassifierRole apiGetTarget() {
        return (ClassifierRole) resolve(getTypedComAccessor().getTarget());
    }

    protected void apiSetTarget_refreshSelf() {
    }

    protected void apiSetTarget_refreshTarget(ClassifierRoleImpl target) {
    }

    protected void apiSetTarget(ClassifierRoleImpl newTarget) {
        throw new UnsupportedOperationException();
    }

    /**
     * Resolves the receiving execution occurrence and casts it to ExecutionOccurrence.
     */
    protected ExecutionOccurrence apiGetTargetExecutionOccurrence() {
        return (ExecutionOccurrence) resolve(getTypedComAccessor().getTargetExecutionOccurrence());
    }

    protected void apiSetTargetExecutionOccurrence_refreshSelf() {
    }

    protected void apiSetTargetExecutionOccurrence_refreshTarget(ExecutionOccurrenceImpl targetExecutionOccurrence) {
    }

    protected void apiSetTargetExecutionOccurrence(ExecutionOccurrenceImpl newTargetExecutionOccurrence) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the timer value text from the accessor; null is normalised later by
     * basicSetTimerValue.
     */
    protected String apiGetTimerValue() {
        return getTypedComAccessor().getTimerValue();
    }

    protected void apiSetTimerValue_refreshSelf() {
    }

    protected void apiSetTimerValue(String newTimerValue) {
        throw new UnsupportedOperationException();
    }

    /**
     * Target of ACTUALPARAMETERLIST_ADD. It throws UnsupportedOperationException, as does the
     * remove variant below.
     */
    protected void apiSetActualParameterList_add(MDWEList newactualParameterList) {
        throw new UnsupportedOperationException();
    }

    protected void apiSetActualParameterList_remove(MDWEList removedactualParameterList) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes through Rhapsody and then rereads. The old value is fetched first so its side can be
     * refreshed, and a Rhapsody error from the write is held in setError instead of thrown. The
     * cache is then cleared and reloaded, so it reflects what Rhapsody reports rather than the
     * argument. If the reload also fails, both messages are joined; if only the write failed, that
     * error is thrown after the reload.
     */
    @Override
    public void setCommunicationConnection(AssociationRole newCommunicationConnection) {
        String setError = null;
        // Read before the write so the element losing this message can be refreshed afterwards.
        // This call may itself load the value from Rhapsody.
        AssociationRole oldCommunicationConnection = this.getCommunicationConnection();
        try {
            // The cast accepts an AssociationRoleImpl or null. Any other implementation throws
            // ClassCastException here, and that is not caught.
            apiSetCommunicationConnection((AssociationRoleImpl) newCommunicationConnection);
        } catch (RhapsodyRuntimeException exception) {
            // The message is captured at once and execution continues, so the cache is still
            // refreshed after a failed write.
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetCommunicationConnection_refreshSelf();
            // Clearing to null, not to the NULL marker, makes the next line query Rhapsody again.
            this.communicationConnection = null;
            getCommunicationConnection();
            // The old and the new element are each refreshed only when non-null. For example,
            // changing from role A to null refreshes only A.
            if (oldCommunicationConnection != null) {
                apiSetCommunicationConnection_refreshTarget((AssociationRoleImpl) oldCommunicationConnection);
            }
            if (newCommunicationConnection != null) {
                apiSetCommunicationConnection_refreshTarget((AssociationRoleImpl) newCommunicationConnection);
            }
        } catch (RhapsodyRuntimeException exception) {
            // Both the write and the reload failed, so one exception reports the two messages
            // together.
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        // Thrown last, so a failed write still leaves the cache matching Rhapsody.
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Same write-then-reread sequence, without tracking an old value, since a string has no other
     * side to refresh. apiSetCondition throws UnsupportedOperationException, which passes straight
     * out.
     */
    @Override
    public void setCondition(String newCondition) {
        String setError = null;
        try {
            apiSetCondition(newCondition);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetCondition_refreshSelf();
            this.condition = null;
            getCondition();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Follows the connection setter's sequence for the port. Because getFlowPort absorbs read
     * failures, the reload yields null rather than an error when the port cannot be read.
     */
    @Override
    public void setFlowPort(SysMLPort newFlowPort) {
        String setError = null;
        SysMLPort oldFlowPort = this.getFlowPort();
        try {
            apiSetFlowPort((SysMLPortImpl) newFlowPort);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetFlowPort_refreshSelf();
            this.flowPort = null;
            getFlowPort();
            if (oldFlowPort != null) {
                apiSetFlowPort_refreshTarget((SysMLPortImpl) oldFlowPort);
            }
            if (newFlowPort != null) {
                apiSetFlowPort_refreshTarget((SysMLPortImpl) newFlowPort);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Same sequence for the interface item: remember the old item, write, clear, reload, then
     * refresh the old and new items when each is non-null.
     */
    @Override
    public void setFormalInterfaceItem(InterfaceItem newFormalInterfaceItem) {
        String setError = null;
        InterfaceItem oldFormalInterfaceItem = this.getFormalInterfaceItem();
        try {
            apiSetFormalInterfaceItem((InterfaceItemImpl) newFormalInterfaceItem);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetFormalInterfaceItem_refreshSelf();
            this.formalInterfaceItem = null;
            getFormalInterfaceItem();
            if (oldFormalInterfaceItem != null) {
                apiSetFormalInterfaceItem_refreshTarget((InterfaceItemImpl) oldFormalInterfaceItem);
            }
            if (newFormalInterfaceItem != null) {
                apiSetFormalInterfaceItem_refreshTarget((InterfaceItemImpl) newFormalInterfaceItem);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * After the reload, messageType may still be null if Rhapsody reported no kind, so the next
     * getMessageType queries again.
     */
    @Override
    public void setMessageType(MessageKind newMessageType) {
        String setError = null;
        try {
            apiSetMessageType(newMessageType);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetMessageType_refreshSelf();
            this.messageType = null;
            getMessageType();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Write-then-reread for the return value. After a successful reload the cache holds Rhapsody's
     * text, or "" for none.
     */
    @Override
    public void setReturnValue(String newReturnValue) {
        String setError = null;
        try {
            apiSetReturnValue(newReturnValue);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetReturnValue_refreshSelf();
            this.returnValue = null;
            getReturnValue();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Write-then-reread for the sequence number, with the same error merging as the other setters.
     */
    @Override
    public void setSequenceNumber(String newSequenceNumber) {
        String setError = null;
        try {
            apiSetSequenceNumber(newSequenceNumber);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetSequenceNumber_refreshSelf();
            this.sequenceNumber = null;
            getSequenceNumber();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Write-then-reread for the signature, with the same error merging as the other setters.
     */
    @Override
    public void setSignature(String newSignature) {
        String setError = null;
        try {
            apiSetSignature(newSignature);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetSignature_refreshSelf();
            this.signature = null;
            getSignature();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Reassigns the source role. The previous role is fetched first so both it and the new role
     * can be refreshed once the reread succeeds.
     */
    @Override
    public void setSource(ClassifierRole newSource) {
        String setError = null;
        ClassifierRole oldSource = this.getSource();
        try {
            apiSetSource((ClassifierRoleImpl) newSource);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetSource_refreshSelf();
            this.source = null;
            getSource();
            if (oldSource != null) {
                apiSetSource_refreshTarget((ClassifierRoleImpl) oldSource);
            }
            if (newSource != null) {
                apiSetSource_refreshTarget((ClassifierRoleImpl) newSource);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Reassigns the sending execution occurrence, refreshing the previous and the new occurrence
     * after the reread when each is non-null.
     */
    @Override
    public void setSourceExecutionOccurrence(ExecutionOccurrence newSourceExecutionOccurrence) {
        String setError = null;
        ExecutionOccurrence oldSourceExecutionOccurrence = this.getSourceExecutionOccurrence();
        try {
            apiSetSourceExecutionOccurrence((ExecutionOccurrenceImpl) newSourceExecutionOccurrence);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetSourceExecutionOccurrence_refreshSelf();
            this.sourceExecutionOccurrence = null;
            getSourceExecutionOccurrence();
            if (oldSourceExecutionOccurrence != null) {
                apiSetSourceExecutionOccurrence_refreshTarget((ExecutionOccurrenceImpl) oldSourceExecutionOccurrence);
            }
            if (newSourceExecutionOccurrence != null) {
                apiSetSourceExecutionOccurrence_refreshTarget((ExecutionOccurrenceImpl) newSourceExecutionOccurrence);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Reassigns the target role, refreshing the previous and the new role after the reread when
     * each is non-null.
     */
    @Override
    public void setTarget(ClassifierRole newTarget) {
        String setError = null;
        ClassifierRole oldTarget = this.getTarget();
        try {
            apiSetTarget((ClassifierRoleImpl) newTarget);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetTarget_refreshSelf();
            this.target = null;
            getTarget();
            if (oldTarget != null) {
                apiSetTarget_refreshTarget((ClassifierRoleImpl) oldTarget);
            }
            if (newTarget != null) {
                apiSetTarget_refreshTarget((ClassifierRoleImpl) newTarget);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Reassigns the receiving execution occurrence, refreshing the previous and the new occurrence
     * after the reread when each is non-null.
     */
    @Override
    public void setTargetExecutionOccurrence(ExecutionOccurrence newTargetExecutionOccurrence) {
        String setError = null;
        ExecutionOccurrence oldTargetExecutionOccurrence = this.getTargetExecutionOccurrence();
        try {
            apiSetTargetExecutionOccurrence((ExecutionOccurrenceImpl) newTargetExecutionOccurrence);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetTargetExecutionOccurrence_refreshSelf();
            this.targetExecutionOccurrence = null;
            getTargetExecutionOccurrence();
            if (oldTargetExecutionOccurrence != null) {
                apiSetTargetExecutionOccurrence_refreshTarget((ExecutionOccurrenceImpl) oldTargetExecutionOccurrence);
            }
            if (newTargetExecutionOccurrence != null) {
                apiSetTargetExecutionOccurrence_refreshTarget((ExecutionOccurrenceImpl) newTargetExecutionOccurrence);
            }
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * Write-then-reread for the timer value, with the same error merging as the other setters.
     */
    @Override
    public void setTimerValue(String newTimerValue) {
        String setError = null;
        try {
            apiSetTimerValue(newTimerValue);
        } catch (RhapsodyRuntimeException exception) {
            setError = getComApplication().getErrorMessage();
        }
        try {
            apiSetTimerValue_refreshSelf();
            this.timerValue = null;
            getTimerValue();
        } catch (RhapsodyRuntimeException exception) {
            if (setError != null) {
                throw new RuntimeException("Cannot set value: " + setError + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (setError != null) {
            throw new RuntimeException("Cannot set value: " + setError);
        }
    }

    /**
     * The formal type of the message, read from Rhapsody on first use; setting it sets it in
     * Rhapsody.
     */
    protected Object formalType = null;

    /**
     * Reads the formal type without the RuntimeException wrapping the other getters use, so a
     * Rhapsody failure propagates unchanged. An absent type is cached as the NULL marker and
     * returned as null.
     */
    public ModelElement getFormalType() {
        if (formalType == null) {
            formalType = resolve(getTypedComAccessor().getFormalType());
            if (formalType == null) {
                formalType = NULL;
            }
        }
        return formalType != NULL ? (ModelElement) formalType : null;
    }

    /**
     * Sets the type on the accessor and then caches the argument itself instead of rereading it. A
     * non-null argument must be a ProxyObject, whose COM object is fetched as an IRPClassifier.
     * Passing null hands null to the accessor and leaves the cache unread, so the next
     * getFormalType asks Rhapsody again.
     */
    public void setFormalType(ModelElement newFormalType) {
        getTypedComAccessor().setFormalType(newFormalType == null ? null : getComAccessor((ProxyObject) newFormalType, IRPClassifier.class));
        formalType = newFormalType;
    }
} //MessageImpl
