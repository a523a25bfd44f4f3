package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompuNumerator;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.V;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compu Numerator</b></em>'.
 * @generated
 */
public class CompuNumeratorImpl extends DefaultMDWEObject implements CompuNumerator {
	protected MDWEList<V> v;

	protected CompuNumeratorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuNumerator();
	}

	public MDWEList<V> getV() {
		if (v == null) {
			v = new MDWEObjectContainmentEList<V>(V.class, this, OdxPackage.COMPU_NUMERATOR__V);
		}
		return v;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_NUMERATOR__V:
				return ((InternalEList<?>)getV()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_NUMERATOR__V:
				return getV();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_NUMERATOR__V:
				getV().clear();
				getV().addAll((Collection<? extends V>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_NUMERATOR__V:
				getV().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_NUMERATOR__V:
				return v != null && !v.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CompuNumeratorImpl
