/*
 * Models a transition held inside its source WorkflowState's transitions list, pointing to a
 * target state and listing groups. The source is not stored in a field: it is the EMF container,
 * read through eInternalContainer when the container feature is WORKFLOW_TRANSITION__SOURCE.
 * setSource, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work with
 * WorkflowStateImpl so that the container and the state's list always change together. All
 * resulting notifications are gathered in one chain and dispatched at the end.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Workflow Transition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowTransitionImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowTransitionImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.WorkflowTransitionImpl#getGroups <em>Groups</em>}</li>
 * </ul>
 * </p>
 *
 */
public class WorkflowTransitionImpl extends ElementImpl implements WorkflowTransition {
	/**
	 * Plain reference that may hold a proxy until getTarget resolves it.
	 */
	protected WorkflowState target;

	protected MDWEList<Group> groups;

	protected WorkflowTransitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.WORKFLOW_TRANSITION;
	}

	@Override
	public WorkflowState getSource() {
		// If the transition sits under some other container feature, or in no container, there is
		// no source.
		if (eContainerFeatureID() != IntegrityPackage.WORKFLOW_TRANSITION__SOURCE) return null;
		return (WorkflowState)eInternalContainer();
	}

	public NotificationChain basicSetSource(WorkflowState newSource, NotificationChain msgs) {
		// Only records the container and feature id and appends notifications to msgs; it does not
		// touch the state's list, so callers must update that side themselves.
		msgs = eBasicSetContainer((InternalEObject)newSource, IntegrityPackage.WORKFLOW_TRANSITION__SOURCE, msgs);
		return msgs;
	}

	@Override
	public void setSource(WorkflowState newSource) {
		// Work is needed when the container changes, or when it is the same object but held under
		// another feature; setting the current source again only sends the touch notification in
		// the else branch.
		if (newSource != eInternalContainer() || (eContainerFeatureID() != IntegrityPackage.WORKFLOW_TRANSITION__SOURCE && newSource != null)) {
			// Rejects a new source that is this transition itself or lies below it, which would
			// make the transition contain itself.
			if (EcoreUtil.isAncestor(this, newSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this transition from the old state's list
			// through eBasicRemoveFromContainerFeature.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSource != null)
				msgs = ((InternalEObject)newSource).eInverseAdd(this, IntegrityPackage.WORKFLOW_STATE__TRANSITIONS, WorkflowState.class, msgs);
			msgs = basicSetSource(newSource, msgs);
			// Notifications from the removal, the addition and the container change are sent
			// together only after all three steps, so listeners never see a half-moved transition.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.WORKFLOW_TRANSITION__SOURCE, newSource, newSource));
	}

	@Override
	public WorkflowState getTarget() {
		// The resolved object replaces the field, and a RESOLVE notification is sent only if
		// resolution returned a different object.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (WorkflowState)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.WORKFLOW_TRANSITION__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public WorkflowState basicGetTarget() {
		return target;
	}

	@Override
	public void setTarget(WorkflowState newTarget) {
		WorkflowState oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.WORKFLOW_TRANSITION__TARGET, oldTarget, target));
	}

	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<Group> getGroups() {
		if (groups == null) {
			groups = (MDWEList) new MDWEObjectResolvingEList(Group.class, this, IntegrityPackage.WORKFLOW_TRANSITION__GROUPS);
		}
		return groups;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// Reached when a state's transitions list adds this transition; any previous
				// container is left first so the transition is never listed by two states.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSource((WorkflowState)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// The state has already dropped the transition from its list, so only the
				// container is cleared here.
				return basicSetSource(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// Asks the current state to drop this transition from its transitions list; this
				// is called while detaching, for example from setSource.
				return eInternalContainer().eInverseRemove(this, IntegrityPackage.WORKFLOW_STATE__TRANSITIONS, WorkflowState.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// Source has no separate resolve variant because it is the container itself.
				return getSource();
			case IntegrityPackage.WORKFLOW_TRANSITION__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case IntegrityPackage.WORKFLOW_TRANSITION__GROUPS:
				return getGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				setSource((WorkflowState)newValue);
				return;
			case IntegrityPackage.WORKFLOW_TRANSITION__TARGET:
				setTarget((WorkflowState)newValue);
				return;
			case IntegrityPackage.WORKFLOW_TRANSITION__GROUPS:
				getGroups().clear();
				// newValue must be a collection of Group; the old list contents are replaced
				// wholesale.
				getGroups().addAll((Collection<? extends Group>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// Null detaches the transition from its state through the same path as setSource.
				setSource((WorkflowState)null);
				return;
			case IntegrityPackage.WORKFLOW_TRANSITION__TARGET:
				setTarget((WorkflowState)null);
				return;
			case IntegrityPackage.WORKFLOW_TRANSITION__GROUPS:
				getGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.WORKFLOW_TRANSITION__SOURCE:
				// Derived from the container, so it is set exactly when getSource returns
				// non-null.
				return getSource() != null;
			case IntegrityPackage.WORKFLOW_TRANSITION__TARGET:
				return target != null;
			case IntegrityPackage.WORKFLOW_TRANSITION__GROUPS:
				return groups != null && !groups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //WorkflowTransitionImpl
