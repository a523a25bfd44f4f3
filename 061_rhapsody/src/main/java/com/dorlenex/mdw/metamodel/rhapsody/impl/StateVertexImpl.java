/*
 * Implements the abstract base for state-machine vertices, holding a parent state (feature 35),
 * outgoing and incoming transition lists (36, 37) and a swimlane (38). The parent link is two-way:
 * setParent asks the old parent to drop this vertex and the new parent to take it through feature
 * 51 on the State side, then stores the value. It collects all resulting notifications in one
 * chain that is dispatched at the end. Incoming transitions are updated from the other side
 * through eInverseAdd and eInverseRemove, while the outgoing list and the swimlane are set only
 * here. Reflective eGet, eSet, eUnset and eIsSet map feature IDs to these accessors.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class StateVertexImpl extends ModelElementImpl implements StateVertex {
	protected State parent;
	protected MDWEList outTransitions;
	protected MDWEList inTransitions;
	protected Swimlane swimlane;

	protected StateVertexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStateVertex();
	}

	/**
	 * Same lazy proxy resolution as the other references: the resolved state replaces the proxy,
	 * and RESOLVE is sent only when the object changed.
	 */
	public State getParent() {
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (State) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldParent, parent));
			}
		}
		return parent;
	}

	public State basicGetParent() {
		return parent;
	}

	/**
	 * Sets the field without touching either parent, and appends its SET notification to msgs, or
	 * starts a chain when msgs is null, instead of sending it, so the caller can dispatch once
	 * after every side is updated.
	 */
	public NotificationChain basicSetParent(State newParent, NotificationChain msgs) {
		State oldParent = parent;
		parent = newParent;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 35, oldParent, newParent);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Example: moving a vertex from state A to state B calls A.eInverseRemove, then B.eInverseAdd,
	 * then basicSetParent, and only then dispatches, so listeners hear of all changes after the
	 * model is consistent.
	 */
	public void setParent(State newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null) {
				msgs = ((InternalEObject) parent).eInverseRemove(this, 51, State.class, msgs);
			}
			if (newParent != null) {
				msgs = ((InternalEObject) newParent).eInverseAdd(this, 51, State.class, msgs);
			}
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			// Setting the same parent again makes no inverse calls but still sends a SET
			// notification whose old and new values are equal.
			if (this.eNotificationRequired())
				this.eNotify(new ENotificationImpl(this, Notification.SET, 35, newParent, newParent));
		}
	}

	public MDWEList getOutTransitions() {
		if (outTransitions == null) {
			// Created on first access with only feature 36 and no second ID, unlike the incoming
			// list.
			outTransitions = new MDWEObjectResolvingEList(Transition.class, this, 36);
		}
		return outTransitions;
	}

	public MDWEList getInTransitions() {
		if (inTransitions == null) {
			// Created on first access with feature 37 and a second ID 46; eInverseAdd and
			// eInverseRemove for feature 37 change it through basicAdd and basicRemove.
			inTransitions = new MDWEObjectWithInverseResolvingEList(Transition.class, this, 37, 46);
		}
		return inTransitions;
	}

	public Swimlane getSwimlane() {
		if (swimlane != null && swimlane.eIsProxy()) {
			InternalEObject oldSwimlane = (InternalEObject) swimlane;
			swimlane = (Swimlane) eResolveProxy(oldSwimlane);
			if (swimlane != oldSwimlane) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldSwimlane, swimlane));
			}
		}
		return swimlane;
	}

	public Swimlane basicGetSwimlane() {
		return swimlane;
	}

	public void setSwimlane(Swimlane newSwimlane) {
		Swimlane oldSwimlane = swimlane;
		swimlane = newSwimlane;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 38, oldSwimlane, swimlane));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// When a new parent claims this vertex from its side, the previous parent is told to
			// drop it first, so the vertex is never listed under two states.
			case 35:
				if (parent != null)
					msgs = ((InternalEObject) parent).eInverseRemove(this, 51, State.class, msgs);
				return basicSetParent((State) otherEnd, msgs);
			case 37:
				return ((InternalEList) getInTransitions()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 35:
				// The parent that is removing this vertex already handles its own side, so only
				// the field is cleared and no call goes back to it.
				return basicSetParent((State) null, msgs);
			case 37:
				return ((InternalEList) getInTransitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				if (resolve)
					return getParent();
				return basicGetParent();
			case 36:
				return getOutTransitions();
			case 37:
				return getInTransitions();
			case 38:
				if (resolve)
					return getSwimlane();
				return basicGetSwimlane();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setParent((State) newValue);
				return;
			case 36:
				// eSet replaces a list's contents: clear, then addAll of the given collection.
				getOutTransitions().clear();
				getOutTransitions().addAll((Collection) newValue);
				return;
			case 37:
				getInTransitions().clear();
				getInTransitions().addAll((Collection) newValue);
				return;
			case 38:
				setSwimlane((Swimlane) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				setParent((State) null);
				return;
			case 36:
				getOutTransitions().clear();
				return;
			case 37:
				getInTransitions().clear();
				return;
			case 38:
				setSwimlane((Swimlane) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				return parent != null;
			case 36:
				// Lists that were never created or are empty count as unset, so this check creates
				// nothing.
				return outTransitions != null && !outTransitions.isEmpty();
			case 37:
				return inTransitions != null && !inTransitions.isEmpty();
			case 38:
				return swimlane != null;
		}
		return super.eIsSet(featureID);
	}
}
