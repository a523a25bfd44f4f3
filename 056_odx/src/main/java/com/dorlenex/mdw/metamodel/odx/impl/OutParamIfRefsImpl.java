/*
 * Holds two lists of child references, Snref and Snpathref entries, each created on first access
 * with this object as owner and its own feature id. The reflective eSet replaces a list's content
 * wholesale, eUnset empties it, and eIsSet treats a list as set only when it exists and has
 * entries. eInverseRemove takes an entry out of the matching list when the child leaves, without
 * calling back into it.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OutParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Out Param If Refs</b></em>'.
 */
public class OutParamIfRefsImpl extends DefaultMDWEObject implements OutParamIfRefs {
	/**
	 * The cached value of the '{@link #getOutParamIfSnref() <em>Out Param If Snref</em>}' containment reference list.
	 */
	protected MDWEList<Snref> outParamIfSnref;

	/**
	 * The cached value of the '{@link #getOutParamIfSnpathref() <em>Out Param If Snpathref</em>}' containment reference list.
	 */
	protected MDWEList<Snpathref> outParamIfSnpathref;

	/**
	 * Constructor.
	 */
	protected OutParamIfRefsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getOutParamIfRefs();
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Snref> getOutParamIfSnref() {
		// Lazy creation means an object that never uses the list never allocates one. Every later
		// call returns the same instance, so list references held by callers stay current.
		if (outParamIfSnref == null) {
			outParamIfSnref = (MDWEList) new MDWEObjectContainmentEList(Snref.class, this, OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF);
		}
		return outParamIfSnref;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Snpathref> getOutParamIfSnpathref() {
		if (outParamIfSnpathref == null) {
			outParamIfSnpathref = (MDWEList) new MDWEObjectContainmentEList(Snpathref.class, this, OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF);
		}
		return outParamIfSnpathref;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF:
				// The removal starts from the child's side, so basicRemove only updates the list
				// and adds any notification to msgs.
				return ((InternalEList<?>) getOutParamIfSnref()).basicRemove(otherEnd, msgs);
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF:
				return ((InternalEList<?>) getOutParamIfSnpathref()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF:
				return getOutParamIfSnref();
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF:
				return getOutParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF:
				// Clear, then addAll: the value must be a Collection of Snref, and the previous
				// entries are dropped before the new ones go in.
				getOutParamIfSnref().clear();
				getOutParamIfSnref().addAll((Collection<? extends Snref>) newValue);
				return;
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF:
				getOutParamIfSnpathref().clear();
				getOutParamIfSnpathref().addAll((Collection<? extends Snpathref>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF:
				// Empties the list but keeps the instance.
				getOutParamIfSnref().clear();
				return;
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF:
				getOutParamIfSnpathref().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNREF:
				// Reads the field, not the getter, so asking whether the feature is set never
				// creates the list. Both null and empty answer false.
				return outParamIfSnref != null && !outParamIfSnref.isEmpty();
			case OdxPackage.OUT_PARAM_IF_REFS__OUT_PARAM_IF_SNPATHREF:
				return outParamIfSnpathref != null && !outParamIfSnpathref.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
