package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ComparamRef;
import com.dorlenex.mdw.metamodel.odx.HierarchyElement;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy Element</b></em>'.
 * @generated
 */
public abstract class HierarchyElementImpl extends DiagLayerImpl implements HierarchyElement {
	protected MDWEList<ComparamRef> comparamRefs;

	protected HierarchyElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getHierarchyElement();
	}

	public MDWEList<ComparamRef> getComparamRefs() {
		if (comparamRefs == null) {
			comparamRefs = new MDWEObjectContainmentEList<ComparamRef>(ComparamRef.class, this, OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS);
		}
		return comparamRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS:
				return ((InternalEList<?>)getComparamRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS:
				return getComparamRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS:
				getComparamRefs().clear();
				getComparamRefs().addAll((Collection<? extends ComparamRef>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS:
				getComparamRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.HIERARCHY_ELEMENT__COMPARAM_REFS:
				return comparamRefs != null && !comparamRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //HierarchyElementImpl
