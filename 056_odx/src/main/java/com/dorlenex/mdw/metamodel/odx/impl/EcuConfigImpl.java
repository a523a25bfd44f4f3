package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.ConfigData;
import com.dorlenex.mdw.metamodel.odx.ConfigDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.EcuConfig;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Ecu Config</b></em>'.
 * @generated
 */
public class EcuConfigImpl extends ODXCategoryImpl implements EcuConfig {
	protected MDWEList<ConfigData> configDatas;

	protected MDWEList<AdditionalAudience> additionalAudiences;

	protected ConfigDataDictionarySpec configDataDictionarySpec;

	protected EcuConfigImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEcuConfig();
	}

	public MDWEList<ConfigData> getConfigDatas() {
		if (configDatas == null) {
			configDatas = new MDWEObjectContainmentEList<ConfigData>(ConfigData.class, this, 9);
		}
		return configDatas;
	}

	public MDWEList<AdditionalAudience> getAdditionalAudiences() {
		if (additionalAudiences == null) {
			additionalAudiences = new MDWEObjectContainmentEList<AdditionalAudience>(AdditionalAudience.class, this, 10);
		}
		return additionalAudiences;
	}

	public ConfigDataDictionarySpec getConfigDataDictionarySpec() {
		return configDataDictionarySpec;
	}

	public NotificationChain basicSetConfigDataDictionarySpec(ConfigDataDictionarySpec newConfigDataDictionarySpec, NotificationChain msgs) {
		ConfigDataDictionarySpec oldConfigDataDictionarySpec = configDataDictionarySpec;
		configDataDictionarySpec = newConfigDataDictionarySpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldConfigDataDictionarySpec, newConfigDataDictionarySpec);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConfigDataDictionarySpec(ConfigDataDictionarySpec newConfigDataDictionarySpec) {
		if (newConfigDataDictionarySpec != configDataDictionarySpec) {
			NotificationChain msgs = null;
			if (configDataDictionarySpec != null)
				msgs = ((InternalEObject)configDataDictionarySpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newConfigDataDictionarySpec != null)
				msgs = ((InternalEObject)newConfigDataDictionarySpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetConfigDataDictionarySpec(newConfigDataDictionarySpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newConfigDataDictionarySpec, newConfigDataDictionarySpec));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList<?>)getConfigDatas()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getAdditionalAudiences()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetConfigDataDictionarySpec(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getConfigDatas();
			case 10:
				return getAdditionalAudiences();
			case 11:
				return getConfigDataDictionarySpec();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				getConfigDatas().clear();
				getConfigDatas().addAll((Collection<? extends ConfigData>)newValue);
				return;
			case 10:
				getAdditionalAudiences().clear();
				getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>)newValue);
				return;
			case 11:
				setConfigDataDictionarySpec((ConfigDataDictionarySpec)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				getConfigDatas().clear();
				return;
			case 10:
				getAdditionalAudiences().clear();
				return;
			case 11:
				setConfigDataDictionarySpec((ConfigDataDictionarySpec)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				return configDatas != null && !configDatas.isEmpty();
			case 10:
				return additionalAudiences != null && !additionalAudiences.isEmpty();
			case 11:
				return configDataDictionarySpec != null;
		}
		return super.eIsSet(featureID);
	}

} //EcuConfigImpl
