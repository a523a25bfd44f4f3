/*
 * Links an interaction occurrence to one SequenceDiagram, which may be a proxy, and to a list of
 * MessagePoint references. Both are reachable through EMF's reflective methods under feature IDs
 * 35 and 36. getReferenceSequenceDiagram replaces a proxy in the field with its resolved object
 * and announces this with a RESOLVE notification, while basicGetReferenceSequenceDiagram returns
 * the field untouched. Reflective eGet picks between the two by its resolve flag, and other IDs go
 * to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class InteractionOccurrenceImpl extends ModelElementImpl implements InteractionOccurrence {
	protected SequenceDiagram referenceSequenceDiagram;
	protected MDWEList messagePoints;

	protected InteractionOccurrenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOccurrence();
	}

	@Override
	public SequenceDiagram getReferenceSequenceDiagram() {
		// Only a non-null proxy starts resolution; once the field holds the resolved object, later
		// calls skip this block.
		if (referenceSequenceDiagram != null && referenceSequenceDiagram.eIsProxy()) {
			InternalEObject oldReferenceSequenceDiagram = (InternalEObject) referenceSequenceDiagram;
			referenceSequenceDiagram = (SequenceDiagram) eResolveProxy(oldReferenceSequenceDiagram);
			// When eResolveProxy returns the same object, as EMF does for a proxy it cannot
			// resolve, no notification is sent and the proxy stays in the field.
			if (referenceSequenceDiagram != oldReferenceSequenceDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldReferenceSequenceDiagram, referenceSequenceDiagram));
			}
		}
		return referenceSequenceDiagram;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy, without loading anything; eGet
	 * uses it when resolve is false.
	 */
	public SequenceDiagram basicGetReferenceSequenceDiagram() {
		return referenceSequenceDiagram;
	}

	@Override
	public void setReferenceSequenceDiagram(SequenceDiagram newReferenceSequenceDiagram) {
		SequenceDiagram oldReferenceSequenceDiagram = referenceSequenceDiagram;
		// Stores the value without resolving it, so a proxy set here is resolved on the next
		// getReferenceSequenceDiagram call.
		referenceSequenceDiagram = newReferenceSequenceDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldReferenceSequenceDiagram, referenceSequenceDiagram));
	}

	@Override
	public MDWEList getMessagePoints() {
		if (messagePoints == null) {
			// Created on first access and reused afterwards, so callers always get the same list
			// instance.
			messagePoints = new MDWEObjectResolvingEList(MessagePoint.class, this, 36);
		}
		return messagePoints;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				if (resolve)
					return getReferenceSequenceDiagram();
				return basicGetReferenceSequenceDiagram();
			case 36:
				return getMessagePoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setReferenceSequenceDiagram((SequenceDiagram) newValue);
				return;
			case 36:
				// Clearing first makes eSet replace the whole contents instead of appending to
				// them.
				getMessagePoints().clear();
				getMessagePoints().addAll((Collection<? extends MessagePoint>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Unsetting this reference means null, which eIsSet then reports as not set.
				setReferenceSequenceDiagram((SequenceDiagram) null);
				return;
			case 36:
				getMessagePoints().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Checks the raw field, so an unresolved proxy counts as set without being loaded.
				return referenceSequenceDiagram != null;
			case 36:
				// Reads the field rather than calling getMessagePoints, so the check never
				// allocates the list.
				return messagePoints != null && !messagePoints.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
//InteractionOccurrenceImpl
