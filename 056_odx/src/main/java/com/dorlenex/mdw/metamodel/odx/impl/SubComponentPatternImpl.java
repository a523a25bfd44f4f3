package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.MatchingParameter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SubComponentPattern;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Sub Component Pattern</b></em>'.
 * @generated
 */
public class SubComponentPatternImpl extends DefaultMDWEObject implements SubComponentPattern {
	protected MDWEList<MatchingParameter> matchingParameters;

	protected SubComponentPatternImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSubComponentPattern();
	}

	public MDWEList<MatchingParameter> getMatchingParameters() {
		if (matchingParameters == null) {
			matchingParameters = new MDWEObjectContainmentEList<MatchingParameter>(MatchingParameter.class, this, OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS);
		}
		return matchingParameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS:
				return ((InternalEList<?>)getMatchingParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS:
				return getMatchingParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS:
				getMatchingParameters().clear();
				getMatchingParameters().addAll((Collection<? extends MatchingParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS:
				getMatchingParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PATTERN__MATCHING_PARAMETERS:
				return matchingParameters != null && !matchingParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SubComponentPatternImpl
