/*
 * Presents a Rhapsody state as an EMF State. Its state kind, entry and exit actions, flags, owning
 * and nested statecharts, substates, transitions and send action are each fetched through IRPState
 * on first read and held in a field, while the vertex features come from StateVertexImpl. The
 * reflective eGet, eSet, eUnset and eIsSet switches cover feature IDs 39 to 58 and pass any other
 * ID up to StateVertexImpl. Setters and list edits change only these held values, never the
 * Rhapsody model, and a field reset to null is fetched again on the next read.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPState;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>State</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPState of the element, and kept.
 */
public class StateImpl extends StateVertexImpl implements State {

	protected StateKind stateType = null;

	protected String entryAction = null;

	protected String exitAction = null;

	/**
	 * The flag fields use Boolean so that null can mean not fetched yet, as distinct from a
	 * fetched false.
	 */
	protected Boolean isOverridden = null;

	protected Boolean isReferenceActivity = null;

	protected String fullNameInStatechart = null;

	protected Boolean isAnd = null;

	protected Boolean isCompound = null;

	protected Boolean isLeaf = null;

	protected Boolean isRoot = null;

	/**
	 * Reference fields are Object so they can also hold NULL, which their getters report as null.
	 */
	protected Object nestedStatechart = null;

	protected Object statechart = null;

	protected MDWEList subStateVertices = null;

	protected Object defaultTransition = null;

	protected Object referenceToActivity = null;

	protected Object inheritsFrom = null;

	protected MDWEList logicalStates = null;

	/**
	 * Never filled from Rhapsody; getStaticReactions starts it as an empty modifiable list.
	 */
	protected MDWEList staticReactions = null;

	protected MDWEList subStates = null;

	protected Object sendAction = null;

	protected StateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getState();
	}

	public StateKind getStateType() {
		if (stateType == null) {
			// RhapsodyEnumerationConverter turns Rhapsody's state type into a StateKind. If the
			// converter yields null, nothing is kept, and the next call converts again.
			stateType = RhapsodyEnumerationConverter.getMDWStateType(getTypedComAccessor().getStateType());
		}
		return stateType;
	}

	public void setStateType(StateKind newStateType) {
		stateType = newStateType;
	}

	public String getEntryAction() {
		if (entryAction == null) {
			// A null action text is not held, so for a state without one, Rhapsody is asked again
			// on every read.
			entryAction = getTypedComAccessor().getEntryAction();
		}
		return entryAction;
	}

	public void setEntryAction(String newEntryAction) {
		entryAction = newEntryAction;
	}

	public String getExitAction() {
		if (exitAction == null) {
			exitAction = getTypedComAccessor().getExitAction();
		}
		return exitAction;
	}

	public void setExitAction(String newExitAction) {
		exitAction = newExitAction;
	}

	public boolean isOverridden() {
		if (isOverridden == null) {
			// Rhapsody gives the flag as a number: exactly 1 gives true, and any other value gives
			// false. The same rule holds for every flag below.
			isOverridden = getTypedComAccessor().getIsOverridden() == 1;
		}
		return isOverridden;
	}

	public void setIsOverridden(boolean newIsOverridden) {
		isOverridden = newIsOverridden;
	}

	public boolean isReferenceActivity() {
		if (isReferenceActivity == null) {
			isReferenceActivity = getTypedComAccessor().getIsReferenceActivity() == 1;
		}
		return isReferenceActivity;
	}

	public void setIsReferenceActivity(boolean newIsReferenceActivity) {
		isReferenceActivity = newIsReferenceActivity;
	}

	public String getFullNameInStatechart() {
		if (fullNameInStatechart == null) {
			fullNameInStatechart = getTypedComAccessor().getFullNameInStatechart();
		}
		return fullNameInStatechart;
	}

	public void setFullNameInStatechart(String newFullNameInStatechart) {
		fullNameInStatechart = newFullNameInStatechart;
	}

	public boolean isAnd() {
		if (isAnd == null) {
			isAnd = getTypedComAccessor().isAnd() == 1;
		}
		return isAnd;
	}

	public void setIsAnd(boolean newIsAnd) {
		isAnd = newIsAnd;
	}

	public boolean isCompound() {
		if (isCompound == null) {
			isCompound = getTypedComAccessor().isCompound() == 1;
		}
		return isCompound;
	}

	public void setIsCompound(boolean newIsCompound) {
		isCompound = newIsCompound;
	}

	public boolean isLeaf() {
		if (isLeaf == null) {
			isLeaf = getTypedComAccessor().isLeaf() == 1;
		}
		return isLeaf;
	}

	public void setIsLeaf(boolean newIsLeaf) {
		isLeaf = newIsLeaf;
	}

	public boolean isRoot() {
		if (isRoot == null) {
			isRoot = getTypedComAccessor().isRoot() == 1;
		}
		return isRoot;
	}

	public void setIsRoot(boolean newIsRoot) {
		isRoot = newIsRoot;
	}

	public Statechart getNestedStatechart() {
		if (nestedStatechart == null) {
			nestedStatechart = resolve(getTypedComAccessor().getNestedStatechart());
		}
		// A held NULL comes back as null, which eIsSet treats as not set.
		return nestedStatechart != NULL ? (Statechart) nestedStatechart : null;
	}

	public void setNestedStatechart(Statechart newNestedStatechart) {
		nestedStatechart = newNestedStatechart;
	}

	public Statechart getStatechart() {
		if (statechart == null) {
			// The owning statechart comes from getItsStatechart, while getNestedStatechart above
			// reads the chart nested inside this state.
			statechart = resolve(getTypedComAccessor().getItsStatechart());
		}
		return statechart != NULL ? (Statechart) statechart : null;
	}

	public void setStatechart(Statechart newStatechart) {
		statechart = newStatechart;
	}

	public MDWEList getSubStateVertices() {
		if (subStateVertices == null) {
			// Sub-state vertices and sub-states are fetched by separate Rhapsody calls and held in
			// separate lists, so editing one does not change the other.
			subStateVertices = resolve(getTypedComAccessor().getSubStateVertices());
		}
		return subStateVertices;
	}

	public Transition getDefaultTransition() {
		if (defaultTransition == null) {
			defaultTransition = resolve(getTypedComAccessor().getDefaultTransition());
		}
		return defaultTransition != NULL ? (Transition) defaultTransition : null;
	}

	public void setDefaultTransition(Transition newDefaultTransition) {
		defaultTransition = newDefaultTransition;
	}

	public ModelElement getReferenceToActivity() {
		if (referenceToActivity == null) {
			referenceToActivity = resolve(getTypedComAccessor().getReferenceToActivity());
		}
		return referenceToActivity != NULL ? (ModelElement) referenceToActivity : null;
	}

	public void setReferenceToActivity(ModelElement newReferenceToActivity) {
		referenceToActivity = newReferenceToActivity;
	}

	public State getInheritsFrom() {
		if (inheritsFrom == null) {
			inheritsFrom = resolve(getTypedComAccessor().getInheritsFrom());
		}
		return inheritsFrom != NULL ? (State) inheritsFrom : null;
	}

	public void setInheritsFrom(State newInheritsFrom) {
		inheritsFrom = newInheritsFrom;
	}

	public MDWEList getLogicalStates() {
		if (logicalStates == null) {
			logicalStates = resolve(getTypedComAccessor().getLogicalStates());
		}
		return logicalStates;
	}

	public MDWEList getStaticReactions() {
		if (staticReactions == null) {
			// Not read from Rhapsody: the list begins empty over Collections.EMPTY_LIST, so any
			// content it has was put in through this proxy.
			staticReactions = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return staticReactions;
	}

	public MDWEList getSubStates() {
		if (subStates == null) {
			subStates = resolve(getTypedComAccessor().getSubStates());
		}
		return subStates;
	}

	public SendAction getSendAction() {
		if (sendAction == null) {
			sendAction = resolve(getTypedComAccessor().getSendAction());
		}
		return sendAction != NULL ? (SendAction) sendAction : null;
	}

	public void setSendAction(SendAction newSendAction) {
		sendAction = newSendAction;
	}

	/**
	 * The cast fails with ClassCastException unless the accessor behind this element is an
	 * IRPState.
	 */
	private IRPState getTypedComAccessor() {
		return (IRPState) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 39:
			return getStateType();
		case 40:
			return getEntryAction();
		case 41:
			return getExitAction();
		case 42:
			// Flags are returned boxed because eGet returns an Object; reading one fetches it from
			// Rhapsody if it is not yet held.
			return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
		case 43:
			return isReferenceActivity() ? Boolean.TRUE : Boolean.FALSE;
		case 44:
			return getFullNameInStatechart();
		case 45:
			return isAnd() ? Boolean.TRUE : Boolean.FALSE;
		case 46:
			return isCompound() ? Boolean.TRUE : Boolean.FALSE;
		case 47:
			return isLeaf() ? Boolean.TRUE : Boolean.FALSE;
		case 48:
			return isRoot() ? Boolean.TRUE : Boolean.FALSE;
		case 49:
			return getNestedStatechart();
		case 50:
			return getStatechart();
		case 51:
			return getSubStateVertices();
		case 52:
			return getDefaultTransition();
		case 53:
			return getReferenceToActivity();
		case 54:
			return getInheritsFrom();
		case 55:
			return getLogicalStates();
		case 56:
			return getStaticReactions();
		case 57:
			return getSubStates();
		case 58:
			return getSendAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 39:
			setStateType((StateKind) newValue);
			return;
		case 40:
			setEntryAction((String) newValue);
			return;
		case 41:
			setExitAction((String) newValue);
			return;
		case 42:
			// The cast value is unboxed to call the setter, so a null value fails here with a
			// NullPointerException instead of clearing the flag.
			setIsOverridden((Boolean) newValue);
			return;
		case 43:
			setIsReferenceActivity((Boolean) newValue);
			return;
		case 44:
			setFullNameInStatechart((String) newValue);
			return;
		case 45:
			setIsAnd((Boolean) newValue);
			return;
		case 46:
			setIsCompound((Boolean) newValue);
			return;
		case 47:
			setIsLeaf((Boolean) newValue);
			return;
		case 48:
			setIsRoot((Boolean) newValue);
			return;
		case 49:
			setNestedStatechart((Statechart) newValue);
			return;
		case 50:
			setStatechart((Statechart) newValue);
			return;
		case 51:
			// The clear goes through the getter, so the list is first fetched from Rhapsody and
			// then emptied and refilled in place.
			getSubStateVertices().clear();
			getSubStateVertices().addAll((Collection) newValue);
			return;
		case 52:
			setDefaultTransition((Transition) newValue);
			return;
		case 53:
			setReferenceToActivity((ModelElement) newValue);
			return;
		case 54:
			setInheritsFrom((State) newValue);
			return;
		case 55:
			getLogicalStates().clear();
			getLogicalStates().addAll((Collection) newValue);
			return;
		case 56:
			getStaticReactions().clear();
			getStaticReactions().addAll((Collection) newValue);
			return;
		case 57:
			getSubStates().clear();
			getSubStates().addAll((Collection) newValue);
			return;
		case 58:
			setSendAction((SendAction) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 39:
			// Setting the kind or an action text to null drops the held value, so the next read
			// fetches it from Rhapsody again.
			setStateType((StateKind) null);
			return;
		case 40:
			setEntryAction((String) null);
			return;
		case 41:
			setExitAction((String) null);
			return;
		case 42:
			// Unlike the reference features, a flag is unset by storing false. That false is held,
			// so it is not fetched again, and eIsSet still answers true for it.
			setIsOverridden(false);
			return;
		case 43:
			setIsReferenceActivity(false);
			return;
		case 44:
			setFullNameInStatechart((String) null);
			return;
		case 45:
			setIsAnd(false);
			return;
		case 46:
			setIsCompound(false);
			return;
		case 47:
			setIsLeaf(false);
			return;
		case 48:
			setIsRoot(false);
			return;
		case 49:
			setNestedStatechart((Statechart) null);
			return;
		case 50:
			setStatechart((Statechart) null);
			return;
		case 51:
			getSubStateVertices().clear();
			return;
		case 52:
			setDefaultTransition((Transition) null);
			return;
		case 53:
			setReferenceToActivity((ModelElement) null);
			return;
		case 54:
			setInheritsFrom((State) null);
			return;
		case 55:
			getLogicalStates().clear();
			return;
		case 56:
			getStaticReactions().clear();
			return;
		case 57:
			getSubStates().clear();
			return;
		case 58:
			setSendAction((SendAction) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 39:
			// IDs 39 to 48 always count as set, whatever value they hold, and the check fetches
			// nothing.
			return true;
		case 40:
			return true;
		case 41:
			return true;
		case 42:
			return true;
		case 43:
			return true;
		case 44:
			return true;
		case 45:
			return true;
		case 46:
			return true;
		case 47:
			return true;
		case 48:
			return true;
		case 49:
			// Reference and list features count as set only when a fetch finds a value or a
			// non-empty list, so these checks may call Rhapsody.
			return getNestedStatechart() != null;
		case 50:
			return getStatechart() != null;
		case 51:
			return !getSubStateVertices().isEmpty();
		case 52:
			return getDefaultTransition() != null;
		case 53:
			return getReferenceToActivity() != null;
		case 54:
			return getInheritsFrom() != null;
		case 55:
			return !getLogicalStates().isEmpty();
		case 56:
			return !getStaticReactions().isEmpty();
		case 57:
			return !getSubStates().isEmpty();
		case 58:
			return getSendAction() != null;
		}
		return super.eIsSet(featureID);
	}

}
