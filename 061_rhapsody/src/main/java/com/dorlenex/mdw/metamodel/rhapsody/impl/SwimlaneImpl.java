/*
 * Implements a swimlane model element on top of EMF with three features, each reached by feature
 * ID: a single reference to a ModelElement (35), a list of StateVertex contents (36) and a list of
 * nested swimlanes (37). The typed getters and setters hold the state, and the reflective eGet,
 * eSet, eUnset and eIsSet dispatch each ID to them. Any other ID falls through to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SwimlaneImpl extends ModelElementImpl implements Swimlane {
	/**
	 * May hold an unresolved proxy until getRepresents resolves it; basicGetRepresents returns it
	 * untouched.
	 */
	protected ModelElement represents;
	protected MDWEList contents;
	protected MDWEList swimlanes;

	protected SwimlaneImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSwimlane();
	}

	@Override
	public ModelElement getRepresents() {
		// Swaps the proxy for the resolved object, but fires a RESOLVE notification only if
		// resolution produced a different object and listeners exist.
		if (represents != null && represents.eIsProxy()) {
			InternalEObject oldRepresents = (InternalEObject) represents;
			represents = (ModelElement) eResolveProxy(oldRepresents);
			if (represents != oldRepresents && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldRepresents, represents));
			}
		}
		return represents;
	}

	public ModelElement basicGetRepresents() {
		return represents;
	}

	@Override
	public void setRepresents(ModelElement newRepresents) {
		ModelElement oldRepresents = represents;
		represents = newRepresents;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldRepresents, represents));
		}
	}

	@Override
	public MDWEList getContents() {
		if (contents == null) {
			// Created lazily on first access; eIsSet reads the field directly, so checking it
			// never allocates the list.
			contents = new MDWEObjectResolvingEList(StateVertex.class, this, 36);
		}
		return contents;
	}

	@Override
	public MDWEList getSwimlanes() {
		if (swimlanes == null) {
			swimlanes = new MDWEObjectResolvingEList(Swimlane.class, this, 37);
		}
		return swimlanes;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			// The resolve flag selects between the proxy-resolving getter and the raw field.
			if (resolve) {
				return getRepresents();
			}
			return basicGetRepresents();
		case 36:
			return getContents();
		case 37:
			return getSwimlanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setRepresents((ModelElement) newValue);
			return;
		case 36:
			// Replaces the whole list: clear first, then add all, so newValue must be a Collection
			// or the cast throws.
			getContents().clear();
			getContents().addAll((Collection) newValue);
			return;
		case 37:
			getSwimlanes().clear();
			getSwimlanes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Unsetting is the same as setting null, so listeners get a SET notification.
			setRepresents((ModelElement) null);
			return;
		case 36:
			getContents().clear();
			return;
		case 37:
			getSwimlanes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			if (represents != null) {
				return true;
			}
			return false;
		case 36:
			// A list that exists but is empty counts as unset, the same as one never created.
			if (contents != null && !contents.isEmpty()) {
				return true;
			}
			return false;
		case 37:
			if (swimlanes != null && !swimlanes.isEmpty()) {
				return true;
			}
			return false;
		}
		return super.eIsSet(featureID);
	}
}
