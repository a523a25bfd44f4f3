/*
 * Exposes the message of a Rhapsody execution occurrence as an EMF reference, fetched from the
 * element's IRPExecutionOccurrence on first use, resolved and cached. All reflective access routes
 * through getMessage, and setMessage and eUnset replace the cached value without touching
 * Rhapsody.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ExecutionOccurrence</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPExecutionOccurrence of the element, and kept.
 */
public class ExecutionOccurrenceImpl extends ModelElementImpl implements ExecutionOccurrence {

	/**
	 * Typed as Object so it can hold the NULL marker from resolve as well as a Message; null means
	 * not yet read.
	 */
	protected Object message = null;

	protected ExecutionOccurrenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getExecutionOccurrence();
	}

	public Message getMessage() {
		if (message == null) {
			message = resolve(getTypedComAccessor().getMessage());
		}
		// A cached NULL is returned as null, so eIsSet reports false for it while Rhapsody is not
		// asked again.
		return message != NULL ? (Message) message : null;
	}

	public void setMessage(Message newMessage) {
		message = newMessage;
	}

	private IRPExecutionOccurrence getTypedComAccessor() {
		return (IRPExecutionOccurrence) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setMessage((Message) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setMessage((Message) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Calls getMessage, so the first eIsSet query on an unread proxy reads Rhapsody.
			return getMessage() != null;
		}
		return super.eIsSet(featureID);
	}

}
