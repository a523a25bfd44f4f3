package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DynDefinedSpec;
import com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dyn Defined Spec</b></em>'.
 * @generated
 */
public class DynDefinedSpecImpl extends DefaultMDWEObject implements DynDefinedSpec {
	protected MDWEList<DynIdDefModeInfo> dynIdDefModeInfos;

	protected DynDefinedSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynDefinedSpec();
	}

	public MDWEList<DynIdDefModeInfo> getDynIdDefModeInfos() {
		if (dynIdDefModeInfos == null) {
			dynIdDefModeInfos = new MDWEObjectContainmentEList<DynIdDefModeInfo>(DynIdDefModeInfo.class, this, OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS);
		}
		return dynIdDefModeInfos;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS:
				return ((InternalEList<?>)getDynIdDefModeInfos()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS:
				return getDynIdDefModeInfos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS:
				getDynIdDefModeInfos().clear();
				getDynIdDefModeInfos().addAll((Collection<? extends DynIdDefModeInfo>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS:
				getDynIdDefModeInfos().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_DEFINED_SPEC__DYN_ID_DEF_MODE_INFOS:
				return dynIdDefModeInfos != null && !dynIdDefModeInfos.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DynDefinedSpecImpl
