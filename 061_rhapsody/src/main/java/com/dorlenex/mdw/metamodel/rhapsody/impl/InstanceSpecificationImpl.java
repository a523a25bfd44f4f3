/*
 * Pairs an instance specification with one Classifier reference and a list of InstanceSlot
 * references, on top of ModelElementImpl. The classifier field may start as a proxy, which
 * getClassifier resolves on read and writes back. The slot list is only created on first use.
 * Reflective access through eGet, eSet, eUnset and eIsSet maps 35 to the classifier and 36 to the
 * slots. All other numbers go to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InstanceSpecification</b></em>'. Its own features take the IDs
 * 35 to 36; any other feature ID goes to ModelElementImpl.
 */
public class InstanceSpecificationImpl extends ModelElementImpl implements InstanceSpecification {
	/**
	 * May hold a proxy; only getClassifier resolves it.
	 */
	protected Classifier classifier;

	protected MDWEList instanceSlots;

	protected InstanceSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceSpecification();
	}

	public Classifier getClassifier() {
		// The resolved object overwrites the proxy in the field, and listeners get a RESOLVE
		// notification only when resolution yielded a different object.
		if (classifier != null && classifier.eIsProxy()) {
			InternalEObject oldClassifier = (InternalEObject) classifier;
			classifier = (Classifier) eResolveProxy(oldClassifier);
			if (classifier != oldClassifier) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldClassifier, classifier));
			}
		}
		return classifier;
	}

	/**
	 * Returns the stored reference unresolved, for callers that must not trigger loading.
	 */
	public Classifier basicGetClassifier() {
		return classifier;
	}

	public void setClassifier(Classifier newClassifier) {
		Classifier oldClassifier = classifier;
		classifier = newClassifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldClassifier, classifier));
	}

	public MDWEList getInstanceSlots() {
		if (instanceSlots == null) {
			// Created on first access and bound to 36, which must match the slot cases in the
			// switches below.
			instanceSlots = new MDWEObjectResolvingEList(InstanceSlot.class, this, 36);
		}
		return instanceSlots;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			if (resolve)
				return getClassifier();
			// Reached when resolve is false, so the classifier may come back as a proxy.
			return basicGetClassifier();
		case 36:
			return getInstanceSlots();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setClassifier((Classifier) newValue);
			return;
		case 36:
			// Replaces the slots: clear first, then add every element of the given Collection.
			getInstanceSlots().clear();
			getInstanceSlots().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Unset passes null through setClassifier, so listeners see a SET notification from
			// the old classifier to null.
			setClassifier((Classifier) null);
			return;
		case 36:
			getInstanceSlots().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return classifier != null;
		case 36:
			// Checks the field directly so no list is created; an empty list counts as unset.
			return instanceSlots != null && !instanceSlots.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InstanceSpecificationImpl
