package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.InParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>In Param If Refs</b></em>'.
 * @generated
 */
public class InParamIfRefsImpl extends DefaultMDWEObject implements InParamIfRefs {
	protected MDWEList<Snref> inParamIfSnref;

	protected MDWEList<Snpathref> inParamIfSnpathref;

	protected InParamIfRefsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getInParamIfRefs();
	}

	public MDWEList<Snref> getInParamIfSnref() {
		if (inParamIfSnref == null) {
			inParamIfSnref = new MDWEObjectContainmentEList<Snref>(Snref.class, this, OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF);
		}
		return inParamIfSnref;
	}

	public MDWEList<Snpathref> getInParamIfSnpathref() {
		if (inParamIfSnpathref == null) {
			inParamIfSnpathref = new MDWEObjectContainmentEList<Snpathref>(Snpathref.class, this, OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF);
		}
		return inParamIfSnpathref;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF:
				return ((InternalEList<?>)getInParamIfSnref()).basicRemove(otherEnd, msgs);
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF:
				return ((InternalEList<?>)getInParamIfSnpathref()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF:
				return getInParamIfSnref();
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF:
				return getInParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF:
				getInParamIfSnref().clear();
				getInParamIfSnref().addAll((Collection<? extends Snref>)newValue);
				return;
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF:
				getInParamIfSnpathref().clear();
				getInParamIfSnpathref().addAll((Collection<? extends Snpathref>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF:
				getInParamIfSnref().clear();
				return;
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF:
				getInParamIfSnpathref().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNREF:
				return inParamIfSnref != null && !inParamIfSnref.isEmpty();
			case OdxPackage.IN_PARAM_IF_REFS__IN_PARAM_IF_SNPATHREF:
				return inParamIfSnpathref != null && !inParamIfSnpathref.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InParamIfRefsImpl
