package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompuMethod;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.DtcDop;
import com.dorlenex.mdw.metamodel.odx.Dtcs;
import com.dorlenex.mdw.metamodel.odx.LinkedDtcDop;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dtc Dop</b></em>'.
 * @generated
 */
public class DtcDopImpl extends DopBaseImpl implements DtcDop {
	protected DiagCodedType diagCodedType;

	protected PhysicalType physicalType;

	protected CompuMethod compuMethod;

	protected Dtcs dtcs;

	protected MDWEList<LinkedDtcDop> linkedDtcDops;

	protected static final boolean IS_VISIBLE_EDEFAULT = true;

	protected boolean isVisible = IS_VISIBLE_EDEFAULT;

	protected DtcDopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDtcDop();
	}

	public DiagCodedType getDiagCodedType() {
		return diagCodedType;
	}

	public NotificationChain basicSetDiagCodedType(DiagCodedType newDiagCodedType, NotificationChain msgs) {
		DiagCodedType oldDiagCodedType = diagCodedType;
		diagCodedType = newDiagCodedType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__DIAG_CODED_TYPE, oldDiagCodedType, newDiagCodedType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCodedType(DiagCodedType newDiagCodedType) {
		if (newDiagCodedType != diagCodedType) {
			NotificationChain msgs = null;
			if (diagCodedType != null)
				msgs = ((InternalEObject)diagCodedType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__DIAG_CODED_TYPE, null, msgs);
			if (newDiagCodedType != null)
				msgs = ((InternalEObject)newDiagCodedType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__DIAG_CODED_TYPE, null, msgs);
			msgs = basicSetDiagCodedType(newDiagCodedType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__DIAG_CODED_TYPE, newDiagCodedType, newDiagCodedType));
	}

	public PhysicalType getPhysicalType() {
		return physicalType;
	}

	public NotificationChain basicSetPhysicalType(PhysicalType newPhysicalType, NotificationChain msgs) {
		PhysicalType oldPhysicalType = physicalType;
		physicalType = newPhysicalType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__PHYSICAL_TYPE, oldPhysicalType, newPhysicalType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalType(PhysicalType newPhysicalType) {
		if (newPhysicalType != physicalType) {
			NotificationChain msgs = null;
			if (physicalType != null)
				msgs = ((InternalEObject)physicalType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__PHYSICAL_TYPE, null, msgs);
			if (newPhysicalType != null)
				msgs = ((InternalEObject)newPhysicalType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__PHYSICAL_TYPE, null, msgs);
			msgs = basicSetPhysicalType(newPhysicalType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__PHYSICAL_TYPE, newPhysicalType, newPhysicalType));
	}

	public CompuMethod getCompuMethod() {
		return compuMethod;
	}

	public NotificationChain basicSetCompuMethod(CompuMethod newCompuMethod, NotificationChain msgs) {
		CompuMethod oldCompuMethod = compuMethod;
		compuMethod = newCompuMethod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__COMPU_METHOD, oldCompuMethod, newCompuMethod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuMethod(CompuMethod newCompuMethod) {
		if (newCompuMethod != compuMethod) {
			NotificationChain msgs = null;
			if (compuMethod != null)
				msgs = ((InternalEObject)compuMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__COMPU_METHOD, null, msgs);
			if (newCompuMethod != null)
				msgs = ((InternalEObject)newCompuMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__COMPU_METHOD, null, msgs);
			msgs = basicSetCompuMethod(newCompuMethod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__COMPU_METHOD, newCompuMethod, newCompuMethod));
	}

	public Dtcs getDtcs() {
		return dtcs;
	}

	public NotificationChain basicSetDtcs(Dtcs newDtcs, NotificationChain msgs) {
		Dtcs oldDtcs = dtcs;
		dtcs = newDtcs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__DTCS, oldDtcs, newDtcs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDtcs(Dtcs newDtcs) {
		if (newDtcs != dtcs) {
			NotificationChain msgs = null;
			if (dtcs != null)
				msgs = ((InternalEObject)dtcs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__DTCS, null, msgs);
			if (newDtcs != null)
				msgs = ((InternalEObject)newDtcs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC_DOP__DTCS, null, msgs);
			msgs = basicSetDtcs(newDtcs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__DTCS, newDtcs, newDtcs));
	}

	public MDWEList<LinkedDtcDop> getLinkedDtcDops() {
		if (linkedDtcDops == null) {
			linkedDtcDops = new MDWEObjectContainmentEList<LinkedDtcDop>(LinkedDtcDop.class, this, OdxPackage.DTC_DOP__LINKED_DTC_DOPS);
		}
		return linkedDtcDops;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setIsVisible(boolean newIsVisible) {
		boolean oldIsVisible = isVisible;
		isVisible = newIsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC_DOP__IS_VISIBLE, oldIsVisible, isVisible));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
				return basicSetDiagCodedType(null, msgs);
			case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
				return basicSetPhysicalType(null, msgs);
			case OdxPackage.DTC_DOP__COMPU_METHOD:
				return basicSetCompuMethod(null, msgs);
			case OdxPackage.DTC_DOP__DTCS:
				return basicSetDtcs(null, msgs);
			case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
				return ((InternalEList<?>)getLinkedDtcDops()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
				return getDiagCodedType();
			case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
				return getPhysicalType();
			case OdxPackage.DTC_DOP__COMPU_METHOD:
				return getCompuMethod();
			case OdxPackage.DTC_DOP__DTCS:
				return getDtcs();
			case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
				return getLinkedDtcDops();
			case OdxPackage.DTC_DOP__IS_VISIBLE:
				return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
				setDiagCodedType((DiagCodedType)newValue);
				return;
			case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)newValue);
				return;
			case OdxPackage.DTC_DOP__COMPU_METHOD:
				setCompuMethod((CompuMethod)newValue);
				return;
			case OdxPackage.DTC_DOP__DTCS:
				setDtcs((Dtcs)newValue);
				return;
			case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
				getLinkedDtcDops().clear();
				getLinkedDtcDops().addAll((Collection<? extends LinkedDtcDop>)newValue);
				return;
			case OdxPackage.DTC_DOP__IS_VISIBLE:
				setIsVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
				setDiagCodedType((DiagCodedType)null);
				return;
			case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)null);
				return;
			case OdxPackage.DTC_DOP__COMPU_METHOD:
				setCompuMethod((CompuMethod)null);
				return;
			case OdxPackage.DTC_DOP__DTCS:
				setDtcs((Dtcs)null);
				return;
			case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
				getLinkedDtcDops().clear();
				return;
			case OdxPackage.DTC_DOP__IS_VISIBLE:
				setIsVisible(IS_VISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DTC_DOP__DIAG_CODED_TYPE:
				return diagCodedType != null;
			case OdxPackage.DTC_DOP__PHYSICAL_TYPE:
				return physicalType != null;
			case OdxPackage.DTC_DOP__COMPU_METHOD:
				return compuMethod != null;
			case OdxPackage.DTC_DOP__DTCS:
				return dtcs != null;
			case OdxPackage.DTC_DOP__LINKED_DTC_DOPS:
				return linkedDtcDops != null && !linkedDtcDops.isEmpty();
			case OdxPackage.DTC_DOP__IS_VISIBLE:
				return isVisible != IS_VISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //DtcDopImpl
