/*
 * Represents a parameter of an operation and keeps that operation only as its EMF container, read
 * back from the container and the container feature ID. setOperation moves the parameter between
 * operations. It leaves the old container, has the new operation add the parameter to its
 * parameters list, records the container, and dispatches all notifications together. eInverseAdd
 * and eInverseRemove are the callbacks the operation's parameters list uses to update this end.
 * eBasicRemoveFromContainerFeature is how leaving a container reaches that list.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'. Its operation is the
 * container held through feature 10, the opposite of the operation's parameters (feature 11).
 */
public class ParameterImpl extends TypedElementImpl implements Parameter {

	/**
	 * Constructor.
	 */
	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.PARAMETER;
	}

	@Override
	public Operation getOperation() {
		// Null unless the parameter is contained through the operation feature.
		if (eContainerFeatureID() != EcorePackage.PARAMETER__OPERATION) return null;
		return (Operation)eInternalContainer();
	}

	/**
	 * Only the container link changes here; the operation's list is left to the caller.
	 */
	public NotificationChain basicSetOperation(Operation newOperation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOperation, EcorePackage.PARAMETER__OPERATION, msgs);
		return msgs;
	}

	@Override
	public void setOperation(Operation newOperation) {
		// Moves only when the target differs or the same operation holds the parameter through
		// another feature; otherwise a touch notification is sent when listeners exist.
		if (newOperation != eInternalContainer() || (eContainerFeatureID() != EcorePackage.PARAMETER__OPERATION && newOperation != null)) {
			// Refuses a target that lies inside this parameter, which would form a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newOperation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container is left before the new operation adds the parameter, so it is
			// never in two lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOperation != null)
				msgs = ((InternalEObject)newOperation).eInverseAdd(this, EcorePackage.OPERATION__PARAMETERS, Operation.class, msgs);
			msgs = basicSetOperation(newOperation, msgs);
			// Notifications from removal, add and container change are sent in one dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.PARAMETER__OPERATION, newOperation, newOperation));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				// The operation's parameters list calls this when it adds the parameter; any old
				// container is left first.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOperation((Operation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				// The list has already dropped the parameter, so only the container link is
				// cleared.
				return basicSetOperation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.PARAMETER__OPERATION:
				// Makes the containing operation remove this parameter from its parameters list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.OPERATION__PARAMETERS, Operation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				return getOperation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				setOperation((Operation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				setOperation((Operation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.PARAMETER__OPERATION:
				// Set only while an operation contains the parameter.
				return getOperation() != null;
		}
		return super.eIsSet(featureID);
	}

}
