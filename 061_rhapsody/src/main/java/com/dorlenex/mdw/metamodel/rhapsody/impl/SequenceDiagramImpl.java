/*
 * Implements the sequence-diagram model object on top of the diagram base class, adding a single
 * logical-collaboration reference (feature 48) and a related-use-cases list (feature 49). Typed
 * getters and setters hold the values, while eGet, eSet, eUnset and eIsSet route reflective access
 * by feature ID to them and pass every other ID to the superclass. The use-case list is kept in
 * step from the other side: eInverseAdd and eInverseRemove update it directly when the opposite
 * object changes the link. SET and RESOLVE notifications are built only when eNotificationRequired
 * says a listener needs them.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class SequenceDiagramImpl extends DiagramImpl implements SequenceDiagram {

	protected Collaboration logicalCollaboration;
	protected MDWEList relatedUseCases;

	protected SequenceDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSequenceDiagram();
	}

	/**
	 * Resolves a proxy lazily and writes the result back into the field, so later calls skip
	 * resolution; a RESOLVE notification goes out only when eResolveProxy returned a different
	 * object.
	 */
	public Collaboration getLogicalCollaboration() {
		if (logicalCollaboration != null && logicalCollaboration.eIsProxy()) {
			InternalEObject oldLogicalCollaboration = (InternalEObject) logicalCollaboration;
			logicalCollaboration = (Collaboration) eResolveProxy(oldLogicalCollaboration);
			if (logicalCollaboration != oldLogicalCollaboration) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 48, oldLogicalCollaboration, logicalCollaboration));
			}
		}
		return logicalCollaboration;
	}

	/**
	 * Returns the stored value without resolving, so a proxy is returned as is; eGet uses this
	 * when resolve is false.
	 */
	public Collaboration basicGetLogicalCollaboration() {
		return logicalCollaboration;
	}

	/**
	 * Stores any value, including null, and notifies even when the value is unchanged, since old
	 * and new are not compared.
	 */
	public void setLogicalCollaboration(Collaboration newLogicalCollaboration) {
		Collaboration oldLogicalCollaboration = logicalCollaboration;
		logicalCollaboration = newLogicalCollaboration;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 48, oldLogicalCollaboration, logicalCollaboration));
	}

	/**
	 * Created on first access; eIsSet reads the field rather than calling this, so a reflective
	 * check never creates the list.
	 */
	public MDWEList getRelatedUseCases() {
		if (relatedUseCases == null) {
			relatedUseCases = new MDWEObjectWithInverseResolvingEList.ManyInverse(UseCase.class, this, 49, 66);
		}
		return relatedUseCases;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 49:
				// basicAdd changes only this side of the link, because the other end started the
				// change and already holds it.
				return ((InternalEList) getRelatedUseCases()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 49:
				return ((InternalEList) getRelatedUseCases()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 48:
				if (resolve)
					return getLogicalCollaboration();
				return basicGetLogicalCollaboration();
			case 49:
				return getRelatedUseCases();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 48:
				setLogicalCollaboration((Collaboration) newValue);
				return;
			case 49:
				// Replaces the list contents: clearing first and then adding the collection leaves
				// exactly the given elements.
				getRelatedUseCases().clear();
				getRelatedUseCases().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 48:
				setLogicalCollaboration((Collaboration) null);
				return;
			case 49:
				getRelatedUseCases().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 48:
				return logicalCollaboration != null;
			case 49:
				// A list that was never created, or is empty, counts as unset.
				return relatedUseCases != null && !relatedUseCases.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
