package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.BaseVariantPattern;
import com.dorlenex.mdw.metamodel.odx.MatchingBaseVariantParameter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Base Variant Pattern</b></em>'.
 * @generated
 */
public class BaseVariantPatternImpl extends DefaultMDWEObject implements BaseVariantPattern {
	protected MDWEList<MatchingBaseVariantParameter> matchingBaseVariantParameters;

	protected BaseVariantPatternImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseVariantPattern();
	}

	public MDWEList<MatchingBaseVariantParameter> getMatchingBaseVariantParameters() {
		if (matchingBaseVariantParameters == null) {
			matchingBaseVariantParameters = new MDWEObjectContainmentEList<MatchingBaseVariantParameter>(MatchingBaseVariantParameter.class, this, OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS);
		}
		return matchingBaseVariantParameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS:
				return ((InternalEList<?>)getMatchingBaseVariantParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS:
				return getMatchingBaseVariantParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS:
				getMatchingBaseVariantParameters().clear();
				getMatchingBaseVariantParameters().addAll((Collection<? extends MatchingBaseVariantParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS:
				getMatchingBaseVariantParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT_PATTERN__MATCHING_BASE_VARIANT_PARAMETERS:
				return matchingBaseVariantParameters != null && !matchingBaseVariantParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BaseVariantPatternImpl
