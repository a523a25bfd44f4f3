/*
 * Models a denominator as an object owning one containment list of V entries, created on first
 * access and reused afterwards. The reflective methods read, replace, clear and test that list by
 * the COMPU_DENOMINATOR__V feature ID, and toString renders the list.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompuDenominator;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.V;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compu Denominator</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuDenominatorImpl#getV <em>V</em>}</li>
 * </ul>
 */
public class CompuDenominatorImpl extends DefaultMDWEObject implements CompuDenominator {
	/**
	 * The cached value of the '{@link #getV() <em>V</em>}' containment reference list.
	 * @see #getV()
	 */
	protected MDWEList<V> v;

	protected CompuDenominatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuDenominator();
	}

	/**
	 * Lazily builds the list bound to this owner and feature ID; later calls return the same
	 * instance.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<V> getV() {
		if (v == null) {
			v = (MDWEList<V>)new MDWEObjectContainmentEList<V>(V.class, this, OdxPackage.COMPU_DENOMINATOR__V);
		}
		return v;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_DENOMINATOR__V:
				// Removes otherEnd from the list without calling back into it and returns the
				// notification chain.
				return ((InternalEList<?>)getV()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_DENOMINATOR__V:
				return getV();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_DENOMINATOR__V:
				// Clearing happens before the cast, so a non-Collection newValue leaves the list
				// empty and throws ClassCastException.
				getV().clear();
				getV().addAll((Collection<? extends V>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_DENOMINATOR__V:
				getV().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_DENOMINATOR__V:
				// Reads the field, so the check never allocates the list; an empty list reports
				// unset.
				return v != null && !v.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Goes through getV, so printing an object that has no list yet allocates an empty one;
		// eIsSet still reports false afterwards.
		return getV().toString();
	}

} //CompuDenominatorImpl
