/*
 * Keeps one ordered list of matching parameters for a variant pattern and exposes it to EMF's
 * reflective access by feature id. Every other feature is delegated to DefaultMDWEObject, and the
 * lazily created list is the only state held here.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.EcuVariantPattern;
import com.dorlenex.mdw.metamodel.odx.MatchingParameter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class EcuVariantPatternImpl extends DefaultMDWEObject implements EcuVariantPattern {
	/**
	 * The cached value of the '{@link #getMatchingParameters() <em>Matching Parameters</em>}' containment reference list.
	 *
	 * @see #getMatchingParameters()
	 * @ordered
	 */
	protected MDWEList<MatchingParameter> matchingParameters;

	protected EcuVariantPatternImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEcuVariantPattern();
	}

	/**
	 * Built on the first call and bound to this owner and
	 * ECU_VARIANT_PATTERN__MATCHING_PARAMETERS. The same instance is returned afterwards, so
	 * callers edit the parameters through it.
	 */
	public MDWEList<MatchingParameter> getMatchingParameters() {
		if (matchingParameters == null) {
			matchingParameters = new MDWEObjectContainmentEList<MatchingParameter>(MatchingParameter.class, this, OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS);
		}
		return matchingParameters;
	}

	/**
	 * Runs when a matching parameter is detached from its own side; basicRemove drops it from the
	 * list without calling back into otherEnd, and the getter creates the list if it was still
	 * null.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS:
				return ((InternalEList<?>)getMatchingParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS:
				return getMatchingParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the contents: the list is cleared, then all of newValue, which must be a
	 * Collection, is added. Passing the getter's own list leaves it empty, since it is cleared
	 * first.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS:
				getMatchingParameters().clear();
				getMatchingParameters().addAll((Collection<? extends MatchingParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS:
				getMatchingParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A null list and an empty list both count as unset; the field is read directly, so the check
	 * allocates nothing.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT_PATTERN__MATCHING_PARAMETERS:
				return matchingParameters != null && !matchingParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EcuVariantPatternImpl
