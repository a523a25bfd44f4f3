/*
 * Gives a message point its kind and its links to a message, an interaction occurrence, an
 * interaction operator and a classifier role. Each value is taken from the IRPMessagePoint on
 * first use and cached; the kind is converted through RhapsodyEnumerationConverter before it is
 * kept, while the four references go through resolve and the NULL marker. Feature IDs 35 to 39 are
 * handled here, and others go to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPMessagePoint;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>MessagePoint</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPMessagePoint of the element, and kept.
 */
public class MessagePointImpl extends ModelElementImpl implements MessagePoint {

	/**
	 * Converted kind; stays null until converted, and if the converter yields null the conversion
	 * is repeated on every call.
	 */
	protected MessagePointKind type = null;

	/**
	 * The four reference fields hold null before their first read, the NULL marker when Rhapsody
	 * has none, or the resolved element.
	 */
	protected Object message = null;

	protected Object interactionOccurrence = null;

	protected Object interactionOperator = null;

	protected Object classifierRole = null;

	protected MessagePointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getMessagePoint();
	}

	/**
	 * Reads the point's type from Rhapsody and maps it to a MessagePointKind with
	 * RhapsodyEnumerationConverter; the converted value, not the one read from Rhapsody, is
	 * cached.
	 */
	public MessagePointKind getType() {
		if (type == null) {
			type = RhapsodyEnumerationConverter.getMDWMessagePointType(getTypedComAccessor().getType());
		}
		return type;
	}

	public void setType(MessagePointKind newType) {
		type = newType;
	}

	public Message getMessage() {
		if (message == null) {
			message = resolve(getTypedComAccessor().getMessage());
		}
		// Example: a point with no message resolves to NULL, this returns null, and the stored
		// NULL stops further reads.
		return message != NULL ? (Message) message : null;
	}

	public void setMessage(Message newMessage) {
		message = newMessage;
	}

	public InteractionOccurrence getInteractionOccurrence() {
		if (interactionOccurrence == null) {
			interactionOccurrence = resolve(getTypedComAccessor().getInteractionOccurrence());
		}
		return interactionOccurrence != NULL ? (InteractionOccurrence) interactionOccurrence : null;
	}

	public void setInteractionOccurrence(InteractionOccurrence newInteractionOccurrence) {
		interactionOccurrence = newInteractionOccurrence;
	}

	public InteractionOperator getInteractionOperator() {
		if (interactionOperator == null) {
			interactionOperator = resolve(getTypedComAccessor().getInteractionOperator());
		}
		return interactionOperator != NULL ? (InteractionOperator) interactionOperator : null;
	}

	public void setInteractionOperator(InteractionOperator newInteractionOperator) {
		interactionOperator = newInteractionOperator;
	}

	public ClassifierRole getClassifierRole() {
		if (classifierRole == null) {
			classifierRole = resolve(getTypedComAccessor().getClassifierRole());
		}
		return classifierRole != NULL ? (ClassifierRole) classifierRole : null;
	}

	public void setClassifierRole(ClassifierRole newClassifierRole) {
		classifierRole = newClassifierRole;
	}

	private IRPMessagePoint getTypedComAccessor() {
		return (IRPMessagePoint) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			// getType returns the converter's enum value, so eGet yields a MessagePointKind rather
			// than the value read from Rhapsody.
			return getType();
		case 36:
			return getMessage();
		case 37:
			return getInteractionOccurrence();
		case 38:
			return getInteractionOperator();
		case 39:
			return getClassifierRole();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setType((MessagePointKind) newValue);
			return;
		case 36:
			setMessage((Message) newValue);
			return;
		case 37:
			setInteractionOccurrence((InteractionOccurrence) newValue);
			return;
		case 38:
			setInteractionOperator((InteractionOperator) newValue);
			return;
		case 39:
			setClassifierRole((ClassifierRole) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Setting the kind to null re-arms the lazy read, so the next getType converts the
			// type from Rhapsody again.
			setType((MessagePointKind) null);
			return;
		case 36:
			setMessage((Message) null);
			return;
		case 37:
			setInteractionOccurrence((InteractionOccurrence) null);
			return;
		case 38:
			setInteractionOperator((InteractionOperator) null);
			return;
		case 39:
			setClassifierRole((ClassifierRole) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The kind always counts as set; the references count only when they resolve to an
			// element, which may trigger their first read.
			return true;
		case 36:
			return getMessage() != null;
		case 37:
			return getInteractionOccurrence() != null;
		case 38:
			return getInteractionOperator() != null;
		case 39:
			return getClassifierRole() != null;
		}
		return super.eIsSet(featureID);
	}

}
