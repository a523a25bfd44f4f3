/*
 * Implements the statechart model object on top of the class implementation, holding two boolean
 * flags (features 68, 69), references to a root state, a classifier in itsClass, an inherited
 * statechart and a diagram (70, 71, 73, 74), and a trigger list (72). Each setter here only stores
 * the value and notifies, with no inverse calls on the other object. Getters resolve proxies
 * lazily and keep the resolved object, while the basicGet variants return the stored value
 * untouched. eGet, eSet, eUnset and eIsSet dispatch on feature ID to these accessors and forward
 * other IDs to ClassImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class StatechartImpl extends ClassImpl implements Statechart {

	/**
	 * Default for isOverridden; eUnset writes it back and eIsSet reports the flag as set only when
	 * it differs.
	 */
	protected static final boolean IS_OVERRIDDEN_EDEFAULT = false;
	protected boolean isOverridden = IS_OVERRIDDEN_EDEFAULT;

	protected static final boolean IS_MAIN_BEHAVIOR_EDEFAULT = false;
	protected boolean isMainBehavior = IS_MAIN_BEHAVIOR_EDEFAULT;

	protected State rootState;
	protected Classifier itsClass;
	protected MDWEList allTriggers;
	protected Statechart inheritsFrom;
	protected StatechartDiagram statechartDiagram;

	protected StatechartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStatechart();
	}

	public boolean isOverridden() {
		return isOverridden;
	}

	/**
	 * Notifies whenever listeners need it, even if the value did not change, since old and new are
	 * not compared.
	 */
	public void setIsOverridden(boolean newIsOverridden) {
		boolean oldIsOverridden = isOverridden;
		isOverridden = newIsOverridden;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 68, oldIsOverridden, isOverridden));
	}

	public boolean isMainBehavior() {
		return isMainBehavior;
	}

	public void setIsMainBehavior(boolean newIsMainBehavior) {
		boolean oldIsMainBehavior = isMainBehavior;
		isMainBehavior = newIsMainBehavior;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 69, oldIsMainBehavior, isMainBehavior));
	}

	/**
	 * If eResolveProxy returns the same proxy, the field keeps it and no RESOLVE is sent;
	 * otherwise the resolved state replaces the proxy for later calls.
	 */
	public State getRootState() {
		if (rootState != null && rootState.eIsProxy()) {
			InternalEObject oldRootState = (InternalEObject) rootState;
			rootState = (State) eResolveProxy(oldRootState);
			if (rootState != oldRootState) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 70, oldRootState, rootState));
			}
		}
		return rootState;
	}

	public State basicGetRootState() {
		return rootState;
	}

	/**
	 * Stores the state as given; no call is made on the state to record this statechart.
	 */
	public void setRootState(State newRootState) {
		State oldRootState = rootState;
		rootState = newRootState;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 70, oldRootState, rootState));
	}

	public Classifier getItsClass() {
		if (itsClass != null && itsClass.eIsProxy()) {
			InternalEObject oldItsClass = (InternalEObject) itsClass;
			itsClass = (Classifier) eResolveProxy(oldItsClass);
			if (itsClass != oldItsClass) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 71, oldItsClass, itsClass));
			}
		}
		return itsClass;
	}

	public Classifier basicGetItsClass() {
		return itsClass;
	}

	public void setItsClass(Classifier newItsClass) {
		Classifier oldItsClass = itsClass;
		itsClass = newItsClass;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 71, oldItsClass, itsClass));
	}

	public MDWEList getAllTriggers() {
		if (allTriggers == null) {
			// Created on first access with feature 72; it holds InterfaceItem objects and, unlike
			// the inverse lists elsewhere, is built with no second feature ID.
			allTriggers = new MDWEObjectResolvingEList(InterfaceItem.class, this, 72);
		}
		return allTriggers;
	}

	/**
	 * Resolution follows the same pattern as the root state, with RESOLVE notifications under
	 * feature 73.
	 */
	public Statechart getInheritsFrom() {
		if (inheritsFrom != null && inheritsFrom.eIsProxy()) {
			InternalEObject oldInheritsFrom = (InternalEObject) inheritsFrom;
			inheritsFrom = (Statechart) eResolveProxy(oldInheritsFrom);
			if (inheritsFrom != oldInheritsFrom) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 73, oldInheritsFrom, inheritsFrom));
			}
		}
		return inheritsFrom;
	}

	public Statechart basicGetInheritsFrom() {
		return inheritsFrom;
	}

	public void setInheritsFrom(Statechart newInheritsFrom) {
		Statechart oldInheritsFrom = inheritsFrom;
		inheritsFrom = newInheritsFrom;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 73, oldInheritsFrom, inheritsFrom));
	}

	public StatechartDiagram getStatechartDiagram() {
		if (statechartDiagram != null && statechartDiagram.eIsProxy()) {
			InternalEObject oldStatechartDiagram = (InternalEObject) statechartDiagram;
			statechartDiagram = (StatechartDiagram) eResolveProxy(oldStatechartDiagram);
			if (statechartDiagram != oldStatechartDiagram) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 74, oldStatechartDiagram,
							statechartDiagram));
			}
		}
		return statechartDiagram;
	}

	public StatechartDiagram basicGetStatechartDiagram() {
		return statechartDiagram;
	}

	public void setStatechartDiagram(StatechartDiagram newStatechartDiagram) {
		StatechartDiagram oldStatechartDiagram = statechartDiagram;
		statechartDiagram = newStatechartDiagram;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, 74, oldStatechartDiagram, statechartDiagram));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 68:
				// Flags are boxed for reflective callers, and eSet casts the value back to
				// Boolean, so callers pass a Boolean there.
				return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
			case 69:
				return isMainBehavior() ? Boolean.TRUE : Boolean.FALSE;
			case 70:
				// resolve chooses between the proxy-resolving getter and the raw field, so a
				// caller can read a reference without triggering resolution.
				if (resolve)
					return getRootState();
				return basicGetRootState();
			case 71:
				if (resolve)
					return getItsClass();
				return basicGetItsClass();
			case 72:
				return getAllTriggers();
			case 73:
				if (resolve)
					return getInheritsFrom();
				return basicGetInheritsFrom();
			case 74:
				if (resolve)
					return getStatechartDiagram();
				return basicGetStatechartDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 68:
				setIsOverridden((Boolean) newValue);
				return;
			case 69:
				setIsMainBehavior((Boolean) newValue);
				return;
			case 70:
				setRootState((State) newValue);
				return;
			case 71:
				setItsClass((Classifier) newValue);
				return;
			case 72:
				// Replaces the trigger list wholesale: clear first, then add the whole given
				// collection.
				getAllTriggers().clear();
				getAllTriggers().addAll((Collection) newValue);
				return;
			case 73:
				setInheritsFrom((Statechart) newValue);
				return;
			case 74:
				setStatechartDiagram((StatechartDiagram) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 68:
				// Unsetting a flag writes its default through the setter, so listeners get an
				// ordinary SET notification.
				setIsOverridden(IS_OVERRIDDEN_EDEFAULT);
				return;
			case 69:
				setIsMainBehavior(IS_MAIN_BEHAVIOR_EDEFAULT);
				return;
			case 70:
				// Unsetting a reference stores null through the setter, which eIsSet then reports
				// as unset.
				setRootState((State) null);
				return;
			case 71:
				setItsClass((Classifier) null);
				return;
			case 72:
				getAllTriggers().clear();
				return;
			case 73:
				setInheritsFrom((Statechart) null);
				return;
			case 74:
				setStatechartDiagram((StatechartDiagram) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 68:
				// A flag counts as set only when it differs from its default, so explicitly
				// setting it to false is reported the same as never setting it.
				return isOverridden != IS_OVERRIDDEN_EDEFAULT;
			case 69:
				return isMainBehavior != IS_MAIN_BEHAVIOR_EDEFAULT;
			case 70:
				return rootState != null;
			case 71:
				return itsClass != null;
			case 72:
				// The trigger list counts as set only if it exists and holds at least one element.
				return allTriggers != null && !allTriggers.isEmpty();
			case 73:
				return inheritsFrom != null;
			case 74:
				return statechartDiagram != null;
		}
		return super.eIsSet(featureID);
	}
}
