/*
 * Holds the state of a message in an EMF model: a lazily built list of parameter strings, a kind,
 * five string attributes and seven references to other model objects. Each typed setter stores the
 * new value and, when notification is required, sends a SET notification. That notification
 * carries the old value, the new value and a feature ID from 35 to 48. Each reference getter swaps
 * a stored proxy for its resolved object and reports that with a RESOLVE notification, while the
 * basicGet variants return the stored value untouched. The reflective eGet, eSet, eUnset and
 * eIsSet methods route the same feature IDs to these accessors and pass any other ID to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getActualParameterList <em>Actual Parameter List</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getMessageType <em>Message Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getSequenceNumber <em>Sequence Number</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getReturnValue <em>Return Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getCondition <em>Condition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getTimerValue <em>Timer Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getSignature <em>Signature</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getSource <em>Source</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getTarget <em>Target</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getFormalInterfaceItem <em>Formal Interface Item</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getCommunicationConnection <em>Communication Connection</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getSourceExecutionOccurrence <em>Source Execution Occurrence</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getTargetExecutionOccurrence <em>Target Execution Occurrence</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessageImpl#getFlowPort <em>Flow Port</em>}</li>
 * </ul>
 * </p>
 */
public class MessageImpl extends ModelElementImpl implements Message {
	/**
	 * The cached value of the '{@link #getActualParameterList() <em>Actual Parameter List</em>}' attribute list.
	 * @see #getActualParameterList()
	 */
	protected MDWEList actualParameterList;
	/**
	 * The default value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
	 * @see #getMessageType()
	 */
	protected static final MessageKind MESSAGE_TYPE_EDEFAULT = MessageKind.CREATE_LITERAL;
	/**
	 * The cached value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
	 * @see #getMessageType()
	 */
	protected MessageKind messageType = MESSAGE_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getSequenceNumber() <em>Sequence Number</em>}' attribute.
	 * @see #getSequenceNumber()
	 */
	protected static final String SEQUENCE_NUMBER_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getSequenceNumber() <em>Sequence Number</em>}' attribute.
	 * @see #getSequenceNumber()
	 */
	protected String sequenceNumber = SEQUENCE_NUMBER_EDEFAULT;
	/**
	 * The default value of the '{@link #getReturnValue() <em>Return Value</em>}' attribute.
	 * @see #getReturnValue()
	 */
	protected static final String RETURN_VALUE_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getReturnValue() <em>Return Value</em>}' attribute.
	 * @see #getReturnValue()
	 */
	protected String returnValue = RETURN_VALUE_EDEFAULT;
	/**
	 * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected static final String CONDITION_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected String condition = CONDITION_EDEFAULT;
	/**
	 * The default value of the '{@link #getTimerValue() <em>Timer Value</em>}' attribute.
	 * @see #getTimerValue()
	 */
	protected static final String TIMER_VALUE_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getTimerValue() <em>Timer Value</em>}' attribute.
	 * @see #getTimerValue()
	 */
	protected String timerValue = TIMER_VALUE_EDEFAULT;
	/**
	 * The default value of the '{@link #getSignature() <em>Signature</em>}' attribute.
	 * @see #getSignature()
	 */
	protected static final String SIGNATURE_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getSignature() <em>Signature</em>}' attribute.
	 * @see #getSignature()
	 */
	protected String signature = SIGNATURE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * @see #getSource()
	 */
	protected ClassifierRole source;
	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected ClassifierRole target;
	/**
	 * The cached value of the '{@link #getFormalInterfaceItem() <em>Formal Interface Item</em>}' reference.
	 * @see #getFormalInterfaceItem()
	 */
	protected InterfaceItem formalInterfaceItem;
	/**
	 * The cached value of the '{@link #getCommunicationConnection() <em>Communication Connection</em>}' reference.
	 * @see #getCommunicationConnection()
	 */
	protected AssociationRole communicationConnection;
	/**
	 * The cached value of the '{@link #getSourceExecutionOccurrence() <em>Source Execution Occurrence</em>}' reference.
	 * @see #getSourceExecutionOccurrence()
	 */
	protected ExecutionOccurrence sourceExecutionOccurrence;
	/**
	 * The cached value of the '{@link #getTargetExecutionOccurrence() <em>Target Execution Occurrence</em>}' reference.
	 * @see #getTargetExecutionOccurrence()
	 */
	protected ExecutionOccurrence targetExecutionOccurrence;
	/**
	 * The cached value of the '{@link #getFlowPort() <em>Flow Port</em>}' reference.
	 * @see #getFlowPort()
	 */
	protected SysMLPort flowPort;

	/**
	 * Protected, so outside this package only subclasses can call it. All fields start at their
	 * declared defaults, and the parameter list stays null until it is first requested.
	 */
	protected MessageImpl() {
		super();
	}

	/**
	 * Ties this object to the Message metaclass held by the RhapsodyPackage singleton; the
	 * reflective EMF base class looks up this object's features through that metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getMessage();
	}

	/**
	 * Creates the list on the first call and caches it in the field, so later calls return the
	 * same instance. eIsSet reads the field directly, so asking whether the feature is set never
	 * creates the list.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList getActualParameterList() {
		if (actualParameterList == null) {
			// The list is built with String as its element type, this object as owner and 35, the
			// same ID that eGet, eSet, eUnset and eIsSet use for this feature.
			actualParameterList = new MDWEDataTypeEList(String.class, this, 35);
		}
		return actualParameterList;
	}

	public MessageKind getMessageType() {
		return messageType;
	}

	/**
	 * Unlike the string setters, this one never stores null: a null kind is replaced with
	 * MESSAGE_TYPE_EDEFAULT, and the notification reports that default as the new value.
	 */
	public void setMessageType(MessageKind newMessageType) {
		MessageKind oldMessageType = messageType;
		messageType = newMessageType == null ? MESSAGE_TYPE_EDEFAULT : newMessageType;
		// The notification object is built only when eNotificationRequired returns true. There is
		// no equality check, so a SET is sent even when the old and new values are the same.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldMessageType, messageType));
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * Stores the argument exactly as given, null included, and notifies with ID 37. The other
	 * string setters follow the same pattern, each under its own ID from 38 to 41.
	 */
	public void setSequenceNumber(String newSequenceNumber) {
		String oldSequenceNumber = sequenceNumber;
		sequenceNumber = newSequenceNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldSequenceNumber, sequenceNumber));
	}

	public String getReturnValue() {
		return returnValue;
	}

	/**
	 * Under ID 38; eUnset passes RETURN_VALUE_EDEFAULT through here, so a reset is also seen by
	 * listeners as a SET.
	 */
	public void setReturnValue(String newReturnValue) {
		String oldReturnValue = returnValue;
		returnValue = newReturnValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldReturnValue, returnValue));
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldCondition, condition));
	}

	public String getTimerValue() {
		return timerValue;
	}

	/**
	 * Under ID 40; no check or conversion is applied to the text.
	 */
	public void setTimerValue(String newTimerValue) {
		String oldTimerValue = timerValue;
		timerValue = newTimerValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldTimerValue, timerValue));
	}

	public String getSignature() {
		return signature;
	}

	/**
	 * Under ID 41, the last of the string attributes; a null argument is stored and later counts
	 * as set in eIsSet.
	 */
	public void setSignature(String newSignature) {
		String oldSignature = signature;
		signature = newSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldSignature, signature));
	}

	/**
	 * Resolves lazily. If the stored source is a proxy, eResolveProxy is asked for the real object
	 * and the result replaces the field, so later calls skip the work.
	 */
	public ClassifierRole getSource() {
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (ClassifierRole)eResolveProxy(oldSource);
			// RESOLVE is sent only when resolution returned a different object. If the proxy
			// cannot be resolved, the same instance comes back, nothing is sent and the proxy
			// stays stored.
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldSource, source));
			}
		}
		return source;
	}

	/**
	 * Returns the field without resolving it, so the result may still be a proxy. eGet uses this
	 * method when the caller passes resolve as false.
	 */
	public ClassifierRole basicGetSource() {
		return source;
	}

	/**
	 * Overwrites the reference without resolving the old value and without touching either
	 * referenced object, then reports SET under ID 42. ID 42 is also the ID getSource uses for
	 * RESOLVE.
	 */
	public void setSource(ClassifierRole newSource) {
		ClassifierRole oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldSource, source));
	}

	/**
	 * Uses the same resolve-and-cache pattern as getSource, reported under ID 43.
	 */
	public ClassifierRole getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (ClassifierRole)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 43, oldTarget, target));
			}
		}
		return target;
	}

	public ClassifierRole basicGetTarget() {
		return target;
	}

	/**
	 * Plain overwrite under ID 43; a proxy passed in is stored as is and is resolved only on a
	 * later getTarget call.
	 */
	public void setTarget(ClassifierRole newTarget) {
		ClassifierRole oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldTarget, target));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 44.
	 */
	public InterfaceItem getFormalInterfaceItem() {
		if (formalInterfaceItem != null && formalInterfaceItem.eIsProxy()) {
			InternalEObject oldFormalInterfaceItem = (InternalEObject)formalInterfaceItem;
			formalInterfaceItem = (InterfaceItem)eResolveProxy(oldFormalInterfaceItem);
			if (formalInterfaceItem != oldFormalInterfaceItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 44, oldFormalInterfaceItem, formalInterfaceItem));
			}
		}
		return formalInterfaceItem;
	}

	public InterfaceItem basicGetFormalInterfaceItem() {
		return formalInterfaceItem;
	}

	/**
	 * Overwrites and notifies under ID 44; null is accepted and is also what eUnset passes.
	 */
	public void setFormalInterfaceItem(InterfaceItem newFormalInterfaceItem) {
		InterfaceItem oldFormalInterfaceItem = formalInterfaceItem;
		formalInterfaceItem = newFormalInterfaceItem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldFormalInterfaceItem, formalInterfaceItem));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 45.
	 */
	public AssociationRole getCommunicationConnection() {
		if (communicationConnection != null && communicationConnection.eIsProxy()) {
			InternalEObject oldCommunicationConnection = (InternalEObject)communicationConnection;
			communicationConnection = (AssociationRole)eResolveProxy(oldCommunicationConnection);
			if (communicationConnection != oldCommunicationConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 45, oldCommunicationConnection, communicationConnection));
			}
		}
		return communicationConnection;
	}

	public AssociationRole basicGetCommunicationConnection() {
		return communicationConnection;
	}

	/**
	 * Overwrites and notifies under ID 45.
	 */
	public void setCommunicationConnection(AssociationRole newCommunicationConnection) {
		AssociationRole oldCommunicationConnection = communicationConnection;
		communicationConnection = newCommunicationConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldCommunicationConnection, communicationConnection));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 46.
	 */
	public ExecutionOccurrence getSourceExecutionOccurrence() {
		if (sourceExecutionOccurrence != null && sourceExecutionOccurrence.eIsProxy()) {
			InternalEObject oldSourceExecutionOccurrence = (InternalEObject)sourceExecutionOccurrence;
			sourceExecutionOccurrence = (ExecutionOccurrence)eResolveProxy(oldSourceExecutionOccurrence);
			if (sourceExecutionOccurrence != oldSourceExecutionOccurrence) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 46, oldSourceExecutionOccurrence, sourceExecutionOccurrence));
			}
		}
		return sourceExecutionOccurrence;
	}

	public ExecutionOccurrence basicGetSourceExecutionOccurrence() {
		return sourceExecutionOccurrence;
	}

	/**
	 * Overwrites and notifies under ID 46; nothing ties this value to sourceExecutionOccurrence's
	 * counterpart for the target.
	 */
	public void setSourceExecutionOccurrence(ExecutionOccurrence newSourceExecutionOccurrence) {
		ExecutionOccurrence oldSourceExecutionOccurrence = sourceExecutionOccurrence;
		sourceExecutionOccurrence = newSourceExecutionOccurrence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldSourceExecutionOccurrence, sourceExecutionOccurrence));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 47.
	 */
	public ExecutionOccurrence getTargetExecutionOccurrence() {
		if (targetExecutionOccurrence != null && targetExecutionOccurrence.eIsProxy()) {
			InternalEObject oldTargetExecutionOccurrence = (InternalEObject)targetExecutionOccurrence;
			targetExecutionOccurrence = (ExecutionOccurrence)eResolveProxy(oldTargetExecutionOccurrence);
			if (targetExecutionOccurrence != oldTargetExecutionOccurrence) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 47, oldTargetExecutionOccurrence, targetExecutionOccurrence));
			}
		}
		return targetExecutionOccurrence;
	}

	public ExecutionOccurrence basicGetTargetExecutionOccurrence() {
		return targetExecutionOccurrence;
	}

	/**
	 * Overwrites and notifies under ID 47.
	 */
	public void setTargetExecutionOccurrence(ExecutionOccurrence newTargetExecutionOccurrence) {
		ExecutionOccurrence oldTargetExecutionOccurrence = targetExecutionOccurrence;
		targetExecutionOccurrence = newTargetExecutionOccurrence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldTargetExecutionOccurrence, targetExecutionOccurrence));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 48, the highest ID this class handles.
	 */
	public SysMLPort getFlowPort() {
		if (flowPort != null && flowPort.eIsProxy()) {
			InternalEObject oldFlowPort = (InternalEObject)flowPort;
			flowPort = (SysMLPort)eResolveProxy(oldFlowPort);
			if (flowPort != oldFlowPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 48, oldFlowPort, flowPort));
			}
		}
		return flowPort;
	}

	public SysMLPort basicGetFlowPort() {
		return flowPort;
	}

	/**
	 * Overwrites and notifies under ID 48.
	 */
	public void setFlowPort(SysMLPort newFlowPort) {
		SysMLPort oldFlowPort = flowPort;
		flowPort = newFlowPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldFlowPort, flowPort));
	}

	/**
	 * Reflective read. IDs 35 to 48 map onto this class's getters, and for each of the seven
	 * references the resolve flag picks between the resolving getter and the basicGet variant.
	 * coreType is only passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				// Goes through the getter, so a reflective read creates the parameter list if it
				// does not exist yet.
				return getActualParameterList();
			case 36:
				return getMessageType();
			case 37:
				// String attributes are returned exactly as stored, which may be null after a
				// setter was given null.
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
				// With resolve true, a proxy is replaced in the field and a RESOLVE notification
				// may be sent. With resolve false, the stored value is returned unchanged, whether
				// or not it is a proxy.
				if (resolve) return getSource();
				return basicGetSource();
			case 43:
				if (resolve) return getTarget();
				return basicGetTarget();
			case 44:
				if (resolve) return getFormalInterfaceItem();
				return basicGetFormalInterfaceItem();
			case 45:
				if (resolve) return getCommunicationConnection();
				return basicGetCommunicationConnection();
			case 46:
				if (resolve) return getSourceExecutionOccurrence();
				return basicGetSourceExecutionOccurrence();
			case 47:
				if (resolve) return getTargetExecutionOccurrence();
				return basicGetTargetExecutionOccurrence();
			case 48:
				if (resolve) return getFlowPort();
				return basicGetFlowPort();
		}
		// Any ID not handled above is answered by ModelElementImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each ID casts newValue to the feature's type and calls the typed setter,
	 * so the setters' null handling and notifications apply. A value of the wrong type fails with
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				// The list is refilled rather than reassigned: it is cleared, then filled from the
				// given collection. The instance returned by getActualParameterList stays the
				// same, so anyone holding it sees the new contents.
				getActualParameterList().clear();
				getActualParameterList().addAll((Collection)newValue);
				return;
			case 36:
				// A null here becomes MESSAGE_TYPE_EDEFAULT inside setMessageType.
				setMessageType((MessageKind)newValue);
				return;
			case 37:
				setSequenceNumber((String)newValue);
				return;
			case 38:
				setReturnValue((String)newValue);
				return;
			case 39:
				setCondition((String)newValue);
				return;
			case 40:
				setTimerValue((String)newValue);
				return;
			case 41:
				setSignature((String)newValue);
				return;
			case 42:
				setSource((ClassifierRole)newValue);
				return;
			case 43:
				setTarget((ClassifierRole)newValue);
				return;
			case 44:
				setFormalInterfaceItem((InterfaceItem)newValue);
				return;
			case 45:
				setCommunicationConnection((AssociationRole)newValue);
				return;
			case 46:
				setSourceExecutionOccurrence((ExecutionOccurrence)newValue);
				return;
			case 47:
				setTargetExecutionOccurrence((ExecutionOccurrence)newValue);
				return;
			case 48:
				setFlowPort((SysMLPort)newValue);
				return;
		}
		// IDs outside 35 to 48 are passed to ModelElementImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective reset. The list is emptied, attributes return to their EDEFAULT constants and
	 * references become null. Each reset goes through its setter, so listeners receive a SET
	 * notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// The getter creates an empty list first if none exists, then that list is
				// cleared.
				getActualParameterList().clear();
				return;
			case 36:
				setMessageType(MESSAGE_TYPE_EDEFAULT);
				return;
			case 37:
				setSequenceNumber(SEQUENCE_NUMBER_EDEFAULT);
				return;
			case 38:
				setReturnValue(RETURN_VALUE_EDEFAULT);
				return;
			case 39:
				setCondition(CONDITION_EDEFAULT);
				return;
			case 40:
				setTimerValue(TIMER_VALUE_EDEFAULT);
				return;
			case 41:
				setSignature(SIGNATURE_EDEFAULT);
				return;
			case 42:
				// Sets the reference to null; the SET notification carries the previous source,
				// which may be an unresolved proxy, as its old value.
				setSource((ClassifierRole)null);
				return;
			case 43:
				setTarget((ClassifierRole)null);
				return;
			case 44:
				setFormalInterfaceItem((InterfaceItem)null);
				return;
			case 45:
				setCommunicationConnection((AssociationRole)null);
				return;
			case 46:
				setSourceExecutionOccurrence((ExecutionOccurrence)null);
				return;
			case 47:
				setTargetExecutionOccurrence((ExecutionOccurrence)null);
				return;
			case 48:
				setFlowPort((SysMLPort)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so no list is created and no proxy is resolved just to answer
	 * whether a feature differs from its default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// A list that was never created and one that exists but is empty both count as not
				// set.
				return actualParameterList != null && !actualParameterList.isEmpty();
			case 36:
				return messageType != MESSAGE_TYPE_EDEFAULT;
			case 37:
				// Compared with equals against the default. Because the default is a non-null
				// literal, the first branch is never taken and a stored null counts as set.
				return SEQUENCE_NUMBER_EDEFAULT == null ? sequenceNumber != null : !SEQUENCE_NUMBER_EDEFAULT.equals(sequenceNumber);
			case 38:
				return RETURN_VALUE_EDEFAULT == null ? returnValue != null : !RETURN_VALUE_EDEFAULT.equals(returnValue);
			case 39:
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
			case 40:
				return TIMER_VALUE_EDEFAULT == null ? timerValue != null : !TIMER_VALUE_EDEFAULT.equals(timerValue);
			case 41:
				return SIGNATURE_EDEFAULT == null ? signature != null : !SIGNATURE_EDEFAULT.equals(signature);
			case 42:
				// A reference counts as set whenever the field is non-null, even if it holds an
				// unresolved proxy.
				return source != null;
			case 43:
				return target != null;
			case 44:
				return formalInterfaceItem != null;
			case 45:
				return communicationConnection != null;
			case 46:
				return sourceExecutionOccurrence != null;
			case 47:
				return targetExecutionOccurrence != null;
			case 48:
				return flowPort != null;
		}
		// Any other ID is answered by ModelElementImpl.
		return super.eIsSet(featureID);
	}
}
