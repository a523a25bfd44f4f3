package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Dtc;
import com.dorlenex.mdw.metamodel.odx.Dtcs;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dtcs</b></em>'.
 * @generated
 */
public class DtcsImpl extends DefaultMDWEObject implements Dtcs {
	protected MDWEList<ODXLink> dtcRef;

	protected MDWEList<Dtc> dtc;

	protected DtcsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDtcs();
	}

	public MDWEList<ODXLink> getDtcRef() {
		if (dtcRef == null) {
			dtcRef = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.DTCS__DTC_REF);
		}
		return dtcRef;
	}

	public MDWEList<Dtc> getDtc() {
		if (dtc == null) {
			dtc = new MDWEObjectContainmentEList<Dtc>(Dtc.class, this, OdxPackage.DTCS__DTC);
		}
		return dtc;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DTCS__DTC_REF:
				return ((InternalEList<?>)getDtcRef()).basicRemove(otherEnd, msgs);
			case OdxPackage.DTCS__DTC:
				return ((InternalEList<?>)getDtc()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DTCS__DTC_REF:
				return getDtcRef();
			case OdxPackage.DTCS__DTC:
				return getDtc();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DTCS__DTC_REF:
				getDtcRef().clear();
				getDtcRef().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.DTCS__DTC:
				getDtc().clear();
				getDtc().addAll((Collection<? extends Dtc>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DTCS__DTC_REF:
				getDtcRef().clear();
				return;
			case OdxPackage.DTCS__DTC:
				getDtc().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DTCS__DTC_REF:
				return dtcRef != null && !dtcRef.isEmpty();
			case OdxPackage.DTCS__DTC:
				return dtc != null && !dtc.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DtcsImpl
