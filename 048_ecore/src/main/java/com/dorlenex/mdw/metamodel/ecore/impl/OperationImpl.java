/*
 * Represents an operation of a class: it is contained in a class, owns its parameters and refers
 * to exception classifiers. The containing class is kept as the EMF container link. The parameters
 * are held in a lazily created containment list whose inverse sets each parameter's operation, and
 * the exceptions in a plain reference list with no inverse. setContainingClass, eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature keep the class's operations list and this
 * link in step. The reflective methods route feature IDs to these accessors and pass others to
 * TypedElementImpl.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectEList;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Operation</b></em>'. Its features follow the
 * TypedElement ones: containingClass 10, parameters 11 and exceptions 12.
 */
public class OperationImpl extends TypedElementImpl implements Operation {

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 */
	protected MDWEList<Parameter> parameters;


	/**
	 * The cached value of the '{@link #getExceptions() <em>Exceptions</em>}' reference list.
	 */
	protected MDWEList<Classifier> exceptions;


	/**
	 * Constructor.
	 */
	protected OperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.OPERATION;
	}

	@Override
	public com.dorlenex.mdw.metamodel.ecore.Class getContainingClass() {
		// Returns null when the operation sits in some other container or in none.
		if (eContainerFeatureID() != EcorePackage.OPERATION__CONTAINING_CLASS) return null;
		return (com.dorlenex.mdw.metamodel.ecore.Class)eInternalContainer();
	}

	/**
	 * Sets only this end and queues its notification; the class's operations list is left to the
	 * caller.
	 */
	public NotificationChain basicSetContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newContainingClass, EcorePackage.OPERATION__CONTAINING_CLASS, msgs);
		return msgs;
	}

	@Override
	public void setContainingClass(com.dorlenex.mdw.metamodel.ecore.Class newContainingClass) {
		// A different class, or the same object holding the operation through another feature,
		// causes a full move; otherwise only a touch notification with equal old and new values is
		// sent, if listeners exist.
		if (newContainingClass != eInternalContainer() || (eContainerFeatureID() != EcorePackage.OPERATION__CONTAINING_CLASS && newContainingClass != null)) {
			// Refuses to place the operation inside one of its own descendants.
			if (EcoreUtil.isAncestor(this, newContainingClass))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: the old container is left first, then the new class adds the
			// operation to its operations list, then the container link is set, and all
			// notifications go out in one dispatch.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newContainingClass != null)
				msgs = ((InternalEObject)newContainingClass).eInverseAdd(this, EcorePackage.CLASS__OPERATIONS, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
			msgs = basicSetContainingClass(newContainingClass, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EcorePackage.OPERATION__CONTAINING_CLASS, newContainingClass, newContainingClass));
	}

	@Override
	public MDWEList<Parameter> getParameters() {
		// Created on first access; eIsSet reads the field so that a query does not create it.
		if (parameters == null) {
			// feature 11 = parameters, inverse feature 10 = the parameter's operation
			parameters = (MDWEList) new MDWEObjectContainmentWithInverseEList(Parameter.class, this, EcorePackage.OPERATION__PARAMETERS, EcorePackage.PARAMETER__OPERATION);
		}
		return parameters;
	}

	@Override
	public MDWEList<Classifier> getExceptions() {
		if (exceptions == null) {
			// Plain reference list: adding an exception classifier changes neither that classifier
			// nor its container.
			exceptions = (MDWEList) new MDWEObjectEList(Classifier.class, this, EcorePackage.OPERATION__EXCEPTIONS);
		}
		return exceptions;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				// Reached when the class adds this operation from its side; the old container is
				// left so the operation ends up in exactly one class.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)otherEnd, msgs);
			case EcorePackage.OPERATION__PARAMETERS:
				// basicAdd records the parameter without calling it back, since the parameter side
				// started the update.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getParameters()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				// The class has already removed the operation from its list, so only the container
				// link is cleared.
				return basicSetContainingClass(null, msgs);
			case EcorePackage.OPERATION__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				// Makes the containing class remove this operation from its operations list.
				return eInternalContainer().eInverseRemove(this, EcorePackage.CLASS__OPERATIONS, com.dorlenex.mdw.metamodel.ecore.Class.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				return getContainingClass();
			case EcorePackage.OPERATION__PARAMETERS:
				return getParameters();
			case EcorePackage.OPERATION__EXCEPTIONS:
				return getExceptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)newValue);
				return;
			case EcorePackage.OPERATION__PARAMETERS:
				// Both list features are replaced wholesale: cleared, then filled from the given
				// collection in its order.
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case EcorePackage.OPERATION__EXCEPTIONS:
				getExceptions().clear();
				getExceptions().addAll((Collection<? extends Classifier>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				// Unsetting detaches the operation from its class through the full setter, so both
				// ends and listeners are updated.
				setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class)null);
				return;
			case EcorePackage.OPERATION__PARAMETERS:
				getParameters().clear();
				return;
			case EcorePackage.OPERATION__EXCEPTIONS:
				getExceptions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.OPERATION__CONTAINING_CLASS:
				return getContainingClass() != null;
			case EcorePackage.OPERATION__PARAMETERS:
				// Reads the fields directly so that a query never allocates the lists; an empty
				// list counts as unset.
				return parameters != null && !parameters.isEmpty();
			case EcorePackage.OPERATION__EXCEPTIONS:
				return exceptions != null && !exceptions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
