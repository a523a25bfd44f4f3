/*
 * Models a workflow state that owns its outgoing transitions and refers to a set of mandatory
 * fields and to one State. The transitions list is a containment list paired with each
 * transition's source feature. Adding a transition here makes this state its container, and
 * WorkflowTransitionImpl.setSource calls back into eInverseAdd, so the two classes keep both ends
 * in step. Lists are created lazily on first access, and the reflective methods map feature ids to
 * the typed accessors.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Workflow State</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowStateImpl#getTransitions <em>Transitions</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowStateImpl#getMandatoryFields <em>Mandatory Fields</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowStateImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 *
 */
public class WorkflowStateImpl extends ElementImpl implements WorkflowState {
	/**
	 * Created on the first call to getTransitions; null means the list was never touched, which
	 * eIsSet treats as empty.
	 */
	protected MDWEList<WorkflowTransition> transitions;

	protected MDWEList<Field> mandatoryFields;

	/**
	 * May hold an unresolved proxy; getState resolves it, while basicGetState returns it as
	 * stored.
	 */
	protected State state;

	protected WorkflowStateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.WORKFLOW_STATE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<WorkflowTransition> getTransitions() {
		if (transitions == null) {
			// The last argument names the transition's source feature as the inverse end, so
			// changes to this list update each transition's container in the same step.
			transitions = (MDWEList) new MDWEObjectContainmentWithInverseEList(WorkflowTransition.class, this, IntegrityPackage.WORKFLOW_STATE__TRANSITIONS, IntegrityPackage.WORKFLOW_TRANSITION__SOURCE);
		}
		return transitions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Field> getMandatoryFields() {
		if (mandatoryFields == null) {
			mandatoryFields = (MDWEList) new MDWEObjectResolvingEList(Field.class, this, IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS);
		}
		return mandatoryFields;
	}

	@Override
	public State getState() {
		// Only proxies are resolved, and the resolved object replaces the field so later calls
		// skip this step.
		if (state != null && state.eIsProxy()) {
			InternalEObject oldState = (InternalEObject) state;
			state = (State) eResolveProxy(oldState);
			// A RESOLVE notification is sent only when resolution produced a different object; a
			// proxy that cannot be resolved stays in the field.
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.WORKFLOW_STATE__STATE, oldState, state));
			}
		}
		return state;
	}

	/**
	 * Returns the field as stored, possibly a proxy, without resolving it; eGet uses this when
	 * resolve is false.
	 */
	public State basicGetState() {
		return state;
	}

	@Override
	public void setState(State newState) {
		State oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.WORKFLOW_STATE__STATE, oldState, state));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				// Called from the transition side when it moves into this state; basicAdd inserts
				// without calling back into the transition, which sets its own container.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getTransitions()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				// Counterpart used when a transition leaves this state; basicRemove skips the
				// inverse callback so the removal does not recurse.
				return ((InternalEList<?>) getTransitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				return getTransitions();
			case IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS:
				return getMandatoryFields();
			case IntegrityPackage.WORKFLOW_STATE__STATE:
				if (resolve) return getState();
				return basicGetState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				// Clearing a containment list detaches every current transition before the new
				// collection is added; newValue must be a collection of WorkflowTransition.
				getTransitions().clear();
				getTransitions().addAll((Collection<? extends WorkflowTransition>) newValue);
				return;
			case IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS:
				getMandatoryFields().clear();
				getMandatoryFields().addAll((Collection<? extends Field>) newValue);
				return;
			case IntegrityPackage.WORKFLOW_STATE__STATE:
				setState((State) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				getTransitions().clear();
				return;
			case IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS:
				getMandatoryFields().clear();
				return;
			case IntegrityPackage.WORKFLOW_STATE__STATE:
				// Unsetting stores null and still sends a SET notification.
				setState((State) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_STATE__TRANSITIONS:
				// Reads the fields directly so that checking does not create the lists.
				return transitions != null && !transitions.isEmpty();
			case IntegrityPackage.WORKFLOW_STATE__MANDATORY_FIELDS:
				return mandatoryFields != null && !mandatoryFields.isEmpty();
			case IntegrityPackage.WORKFLOW_STATE__STATE:
				return state != null;
		}
		return super.eIsSet(featureID);
	}

} //WorkflowStateImpl
