/*
 * Adds one list feature to an annotation: the elements returned by getConstraintsByMe, read once
 * from the IRPConstraint and cached. Unlike its sibling classes, it dispatches on the
 * RhapsodyPackage constant rather than a literal id. Every other id goes to AnnotationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPConstraint;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Constraint</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPConstraint of the element, and kept.
 */
public class ConstraintImpl extends AnnotationImpl implements Constraint {

	protected MDWEList constraintsByMe = null;

	protected ConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getConstraint();
	}

	/**
	 * resolve converts the Rhapsody collection on the first call. Afterwards the same MDWEList
	 * object is returned, even if it has since been emptied.
	 */
	public MDWEList getConstraintsByMe() {
		if (constraintsByMe == null) {
			constraintsByMe = resolve(getTypedComAccessor().getConstraintsByMe());
		}
		return constraintsByMe;
	}

	private IRPConstraint getTypedComAccessor() {
		return (IRPConstraint) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			return getConstraintsByMe();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			// Replaces rather than appends. The getter call may first load the list from Rhapsody
			// before it is cleared.
			getConstraintsByMe().clear();
			getConstraintsByMe().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			getConstraintsByMe().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			// True only for a non-empty list; the getter call can trigger the first read.
			return !getConstraintsByMe().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
