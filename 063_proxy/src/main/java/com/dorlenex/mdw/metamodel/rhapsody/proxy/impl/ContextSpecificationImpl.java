/*
 * Extends a value specification with two lists, multiplicities and value. Each is converted by
 * resolve from the IRPContextSpecification on first access and then reused. The reflective methods
 * handle ids 35 and 36 by working on those cached lists and defer every other id to
 * ValueSpecificationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPContextSpecification;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>ContextSpecification</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPContextSpecification of the element, and kept.
 */
public class ContextSpecificationImpl extends ValueSpecificationImpl implements ContextSpecification {

	protected MDWEList multiplicities = null;

	protected MDWEList value = null;

	protected ContextSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getContextSpecification();
	}

	public MDWEList getMultiplicities() {
		if (multiplicities == null) {
			multiplicities = resolve(getTypedComAccessor().getMultiplicities());
		}
		return multiplicities;
	}

	/**
	 * Returns a list that is resolved once and then reused. Clearing it through eUnset does not
	 * bring back Rhapsody's entries.
	 */
	public MDWEList getValue() {
		if (value == null) {
			value = resolve(getTypedComAccessor().getValue());
		}
		return value;
	}

	private IRPContextSpecification getTypedComAccessor() {
		return (IRPContextSpecification) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getMultiplicities();
		case 36:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			// Clear and addAll replace the cached contents. The first getter call here still loads
			// from Rhapsody, and those entries are then discarded.
			getMultiplicities().clear();
			getMultiplicities().addAll((Collection) newValue);
			return;
		case 36:
			getValue().clear();
			getValue().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			getMultiplicities().clear();
			return;
		case 36:
			getValue().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Set means non-empty. An empty list, whether Rhapsody returned none or eUnset cleared
			// it, reports false.
			return !getMultiplicities().isEmpty();
		case 36:
			return !getValue().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
