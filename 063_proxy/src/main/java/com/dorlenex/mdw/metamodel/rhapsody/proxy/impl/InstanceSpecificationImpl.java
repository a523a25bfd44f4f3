/*
 * Exposes the classifier an instance specification is typed by and its list of instance slots,
 * read lazily from the IRPInstanceSpecification and kept in fields. Reflective access maps the two
 * local feature IDs to these accessors and sends every other ID to ModelElementImpl, so the
 * inherited features keep working.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InstanceSpecification</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInstanceSpecification of the element, and kept.
 */
public class InstanceSpecificationImpl extends ModelElementImpl implements InstanceSpecification {

	/**
	 * Starts null, meaning not read yet; after a read it holds either the classifier or the NULL
	 * marker, and setClassifier(null) brings back the unread state.
	 */
	protected Object classifier = null;

	protected MDWEList instanceSlots = null;

	protected InstanceSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceSpecification();
	}

	public Classifier getClassifier() {
		if (classifier == null) {
			classifier = resolve(getTypedComAccessor().getClassifier());
		}
		// Example: if Rhapsody reports no classifier and resolve gives NULL, the field keeps NULL,
		// this returns null, and later calls skip the Rhapsody read.
		return classifier != NULL ? (Classifier) classifier : null;
	}

	public void setClassifier(Classifier newClassifier) {
		classifier = newClassifier;
	}

	public MDWEList getInstanceSlots() {
		if (instanceSlots == null) {
			instanceSlots = resolve(getTypedComAccessor().getInstanceSlots());
		}
		return instanceSlots;
	}

	private IRPInstanceSpecification getTypedComAccessor() {
		return (IRPInstanceSpecification) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getClassifier();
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
		// Clears then fills the same list object the getter cached; with an empty collection the
		// slots simply end up empty.
		case 36:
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
			return getClassifier() != null;
		case 36:
			return !getInstanceSlots().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
