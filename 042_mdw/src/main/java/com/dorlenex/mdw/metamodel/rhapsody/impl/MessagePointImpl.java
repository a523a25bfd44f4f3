/*
 * Holds the state of a message point in an EMF model: a kind plus four references, to a message,
 * an interaction occurrence, an interaction operator and a classifier role. Setters store the
 * value and, when notification is required, send a SET notification under a feature ID from 35 to
 * 39. Reference getters resolve and cache proxies and send RESOLVE when the object changes, while
 * the basicGet variants return the stored value. The reflective eGet, eSet, eUnset and eIsSet
 * methods route those IDs to the typed accessors and pass every other ID to ModelElementImpl.
 * Message uses the same numbers for different features, so an ID has meaning only together with
 * the object's class.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Message Point</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessagePointImpl#getType <em>Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessagePointImpl#getMessage <em>Message</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessagePointImpl#getInteractionOccurrence <em>Interaction Occurrence</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessagePointImpl#getInteractionOperator <em>Interaction Operator</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.MessagePointImpl#getClassifierRole <em>Classifier Role</em>}</li>
 * </ul>
 * </p>
 */
public class MessagePointImpl extends ModelElementImpl implements MessagePoint {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final MessagePointKind TYPE_EDEFAULT = MessagePointKind.SENT_LITERAL;
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected MessagePointKind type = TYPE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' reference.
	 * @see #getMessage()
	 */
	protected Message message;
	/**
	 * The cached value of the '{@link #getInteractionOccurrence() <em>Interaction Occurrence</em>}' reference.
	 * @see #getInteractionOccurrence()
	 */
	protected InteractionOccurrence interactionOccurrence;
	/**
	 * The cached value of the '{@link #getInteractionOperator() <em>Interaction Operator</em>}' reference.
	 * @see #getInteractionOperator()
	 */
	protected InteractionOperator interactionOperator;
	/**
	 * The cached value of the '{@link #getClassifierRole() <em>Classifier Role</em>}' reference.
	 * @see #getClassifierRole()
	 */
	protected ClassifierRole classifierRole;

	/**
	 * Protected, so outside this package only subclasses can call it; the kind starts at
	 * TYPE_EDEFAULT and all references start as null.
	 */
	protected MessagePointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the MessagePoint metaclass from the package singleton; reflective feature
		// lookups on this object go through it.
		return RhapsodyPackage.eINSTANCE.getMessagePoint();
	}

	public MessagePointKind getType() {
		return type;
	}

	/**
	 * Never stores null: a null kind is replaced with TYPE_EDEFAULT. The SET notification under ID
	 * 35 fires even when the kind does not change.
	 */
	public void setType(MessagePointKind newType) {
		MessagePointKind oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldType, type));
	}

	/**
	 * If the stored message is a proxy, it is resolved and the result is written back to the
	 * field. RESOLVE is sent only when resolution returned a different object, so a proxy that
	 * cannot be resolved stays in place silently.
	 */
	public Message getMessage() {
		if (message != null && message.eIsProxy()) {
			InternalEObject oldMessage = (InternalEObject)message;
			message = (Message)eResolveProxy(oldMessage);
			if (message != oldMessage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 36, oldMessage, message));
			}
		}
		return message;
	}

	/**
	 * Returns the stored message, possibly an unresolved proxy, and sends no notification.
	 */
	public Message basicGetMessage() {
		return message;
	}

	/**
	 * Replaces the reference on this side only; nothing on the old or the new Message is updated
	 * here.
	 */
	public void setMessage(Message newMessage) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldMessage, message));
	}

	/**
	 * Uses the same resolve-and-cache pattern as getMessage, reported under ID 37.
	 */
	public InteractionOccurrence getInteractionOccurrence() {
		if (interactionOccurrence != null && interactionOccurrence.eIsProxy()) {
			InternalEObject oldInteractionOccurrence = (InternalEObject)interactionOccurrence;
			interactionOccurrence = (InteractionOccurrence)eResolveProxy(oldInteractionOccurrence);
			if (interactionOccurrence != oldInteractionOccurrence) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldInteractionOccurrence, interactionOccurrence));
			}
		}
		return interactionOccurrence;
	}

	public InteractionOccurrence basicGetInteractionOccurrence() {
		return interactionOccurrence;
	}

	/**
	 * Overwrites and notifies under ID 37; null is accepted and is what eUnset passes.
	 */
	public void setInteractionOccurrence(InteractionOccurrence newInteractionOccurrence) {
		InteractionOccurrence oldInteractionOccurrence = interactionOccurrence;
		interactionOccurrence = newInteractionOccurrence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldInteractionOccurrence, interactionOccurrence));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 38.
	 */
	public InteractionOperator getInteractionOperator() {
		if (interactionOperator != null && interactionOperator.eIsProxy()) {
			InternalEObject oldInteractionOperator = (InternalEObject)interactionOperator;
			interactionOperator = (InteractionOperator)eResolveProxy(oldInteractionOperator);
			if (interactionOperator != oldInteractionOperator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldInteractionOperator, interactionOperator));
			}
		}
		return interactionOperator;
	}

	public InteractionOperator basicGetInteractionOperator() {
		return interactionOperator;
	}

	public void setInteractionOperator(InteractionOperator newInteractionOperator) {
		InteractionOperator oldInteractionOperator = interactionOperator;
		interactionOperator = newInteractionOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldInteractionOperator, interactionOperator));
	}

	/**
	 * Uses the same resolve-and-cache pattern, under ID 39.
	 */
	public ClassifierRole getClassifierRole() {
		if (classifierRole != null && classifierRole.eIsProxy()) {
			InternalEObject oldClassifierRole = (InternalEObject)classifierRole;
			classifierRole = (ClassifierRole)eResolveProxy(oldClassifierRole);
			if (classifierRole != oldClassifierRole) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 39, oldClassifierRole, classifierRole));
			}
		}
		return classifierRole;
	}

	public ClassifierRole basicGetClassifierRole() {
		return classifierRole;
	}

	public void setClassifierRole(ClassifierRole newClassifierRole) {
		ClassifierRole oldClassifierRole = classifierRole;
		classifierRole = newClassifierRole;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldClassifierRole, classifierRole));
	}

	/**
	 * For each reference, the resolve flag chooses between the resolving getter, which may rewrite
	 * the field, and the basicGet variant, which never does. IDs outside 35 to 39 go to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getType();
			case 36:
				if (resolve) return getMessage();
				return basicGetMessage();
			case 37:
				if (resolve) return getInteractionOccurrence();
				return basicGetInteractionOccurrence();
			case 38:
				if (resolve) return getInteractionOperator();
				return basicGetInteractionOperator();
			case 39:
				if (resolve) return getClassifierRole();
				return basicGetClassifierRole();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type and delegates to the setter. A mismatched type throws
	 * ClassCastException, and a null kind becomes the default.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setType((MessagePointKind)newValue);
				return;
			case 36:
				setMessage((Message)newValue);
				return;
			case 37:
				setInteractionOccurrence((InteractionOccurrence)newValue);
				return;
			case 38:
				setInteractionOperator((InteractionOperator)newValue);
				return;
			case 39:
				setClassifierRole((ClassifierRole)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores the kind to its default and the references to null through the setters, so
	 * listeners see each reset as a SET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				setType(TYPE_EDEFAULT);
				return;
			case 36:
				setMessage((Message)null);
				return;
			case 37:
				setInteractionOccurrence((InteractionOccurrence)null);
				return;
			case 38:
				setInteractionOperator((InteractionOperator)null);
				return;
			case 39:
				setClassifierRole((ClassifierRole)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so checking never resolves a proxy. A reference counts as set
	 * when it is non-null, whether or not it is a proxy.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// The kind counts as unset when it equals the default constant, whether it got
				// there by initialisation, by eUnset or by a null passed to setType.
				return type != TYPE_EDEFAULT;
			case 36:
				return message != null;
			case 37:
				return interactionOccurrence != null;
			case 38:
				return interactionOperator != null;
			case 39:
				return classifierRole != null;
		}
		// IDs outside 35 to 39 are answered by ModelElementImpl.
		return super.eIsSet(featureID);
	}
}
