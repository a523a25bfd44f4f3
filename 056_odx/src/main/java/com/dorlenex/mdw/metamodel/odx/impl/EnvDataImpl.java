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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA__ALL_VALUE, oldAllValue, newAllValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAllValue(AllValue newAllValue) {
		if (newAllValue != allValue) {
			NotificationChain msgs = null;
			if (allValue != null)
				msgs = ((InternalEObject)allValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA__ALL_VALUE, null, msgs);
			if (newAllValue != null)
				msgs = ((InternalEObject)newAllValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA__ALL_VALUE, null, msgs);
			msgs = basicSetAllValue(newAllValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA__ALL_VALUE, newAllValue, newAllValue));
	}

	public MDWEList<DtcValue> getDtcValues() {
		if (dtcValues == null) {
			dtcValues = new MDWEObjectContainmentEList<DtcValue>(DtcValue.class, this, OdxPackage.ENV_DATA__DTC_VALUES);
		}
		return dtcValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ENV_DATA__ALL_VALUE:
				return basicSetAllValue(null, msgs);
			case OdxPackage.ENV_DATA__DTC_VALUES:
				return ((InternalEList<?>)getDtcValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ENV_DATA__ALL_VALUE:
				return getAllValue();
			case OdxPackage.ENV_DATA__DTC_VALUES:
				return getDtcValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ENV_DATA__ALL_VALUE:
				setAllValue((AllValue)newValue);
				return;
			case OdxPackage.ENV_DATA__DTC_VALUES:
				getDtcValues().clear();
				getDtcValues().addAll((Collection<? extends DtcValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA__ALL_VALUE:
				setAllValue((AllValue)null);
				return;
			case OdxPackage.ENV_DATA__DTC_VALUES:
				getDtcValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA__ALL_VALUE:
				return allValue != null;
			case OdxPackage.ENV_DATA__DTC_VALUES:
				return dtcValues != null && !dtcValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EnvDataImpl
