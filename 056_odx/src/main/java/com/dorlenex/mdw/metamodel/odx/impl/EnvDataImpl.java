package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AllValue;
import com.dorlenex.mdw.metamodel.odx.DtcValue;
import com.dorlenex.mdw.metamodel.odx.EnvData;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Env Data</b></em>'.
 * @generated
 */
public class EnvDataImpl extends BasicStructureImpl implements EnvData {
	protected AllValue allValue;

	protected MDWEList<DtcValue> dtcValues;

	protected EnvDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEnvData();
	}

	public AllValue getAllValue() {
		return allValue;
	}

	public NotificationChain basicSetAllValue(AllValue newAllValue, NotificationChain msgs) {
		AllValue oldAllValue = allValue;
		allValue = newAllValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldAllValue, newAllValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAllValue(AllValue newAllValue) {
		if (newAllValue != allValue) {
			NotificationChain msgs = null;
			if (allValue != null)
				msgs = ((InternalEObject)allValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newAllValue != null)
				msgs = ((InternalEObject)newAllValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetAllValue(newAllValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newAllValue, newAllValue));
	}

	public MDWEList<DtcValue> getDtcValues() {
		if (dtcValues == null) {
			dtcValues = new MDWEObjectContainmentEList<DtcValue>(DtcValue.class, this, 11);
		}
		return dtcValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				return basicSetAllValue(null, msgs);
			case 11:
				return ((InternalEList<?>)getDtcValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getAllValue();
			case 11:
				return getDtcValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setAllValue((AllValue)newValue);
				return;
			case 11:
				getDtcValues().clear();
				getDtcValues().addAll((Collection<? extends DtcValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setAllValue((AllValue)null);
				return;
			case 11:
				getDtcValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return allValue != null;
			case 11:
				return dtcValues != null && !dtcValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EnvDataImpl
