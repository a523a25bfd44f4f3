/*
 * Transition proxy with a label, three flags, eight single references and a compoundSource list,
 * each fetched from the IRPTransition accessor on first access and cached in its own field.
 * Strings are stored as returned, flags are built from int results compared with 1, and references
 * and the list pass through resolve. The reflective eGet, eSet, eUnset and eIsSet map feature IDs
 * 35 to 47, in the order the fields are declared, onto these getters and setters; any other ID
 * goes to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPTransition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Transition</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTransition of the element, and kept.
 */
public class TransitionImpl extends ModelElementImpl implements Transition {

	/**
	 * Null means not read yet. A null label from Rhapsody looks the same as an unread one, so it
	 * is requested again on every call.
	 */
	protected String itsLabel = null;

	/**
	 * The three flags are boxed so that null marks not read yet. After the first read or any set
	 * they hold true or false, and the primitive setters can never return them to null.
	 */
	protected Boolean isOverridden = null;

	protected Boolean isDefaultTransition = null;

	protected Boolean isStaticReaction = null;

	/**
	 * Each single reference holds null before its first read. After that it holds the resolved
	 * element or the NULL marker, which the getter returns as null without another Rhapsody call.
	 */
	protected Object statechart = null;

	protected Object inheritsFrom = null;

	protected Object action = null;

	protected Object guard = null;

	protected Object trigger = null;

	protected Object ofState = null;

	/**
	 * The list is cached once, and after that it changes only in place through clear and addAll.
	 */
	protected MDWEList compoundSource = null;

	protected Object target = null;

	protected Object source = null;

	protected TransitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTransition();
	}

	public String getItsLabel() {
		if (itsLabel == null) {
			itsLabel = getTypedComAccessor().getItsLabel();
		}
		return itsLabel;
	}

	public void setItsLabel(String newItsLabel) {
		itsLabel = newItsLabel;
	}

	public boolean isOverridden() {
		if (isOverridden == null) {
			// Only an int result of 1 gives true. 0, or any other value such as 2 or -1, caches
			// false.
			isOverridden = getTypedComAccessor().getIsOverridden() == 1;
		}
		return isOverridden;
	}

	public void setIsOverridden(boolean newIsOverridden) {
		isOverridden = newIsOverridden;
	}

	public boolean isDefaultTransition() {
		if (isDefaultTransition == null) {
			isDefaultTransition = getTypedComAccessor().isDefaultTransition() == 1;
		}
		return isDefaultTransition;
	}

	public void setIsDefaultTransition(boolean newIsDefaultTransition) {
		isDefaultTransition = newIsDefaultTransition;
	}

	public boolean isStaticReaction() {
		if (isStaticReaction == null) {
			isStaticReaction = getTypedComAccessor().isStaticReaction() == 1;
		}
		return isStaticReaction;
	}

	public void setIsStaticReaction(boolean newIsStaticReaction) {
		isStaticReaction = newIsStaticReaction;
	}

	public Statechart getStatechart() {
		if (statechart == null) {
			// Field and accessor names differ here and below: statechart comes from
			// getItsStatechart, action from getItsAction, target from getItsTarget, and source
			// from getItsSource.
			statechart = resolve(getTypedComAccessor().getItsStatechart());
		}
		return statechart != NULL ? (Statechart) statechart : null;
	}

	public void setStatechart(Statechart newStatechart) {
		statechart = newStatechart;
	}

	public Transition getInheritsFrom() {
		if (inheritsFrom == null) {
			inheritsFrom = resolve(getTypedComAccessor().getInheritsFrom());
		}
		return inheritsFrom != NULL ? (Transition) inheritsFrom : null;
	}

	public void setInheritsFrom(Transition newInheritsFrom) {
		inheritsFrom = newInheritsFrom;
	}

	public Action getAction() {
		if (action == null) {
			action = resolve(getTypedComAccessor().getItsAction());
		}
		return action != NULL ? (Action) action : null;
	}

	public void setAction(Action newAction) {
		action = newAction;
	}

	public Guard getGuard() {
		if (guard == null) {
			guard = resolve(getTypedComAccessor().getItsGuard());
		}
		return guard != NULL ? (Guard) guard : null;
	}

	public void setGuard(Guard newGuard) {
		guard = newGuard;
	}

	public Trigger getTrigger() {
		if (trigger == null) {
			trigger = resolve(getTypedComAccessor().getItsTrigger());
		}
		return trigger != NULL ? (Trigger) trigger : null;
	}

	public void setTrigger(Trigger newTrigger) {
		trigger = newTrigger;
	}

	public State getOfState() {
		if (ofState == null) {
			ofState = resolve(getTypedComAccessor().getOfState());
		}
		return ofState != NULL ? (State) ofState : null;
	}

	public void setOfState(State newOfState) {
		ofState = newOfState;
	}

	public MDWEList getCompoundSource() {
		if (compoundSource == null) {
			// Unlike the other accessor calls, this one has no get prefix. Its result is resolved
			// into a list and kept as the same instance for later edits.
			compoundSource = resolve(getTypedComAccessor().itsCompoundSource());
		}
		return compoundSource;
	}

	public StateVertex getTarget() {
		if (target == null) {
			target = resolve(getTypedComAccessor().getItsTarget());
		}
		return target != NULL ? (StateVertex) target : null;
	}

	public void setTarget(StateVertex newTarget) {
		target = newTarget;
	}

	public StateVertex getSource() {
		if (source == null) {
			source = resolve(getTypedComAccessor().getItsSource());
		}
		return source != NULL ? (StateVertex) source : null;
	}

	public void setSource(StateVertex newSource) {
		source = newSource;
	}

	private IRPTransition getTypedComAccessor() {
		return (IRPTransition) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getItsLabel();
		case 36:
			return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
		case 37:
			return isDefaultTransition() ? Boolean.TRUE : Boolean.FALSE;
		case 38:
			return isStaticReaction() ? Boolean.TRUE : Boolean.FALSE;
		case 39:
			return getStatechart();
		case 40:
			return getInheritsFrom();
		case 41:
			return getAction();
		case 42:
			return getGuard();
		case 43:
			return getTrigger();
		case 44:
			return getOfState();
		case 45:
			return getCompoundSource();
		case 46:
			return getTarget();
		case 47:
			return getSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setItsLabel((String) newValue);
			return;
		case 36:
			// Boolean features are unboxed into primitive setters, so a null newValue throws
			// NullPointerException here and in the two cases below.
			setIsOverridden((Boolean) newValue);
			return;
		case 37:
			setIsDefaultTransition((Boolean) newValue);
			return;
		case 38:
			setIsStaticReaction((Boolean) newValue);
			return;
		case 39:
			setStatechart((Statechart) newValue);
			return;
		case 40:
			setInheritsFrom((Transition) newValue);
			return;
		case 41:
			setAction((Action) newValue);
			return;
		case 42:
			setGuard((Guard) newValue);
			return;
		case 43:
			setTrigger((Trigger) newValue);
			return;
		case 44:
			setOfState((State) newValue);
			return;
		case 45:
			// The getter runs first, so a list that was never read is loaded before it is cleared
			// and refilled. newValue must be a Collection.
			getCompoundSource().clear();
			getCompoundSource().addAll((Collection) newValue);
			return;
		case 46:
			setTarget((StateVertex) newValue);
			return;
		case 47:
			setSource((StateVertex) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setItsLabel((String) null);
			return;
		case 36:
			// Unsetting a flag stores false, not null, so the flag reads false from then on and
			// Rhapsody is not asked again.
			setIsOverridden(false);
			return;
		case 37:
			setIsDefaultTransition(false);
			return;
		case 38:
			setIsStaticReaction(false);
			return;
		case 39:
			// Unsetting a reference stores null, so the next getter or eIsSet call fetches it from
			// Rhapsody once more.
			setStatechart((Statechart) null);
			return;
		case 40:
			setInheritsFrom((Transition) null);
			return;
		case 41:
			setAction((Action) null);
			return;
		case 42:
			setGuard((Guard) null);
			return;
		case 43:
			setTrigger((Trigger) null);
			return;
		case 44:
			setOfState((State) null);
			return;
		case 45:
			getCompoundSource().clear();
			return;
		case 46:
			setTarget((StateVertex) null);
			return;
		case 47:
			setSource((StateVertex) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The label and all three flags always report set, even when the label is null or a
			// flag is false.
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return true;
		case 39:
			// Reference checks go through the getters, so calling eIsSet on a reference that was
			// never read triggers its Rhapsody fetch first.
			return getStatechart() != null;
		case 40:
			return getInheritsFrom() != null;
		case 41:
			return getAction() != null;
		case 42:
			return getGuard() != null;
		case 43:
			return getTrigger() != null;
		case 44:
			return getOfState() != null;
		case 45:
			// The list counts as set only when it has at least one element, and checking loads it
			// if needed.
			return !getCompoundSource().isEmpty();
		case 46:
			return getTarget() != null;
		case 47:
			return getSource() != null;
		}
		return super.eIsSet(featureID);
	}

}
