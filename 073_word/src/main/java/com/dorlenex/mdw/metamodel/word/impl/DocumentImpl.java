/*
 * Implements the Word document as an EMF object with a single containment list of parts typed as
 * EObject. getParts builds the list on first use. The reflective eGet, eSet, eUnset and eIsSet
 * route DOCUMENT__PARTS to the list and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.Document;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A Word document: its parts (styles and other document parts).
 */
public class DocumentImpl extends DefaultMDWEObject implements Document {
	/**
	 * Null until getParts first runs; eIsSet reads this field directly, so the check never creates
	 * the list.
	 */
	protected MDWEList<EObject> parts;

	protected DocumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.DOCUMENT;
	}

	@Override
	public MDWEList<EObject> getParts() {
		if (parts == null) {
			parts = new MDWEObjectContainmentEList<EObject>(EObject.class, this, WordPackage.DOCUMENT__PARTS);
		}
		return parts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.DOCUMENT__PARTS:
			return ((InternalEList<?>) getParts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.DOCUMENT__PARTS:
			return getParts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.DOCUMENT__PARTS:
			// Replaces the contents by clearing first and then calling addAll with the given
			// collection; a value that is not a Collection fails at the cast.
			getParts().clear();
			getParts().addAll((Collection<? extends EObject>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.DOCUMENT__PARTS:
			getParts().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.DOCUMENT__PARTS:
			// True only when there is at least one part, so an empty list counts as unset, the
			// same state eUnset leaves.
			return parts != null && !parts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
