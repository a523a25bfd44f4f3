/*
 * Exposes the message reference of an execution occurrence as an EMF feature backed by the
 * Rhapsody COM API. Reads are lazy: getMessage fetches through the typed accessor once and caches
 * the result in message. The reflective eGet, eIsSet and eSet for feature 35 all route through the
 * same getter and setter. setMessage writes through apiSetMessage, then clears and reloads the
 * cache so it mirrors what the tool holds, and passes the old and new targets to the refresh hook.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ExecutionOccurrenceImpl extends ModelElementImpl implements ExecutionOccurrence {

	// null means not fetched yet; NULL means fetched and empty
	protected Object message;

	protected ExecutionOccurrenceImpl() {
		message = null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35: // message
			return getMessage();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35: // message
			// Calls the getter, so asking whether the feature is set may fetch from the COM side
			// and can throw the wrapped RuntimeException.
			if (getMessage() != null)
				return true;
			return false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35: // message
			setMessage((Message) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getExecutionOccurrence();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35: // message
			// Only drops the cached value back to not-fetched; the model in the tool is untouched
			// and the next getMessage reloads it.
			message = null;
			return;
		default:
			super.eUnset(featureID);
		}
	}

	@Override
	IRPExecutionOccurrence getTypedComAccessor() {
		return super.getComAccessor(IRPExecutionOccurrence.class);
	}

	public Message getMessage() {
		if (message == null) {
			try {
				basicSetMessage(apiGetMessage());
			} catch (RhapsodyRuntimeException exc) {
				// The COM error text is read from the application after the failure; the caught
				// exception is not chained as the cause.
				throw new RuntimeException("Cannot get message: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetMessage();
	}

	public Message basicGetMessage() {
		return message != NULL ? (Message) message : null;
	}

	public void basicSetMessage(Message newMessage) {
		if (newMessage == null) {
			message = NULL;
		} else {
			message = newMessage;
		}
	}

	protected Message apiGetMessage() {
		return (Message) resolve(getTypedComAccessor().getMessage());
	}

	protected void apiSetMessage_refreshSelf() {
	}

	protected void apiSetMessage_refreshTarget(MessageImpl target) {
	}

	protected void apiSetMessage(MessageImpl target) {
		throw new UnsupportedOperationException();
	}

	public void setMessage(Message newMessage) {
		String errorMessage = null;
		// Read before the write so the previous target is known for its refresh hook; this read
		// may itself trigger a fetch.
		Message oldMessage = getMessage();
		try {
			apiSetMessage((MessageImpl) newMessage);
		} catch (RhapsodyRuntimeException exc) {
			// A failed write is remembered instead of thrown, so the cache is still reloaded
			// before the error is reported.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetMessage_refreshSelf();
			// Resetting to null, not NULL, forces the following getMessage to refetch, so the
			// cache reflects the tool rather than newMessage.
			message = null;
			getMessage();
			if (oldMessage != null)
				apiSetMessage_refreshTarget((MessageImpl) oldMessage);
			if (newMessage != null)
				apiSetMessage_refreshTarget((MessageImpl) newMessage);
		} catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND "
						+ "Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException(
					"Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		// Reached only when the reload succeeded, so the cache is current even though the write
		// failed.
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}
}
