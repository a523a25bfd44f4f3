/*
 * Exposes a Rhapsody transition as an EMF model object by reading its properties through the
 * IRPTransition COM accessor and caching each one in a field. A getter loads its field on first
 * use through an api* method, stores it with a basicSet* method and reads it back with a basicGet*
 * method. In a reference field, null means not yet loaded and the NULL marker means loaded but
 * absent. The reflective eGet, eSet, eIsSet and eUnset methods route numeric feature IDs to these
 * getters, setters and fields. Setters push a change through an api* call, then clear and reload
 * the cached field and call refresh hooks on the objects involved.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Reference fields are typed Object so they can hold either the referenced model object or the
 * NULL marker; the Boolean and String fields use plain null to mean not loaded.
 */
public class TransitionImpl extends ModelElementImpl implements Transition {

	/**
	 * Hook passed to the compound-source list in getCompoundSource; it reads the current states
	 * from the COM accessor as an IRPCollection.
	 */
	private static final ProxyObject.CollectionGetter<TransitionImpl> COMPOUNDSOURCE_GET = new ProxyObject.IRPCollectionGetter<TransitionImpl>() { public IRPCollection get(TransitionImpl source) { return source.apiGetCompoundSource(); } };
	/**
	 * Wraps apiSetCompoundSource_add so the list built in getCompoundSource can pass an added
	 * state back to this transition.
	 */
	private static final ProxyObject.Modifier<TransitionImpl, StateImpl> COMPOUNDSOURCE_ADD = new ProxyObject.Modifier<TransitionImpl, StateImpl>() { public void run(TransitionImpl source, StateImpl target) { source.apiSetCompoundSource_add(target); } };
	/**
	 * Counterpart of COMPOUNDSOURCE_ADD for a removed state, calling apiSetCompoundSource_remove.
	 */
	private static final ProxyObject.Modifier<TransitionImpl, StateImpl> COMPOUNDSOURCE_REMOVE = new ProxyObject.Modifier<TransitionImpl, StateImpl>() { public void run(TransitionImpl source, StateImpl target) { source.apiSetCompoundSource_remove(target); }; };
	/**
	 * Ignores its target argument and calls the transition's own refresh method.
	 */
	private static final ProxyObject.RefreshObjectMethod<TransitionImpl, TransitionImpl> COMPOUNDSOURCE_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<TransitionImpl, TransitionImpl>() { public void run(TransitionImpl source, TransitionImpl target) { source.apiSetCompoundSource_refreshSelf(); } };
	/**
	 * Passes the affected state to apiSetCompoundSource_refreshTarget so the state on the other
	 * side of the link can be refreshed.
	 */
	private static final ProxyObject.RefreshObjectMethod<TransitionImpl, StateImpl> COMPOUNDSOURCE_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<TransitionImpl, StateImpl>() { public void run(TransitionImpl source, StateImpl target) { source.apiSetCompoundSource_refreshTarget(target); } };

	/**
	 * Cached action: null until first loaded, the NULL marker when the model has none, otherwise
	 * the Action object.
	 */
	protected Object action = null;
	/**
	 * Created by the first getCompoundSource call. eIsSet tests this field directly, so the
	 * feature reads as set only once the list has been built.
	 */
	protected MDWEList compoundSource = null;
	protected Object guard = null;
	protected Object inheritsFrom = null;
	/**
	 * Boxed so that null can mean not yet read; eUnset puts it back to null, and the setters clear
	 * it and then load it again.
	 */
	protected Boolean isDefaultTransition = null;
	protected Boolean isOverridden = null;
	protected Boolean isStaticReaction = null;
	/**
	 * Null means not loaded. basicSetItsLabel turns a null label into an empty string, so a label
	 * stored through it is never null.
	 */
	protected String itsLabel = null;
	protected Object ofState = null;
	protected Object source = null;
	protected Object statechart = null;
	protected Object target = null;
	protected Object trigger = null;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected TransitionImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Routes each transition feature ID to its lazy getter, so a reflective read triggers the
		// same COM load as a direct call. The resolve and coreType flags are not used for these
		// features. Any other ID goes to the superclass.
		switch (featureID) {
			case 41: return getAction();
			case 45: return getCompoundSource();
			case 42: return getGuard();
			case 40: return getInheritsFrom();
			// The flag getters return a primitive boolean, which is autoboxed to Boolean for the
			// Object result.
			case 37: return isDefaultTransition();
			case 36: return isOverridden();
			case 38: return isStaticReaction();
			case 35: return getItsLabel();
			case 44: return getOfState();
			case 47: return getSource();
			case 39: return getStatechart();
			case 46: return getTarget();
			case 43: return getTrigger();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference feature counts as set when its getter finds a value. The getter loads from
		// the model if needed, so an absent model value, stored as the NULL marker, yields false.
		switch (featureID) {
		case 41: if (getAction() != null) { return true; } return false;
		// Tests the field instead of calling getCompoundSource, so the check does not create the
		// list. A list that has been built counts as set even when it is empty.
		case 45: if (compoundSource != null) { return true; } return false;
		case 42: if (getGuard() != null) { return true; } return false;
		case 40: if (getInheritsFrom() != null) { return true; } return false;
		// The three flags and the label report set unconditionally, even before they are loaded or
		// after eUnset.
		case 37: return true;
		case 36: return true;
		case 38: return true;
		case 35: return true;
		case 44: if (getOfState() != null) { return true; } return false;
		case 47: if (getSource() != null) { return true; } return false;
		case 39: if (getStatechart() != null) { return true; } return false;
		case 46: if (getTarget() != null) { return true; } return false;
		case 43: if (getTrigger() != null) { return true; } return false;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts newValue to the feature's type before calling the typed setter. A value of the
		// wrong type fails with ClassCastException before any COM call is made.
		switch (featureID) {
			case 41: setAction((Action)newValue); return;
			// Replaces the list contents: clear empties the list from getCompoundSource, then
			// addAll adds the elements of the given Collection. newValue must be a Collection or
			// the cast throws.
			case 45: { getCompoundSource().clear(); getCompoundSource().addAll((Collection)newValue); }; return;
			case 42: setGuard((Guard)newValue); return;
			case 40: setInheritsFrom((Transition)newValue); return;
			// The setter takes a primitive boolean, so a null newValue fails with
			// NullPointerException when it is unboxed. The same holds for the other two flags.
			case 37: setIsDefaultTransition((Boolean)newValue); return;
			case 36: setIsOverridden((Boolean)newValue); return;
			case 38: setIsStaticReaction((Boolean)newValue); return;
			case 35: setItsLabel((String)newValue); return;
			case 44: setOfState((State)newValue); return;
			case 47: setSource((StateVertex)newValue); return;
			case 39: setStatechart((Statechart)newValue); return;
			case 46: setTarget((StateVertex)newValue); return;
			case 43: setTrigger((Trigger)newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to the transition EClass from the package singleton, against which the
		// feature IDs in the switches are defined.
		return RhapsodyPackage.eINSTANCE.getTransition();
	}

	@Override
	public void eUnset(int featureID) {
		// Each case resets its field to plain null rather than the NULL marker, so the next getter
		// call reads the value from the model again instead of reporting it empty.
		switch (featureID) {
			case 41: action = null; return;
			// Discards the list object itself; the next getCompoundSource call builds a fresh one
			// with the same hooks.
			case 45: compoundSource = null; return;
			case 42: guard = null; return;
			case 40: inheritsFrom = null; return;
			case 37: isDefaultTransition = null; return;
			case 36: isOverridden = null; return;
			case 38: isStaticReaction = null; return;
			case 35: itsLabel = null; return;
			case 44: ofState = null; return;
			case 47: source = null; return;
			case 39: statechart = null; return;
			case 46: target = null; return;
			case 43: trigger = null; return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPTransition getTypedComAccessor() {
		// Obtains the inherited COM accessor narrowed to IRPTransition; every api* read in this
		// class goes through it.
		return super.getComAccessor(IRPTransition.class);
	}

	public Action getAction() {
		// Loads on the first call: apiGetAction reads from the COM object and basicSetAction
		// stores the result. A missing action becomes the NULL marker, so later calls skip the COM
		// read.
		if (action == null) {
			try {
				basicSetAction(apiGetAction());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get action: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetAction();
	}

	public Guard getGuard() {
		// Same load-once pattern as getAction; a transition without a guard is cached as the NULL
		// marker, not reloaded each time.
		if (guard == null) {
			try {
				basicSetGuard(apiGetGuard());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get guard: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetGuard();
	}

	public Transition getInheritsFrom() {
		if (inheritsFrom == null) {
			try {
				basicSetInheritsFrom(apiGetInheritsFrom());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get inheritsFrom: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetInheritsFrom();
	}

	public boolean isDefaultTransition() {
		// The Boolean field is null only before the first load. After loading,
		// basicIsDefaultTransition unboxes the cached value.
		if (isDefaultTransition == null) {
			try {
				basicSetIsDefaultTransition(apiIsDefaultTransition());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isDefaultTransition: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsDefaultTransition();
	}

	public boolean isOverridden() {
		if (isOverridden == null) {
			try {
				basicSetIsOverridden(apiIsOverridden());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isOverridden: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsOverridden();
	}

	public boolean isStaticReaction() {
		if (isStaticReaction == null) {
			try {
				basicSetIsStaticReaction(apiIsStaticReaction());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isStaticReaction: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsStaticReaction();
	}

	public String getItsLabel() {
		// An empty label loads as "", which is not null, so it is cached like any other label and
		// not fetched again.
		if (itsLabel == null) {
			try {
				basicSetItsLabel(apiGetItsLabel());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get itsLabel: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetItsLabel();
	}

	public State getOfState() {
		if (ofState == null) {
			try {
				basicSetOfState(apiGetOfState());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get ofState: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetOfState();
	}

	public StateVertex getSource() {
		// Source and target are both StateVertex references, but each has its own field and COM
		// read, so loading one does not load the other.
		if (source == null) {
			try {
				basicSetSource(apiGetSource());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get source: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetSource();
	}

	public Statechart getStatechart() {
		if (statechart == null) {
			try {
				basicSetStatechart(apiGetStatechart());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get statechart: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetStatechart();
	}

	public StateVertex getTarget() {
		if (target == null) {
			try {
				basicSetTarget(apiGetTarget());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get target: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetTarget();
	}

	public Trigger getTrigger() {
		if (trigger == null) {
			try {
				basicSetTrigger(apiGetTrigger());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get trigger: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetTrigger();
	}

	public MDWEList getCompoundSource() {
		// Unlike the other getters, this one makes no COM call itself. The list receives this
		// transition, the compound-source feature and the five hooks declared at the top of the
		// class, and reads and changes states through them.
		if (compoundSource == null) {
			compoundSource = new ProxyObject.CustomizableList<>(
					this,
					RhapsodyPackage.eINSTANCE.getTransition_CompoundSource(),
					COMPOUNDSOURCE_ADD,
					COMPOUNDSOURCE_REMOVE,
					COMPOUNDSOURCE_GET,
					COMPOUNDSOURCE_REFRESH_SELF,
					COMPOUNDSOURCE_REFRESH_TARGET
				);
		}
		return compoundSource;
	}

	public Action basicGetAction() {
		// Returns the cached value without loading. It gives null both before loading and when the
		// NULL marker records no action, so a caller that must tell these apart has to check the
		// field.
		return action != NULL ? (Action) action : null;
	}

	public Guard basicGetGuard() {
		return guard != NULL ? (Guard) guard : null;
	}

	public Transition basicGetInheritsFrom() {
		return inheritsFrom != NULL ? (Transition) inheritsFrom : null;
	}

	public boolean basicIsDefaultTransition() {
		// Expects the flag to be loaded already; isDefaultTransition calls it only after the load
		// step has stored a value.
		return isDefaultTransition != NULL ? isDefaultTransition.booleanValue() : false;
	}

	public boolean basicIsOverridden() {
		return isOverridden != NULL ? isOverridden.booleanValue() : false;
	}

	public boolean basicIsStaticReaction() {
		return isStaticReaction != NULL ? isStaticReaction.booleanValue() : false;
	}

	public String basicGetItsLabel() {
		// Returns the cached label. getItsLabel calls it only after loading, when basicSetItsLabel
		// has made the field non-null.
		return itsLabel != NULL ? itsLabel : "";
	}

	public State basicGetOfState() {
		return ofState != NULL ? (State) ofState : null;
	}

	public StateVertex basicGetSource() {
		return source != NULL ? (StateVertex) source : null;
	}

	public Statechart basicGetStatechart() {
		return statechart != NULL ? (Statechart) statechart : null;
	}

	public StateVertex basicGetTarget() {
		return target != NULL ? (StateVertex) target : null;
	}

	public Trigger basicGetTrigger() {
		return trigger != NULL ? (Trigger) trigger : null;
	}

	public void basicSetAction(Action newAction) {
		// Maps a null action to the NULL marker so the field is no longer null and getAction does
		// not go back to the COM object on every call.
		if (newAction == null) { action = NULL; }
		else { action = newAction; }
	}

	public void basicSetGuard(Guard newGuard) {
		if (newGuard == null) { guard = NULL; }
		else { guard = newGuard; }
	}

	public void basicSetInheritsFrom(Transition newInheritsFrom) {
		if (newInheritsFrom == null) { inheritsFrom = NULL; }
		else { inheritsFrom = newInheritsFrom; }
	}

	public void basicSetIsDefaultTransition(boolean newIsDefaultTransition) {
		// Autoboxes the flag; no marker is needed because a loaded boolean is never absent.
		isDefaultTransition = newIsDefaultTransition;
	}

	public void basicSetIsOverridden(boolean newIsOverridden) {
		isOverridden = newIsOverridden;
	}

	public void basicSetIsStaticReaction(boolean newIsStaticReaction) {
		isStaticReaction = newIsStaticReaction;
	}

	public void basicSetItsLabel(String newItsLabel) {
		// The model may return null for the label; the next line stores it as "" so getItsLabel
		// stops reloading.
		itsLabel = newItsLabel;
		if (itsLabel == null) { itsLabel = ""; }
	}

	public void basicSetOfState(State newOfState) {
		if (newOfState == null) { ofState = NULL; }
		else { ofState = newOfState; }
	}

	public void basicSetSource(StateVertex newSource) {
		if (newSource == null) { source = NULL; }
		else { source = newSource; }
	}

	public void basicSetStatechart(Statechart newStatechart) {
		if (newStatechart == null) { statechart = NULL; }
		else { statechart = newStatechart; }
	}

	public void basicSetTarget(StateVertex newTarget) {
		if (newTarget == null) { target = NULL; }
		else { target = newTarget; }
	}

	public void basicSetTrigger(Trigger newTrigger) {
		if (newTrigger == null) { trigger = NULL; }
		else { trigger = newTrigger; }
	}

	protected Action apiGetAction() {
		// Reads the action from the COM accessor, passes it through resolve and casts the result
		// to Action. An object of another type would surface as ClassCastException inside
		// getAction, which only catches RhapsodyRuntimeException.
		return (Action) resolve(getTypedComAccessor().getItsAction());
	}

	protected void apiSetAction_refreshSelf() {
	}

	protected void apiSetAction_refreshTarget(ActionImpl action) {
	}

	protected void apiSetAction(ActionImpl newAction) {
		throw new UnsupportedOperationException();
	}

	protected IRPCollection apiGetCompoundSource() {
		// Returns the raw IRPCollection; the COMPOUNDSOURCE_GET hook is how the list reaches it.
		return getTypedComAccessor().itsCompoundSource();
	}

	protected void apiSetCompoundSource_refreshSelf() {
	}

	protected void apiSetCompoundSource_refreshTarget(StateImpl compoundSource) {
	}

	protected Guard apiGetGuard() {
		return (Guard) resolve(getTypedComAccessor().getItsGuard());
	}

	protected void apiSetGuard_refreshSelf() {
	}

	protected void apiSetGuard_refreshTarget(GuardImpl guard) {
	}

	protected void apiSetGuard(GuardImpl newGuard) {
		throw new UnsupportedOperationException();
	}

	protected Transition apiGetInheritsFrom() {
		// Reads the transition this one inherits from, resolved and cast to Transition like the
		// other references.
		return (Transition) resolve(getTypedComAccessor().getInheritsFrom());
	}

	protected void apiSetInheritsFrom_refreshSelf() {
	}

	protected void apiSetInheritsFrom_refreshTarget(TransitionImpl inheritsFrom) {
	}

	protected void apiSetInheritsFrom(TransitionImpl newInheritsFrom) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetItsLabel() {
		// Returns the label string as the COM accessor gives it; a plain string needs no resolve
		// step.
		return getTypedComAccessor().getItsLabel();
	}

	protected void apiSetItsLabel_refreshSelf() {
	}

	protected void apiSetItsLabel(String newItsLabel) {
		throw new UnsupportedOperationException();
	}

	protected State apiGetOfState() {
		return (State) resolve(getTypedComAccessor().getOfState());
	}

	protected void apiSetOfState_refreshSelf() {
	}

	protected void apiSetOfState_refreshTarget(StateImpl ofState) {
	}

	protected void apiSetOfState(StateImpl newOfState) {
		throw new UnsupportedOperationException();
	}

	protected StateVertex apiGetSource() {
		return (StateVertex) resolve(getTypedComAccessor().getItsSource());
	}

	protected void apiSetSource_refreshSelf() {
	}

	protected void apiSetSource_refreshTarget(StateVertexImpl source) {
	}

	protected void apiSetSource(StateVertexImpl newSource) {
		throw new UnsupportedOperationException();
	}

	protected Statechart apiGetStatechart() {
		return (Statechart) resolve(getTypedComAccessor().getItsStatechart());
	}

	protected void apiSetStatechart_refreshSelf() {
	}

	protected void apiSetStatechart_refreshTarget(StatechartImpl statechart) {
	}

	protected void apiSetStatechart(StatechartImpl newStatechart) {
		throw new UnsupportedOperationException();
	}

	protected StateVertex apiGetTarget() {
		return (StateVertex) resolve(getTypedComAccessor().getItsTarget());
	}

	protected void apiSetTarget_refreshSelf() {
	}

	protected void apiSetTarget_refreshTarget(StateVertexImpl target) {
	}

	protected void apiSetTarget(StateVertexImpl newTarget) {
		throw new UnsupportedOperationException();
	}

	protected Trigger apiGetTrigger() {
		return (Trigger) resolve(getTypedComAccessor().getItsTrigger());
	}

	protected void apiSetTrigger_refreshSelf() {
	}

	protected void apiSetTrigger_refreshTarget(TriggerImpl trigger) {
	}

	protected void apiSetTrigger(TriggerImpl newTrigger) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsDefaultTransition() {
		// The COM call returns an int flag and only the value 1 maps to true, so 0 or any other
		// value, for example 2, gives false.
		if (getTypedComAccessor().isDefaultTransition() == 1) return true;
		return false;
	}

	protected void apiSetIsDefaultTransition_refreshSelf() {
	}

	protected void apiSetIsDefaultTransition(boolean newIsDefaultTransition) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsOverridden() {
		// Same int-to-boolean rule as apiIsDefaultTransition, read through getIsOverridden.
		if (getTypedComAccessor().getIsOverridden() == 1) return true;
		return false;
	}

	protected void apiSetIsOverridden_refreshSelf() {
	}

	protected void apiSetIsOverridden(boolean newIsOverridden) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsStaticReaction() {
		// Same rule again, read through isStaticReaction on the COM accessor.
		if (getTypedComAccessor().isStaticReaction() == 1) return true;
		return false;
	}

	protected void apiSetIsStaticReaction_refreshSelf() {
	}

	protected void apiSetIsStaticReaction(boolean newIsStaticReaction) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetCompoundSource_add(StateImpl newcompoundSource) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetCompoundSource_remove(StateImpl removedcompoundSource) {
		throw new UnsupportedOperationException();
	}

	public void setAction(Action newAction) {
		String errorMessage = null;
		// Reads the old action first, loading it if needed, so the refresh step after the change
		// still knows which object lost the reference. If this read fails, the method throws
		// before anything is changed.
		Action oldAction = this.getAction();
		// A COM failure while setting is recorded rather than thrown, so the cache is still
		// reloaded from the model before the error surfaces.
		try { apiSetAction((ActionImpl) newAction); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			// Setting the field to null before calling getAction forces a fresh read, so the cache
			// matches what the model holds whether or not the set took effect.
			apiSetAction_refreshSelf(); this.action = null; getAction();
			// The old action and the new action each get a refresh call, so both ends of the link
			// can update; a null end is skipped.
			if (oldAction != null) { apiSetAction_refreshTarget((ActionImpl) oldAction); }
			if (newAction != null) { apiSetAction_refreshTarget((ActionImpl) newAction); }
		}
		catch (RhapsodyRuntimeException e) {
			// When the reload also fails, both messages go into a single RuntimeException, with
			// the set error first.
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		// Reached only after a successful reload, so the recorded set error is thrown while the
		// cache matches the model.
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setGuard(Guard newGuard) {
		String errorMessage = null;
		Guard oldGuard = this.getGuard();
		// The GuardImpl cast means a Guard implemented outside this package fails with
		// ClassCastException, which the catch does not handle.
		try { apiSetGuard((GuardImpl) newGuard); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetGuard_refreshSelf(); this.guard = null; getGuard();
			if (oldGuard != null) { apiSetGuard_refreshTarget((GuardImpl) oldGuard); }
			if (newGuard != null) { apiSetGuard_refreshTarget((GuardImpl) newGuard); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setInheritsFrom(Transition newInheritsFrom) {
		String errorMessage = null;
		Transition oldInheritsFrom = this.getInheritsFrom();
		// Follows the same order as setAction: read old value, set, clear and reload, then refresh
		// old and new.
		try { apiSetInheritsFrom((TransitionImpl) newInheritsFrom); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetInheritsFrom_refreshSelf(); this.inheritsFrom = null; getInheritsFrom();
			if (oldInheritsFrom != null) { apiSetInheritsFrom_refreshTarget((TransitionImpl) oldInheritsFrom); }
			if (newInheritsFrom != null) { apiSetInheritsFrom_refreshTarget((TransitionImpl) newInheritsFrom); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setIsDefaultTransition(boolean newIsDefaultTransition) {
		String errorMessage = null;
		// Flags have no referenced object on the other side, so only the self refresh, the field
		// reset and the reload follow the set.
		try { apiSetIsDefaultTransition(newIsDefaultTransition); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try { apiSetIsDefaultTransition_refreshSelf(); this.isDefaultTransition = null; isDefaultTransition(); }
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setIsOverridden(boolean newIsOverridden) {
		String errorMessage = null;
		try { apiSetIsOverridden(newIsOverridden); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		// The reload calls isOverridden, which, once the field is null, goes back to the COM
		// accessor and caches the new flag.
		try { apiSetIsOverridden_refreshSelf(); this.isOverridden = null; isOverridden(); }
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setIsStaticReaction(boolean newIsStaticReaction) {
		String errorMessage = null;
		try { apiSetIsStaticReaction(newIsStaticReaction); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		// Same set, reset and reload order as setIsDefaultTransition.
		try { apiSetIsStaticReaction_refreshSelf(); this.isStaticReaction = null; isStaticReaction(); }
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setItsLabel(String newItsLabel) {
		String errorMessage = null;
		// newItsLabel is handed to apiSetItsLabel unchanged. The value the cache ends up with
		// comes from the model on reload, with null stored as "".
		try { apiSetItsLabel(newItsLabel); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try { apiSetItsLabel_refreshSelf(); this.itsLabel = null; getItsLabel(); }
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setOfState(State newOfState) {
		String errorMessage = null;
		// The old owning state is captured before the change so that it, as well as the new state,
		// can be refreshed afterwards.
		State oldOfState = this.getOfState();
		try { apiSetOfState((StateImpl) newOfState); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetOfState_refreshSelf(); this.ofState = null; getOfState();
			if (oldOfState != null) { apiSetOfState_refreshTarget((StateImpl) oldOfState); }
			if (newOfState != null) { apiSetOfState_refreshTarget((StateImpl) newOfState); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setSource(StateVertex newSource) {
		String errorMessage = null;
		StateVertex oldSource = this.getSource();
		// Casts newSource to StateVertexImpl while building the call, so a StateVertex from
		// another implementation fails before the COM call is made.
		try { apiSetSource((StateVertexImpl) newSource); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetSource_refreshSelf(); this.source = null; getSource();
			if (oldSource != null) { apiSetSource_refreshTarget((StateVertexImpl) oldSource); }
			if (newSource != null) { apiSetSource_refreshTarget((StateVertexImpl) newSource); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setStatechart(Statechart newStatechart) {
		String errorMessage = null;
		Statechart oldStatechart = this.getStatechart();
		// The refresh calls go to both statecharts, so a transition moved between statecharts
		// leaves neither side holding a stale view.
		try { apiSetStatechart((StatechartImpl) newStatechart); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetStatechart_refreshSelf(); this.statechart = null; getStatechart();
			if (oldStatechart != null) { apiSetStatechart_refreshTarget((StatechartImpl) oldStatechart); }
			if (newStatechart != null) { apiSetStatechart_refreshTarget((StatechartImpl) newStatechart); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setTarget(StateVertex newTarget) {
		String errorMessage = null;
		StateVertex oldTarget = this.getTarget();
		// Target mirrors setSource: the old and new vertices are each refreshed after the reload.
		try { apiSetTarget((StateVertexImpl) newTarget); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			apiSetTarget_refreshSelf(); this.target = null; getTarget();
			if (oldTarget != null) { apiSetTarget_refreshTarget((StateVertexImpl) oldTarget); }
			if (newTarget != null) { apiSetTarget_refreshTarget((StateVertexImpl) newTarget); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}

	public void setTrigger(Trigger newTrigger) {
		String errorMessage = null;
		// If reading the current trigger fails, the RuntimeException from getTrigger propagates
		// and the model is not touched.
		Trigger oldTrigger = this.getTrigger();
		try { apiSetTrigger((TriggerImpl) newTrigger); } catch (RhapsodyRuntimeException e) { errorMessage = getComApplication().getErrorMessage(); }
		try {
			// The field must be cleared before getTrigger; otherwise getTrigger would return the
			// stale cached trigger instead of rereading it.
			apiSetTrigger_refreshSelf(); this.trigger = null; getTrigger();
			if (oldTrigger != null) { apiSetTrigger_refreshTarget((TriggerImpl) oldTrigger); }
			if (newTrigger != null) { apiSetTrigger_refreshTarget((TriggerImpl) newTrigger); }
		}
		catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); }
			else { throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage()); }
		}
		// Throwing here, after the refresh calls, means a failed set still leaves the cached
		// trigger and both refreshed sides consistent with the model.
		if (errorMessage != null) { throw new RuntimeException("Cannot set value: " + errorMessage); }
	}


}
