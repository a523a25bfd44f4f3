/*
 * Ties an execution occurrence to the Message that started it through one reference under feature
 * ID 35, and passes all other feature IDs to ModelElementImpl. The reference may be a proxy.
 * getMessage resolves and caches it, while basicGetMessage returns the raw field. eGet chooses
 * between them by its resolve flag, and eSet and eUnset both write through setMessage, so changes
 * are always notified.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ExecutionOccurrence</b></em>'. Its own features take the IDs
 * 35 to 35; any other feature ID goes to ModelElementImpl.
 */
public class ExecutionOccurrenceImpl extends ModelElementImpl implements ExecutionOccurrence {
	protected Message message;

	protected ExecutionOccurrenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getExecutionOccurrence();
	}

	public Message getMessage() {
		// A proxy message is swapped for its resolved object in the field. A RESOLVE notification
		// goes out only when the two differ, so an unresolvable proxy is kept silently.
		if (message != null && message.eIsProxy()) {
			InternalEObject oldMessage = (InternalEObject) message;
			message = (Message) eResolveProxy(oldMessage);
			if (message != oldMessage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldMessage, message));
			}
		}
		return message;
	}

	public Message basicGetMessage() {
		return message;
	}

	public void setMessage(Message newMessage) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldMessage, message));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			// With resolve false the caller gets the stored reference, so no proxy target is
			// loaded.
			if (resolve)
				return getMessage();
			return basicGetMessage();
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
			// There is no default message, so unsetting stores null and sends a SET notification
			// with the old message.
			setMessage((Message) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Only null counts as unset; an unresolved proxy counts as set.
			return message != null;
		}
		return super.eIsSet(featureID);
	}

} //ExecutionOccurrenceImpl
