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
			configDatas = new MDWEObjectContainmentEList<ConfigData>(ConfigData.class, this, OdxPackage.ECU_CONFIG__CONFIG_DATAS);
		}
		return configDatas;
	}

	public MDWEList<AdditionalAudience> getAdditionalAudiences() {
		if (additionalAudiences == null) {
			additionalAudiences = new MDWEObjectContainmentEList<AdditionalAudience>(AdditionalAudience.class, this, OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC, oldConfigDataDictionarySpec, newConfigDataDictionarySpec);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConfigDataDictionarySpec(ConfigDataDictionarySpec newConfigDataDictionarySpec) {
		if (newConfigDataDictionarySpec != configDataDictionarySpec) {
			NotificationChain msgs = null;
			if (configDataDictionarySpec != null)
				msgs = ((InternalEObject)configDataDictionarySpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC, null, msgs);
			if (newConfigDataDictionarySpec != null)
				msgs = ((InternalEObject)newConfigDataDictionarySpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC, null, msgs);
			msgs = basicSetConfigDataDictionarySpec(newConfigDataDictionarySpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC, newConfigDataDictionarySpec, newConfigDataDictionarySpec));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ECU_CONFIG__CONFIG_DATAS:
				return ((InternalEList<?>)getConfigDatas()).basicRemove(otherEnd, msgs);
			case OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES:
				return ((InternalEList<?>)getAdditionalAudiences()).basicRemove(otherEnd, msgs);
			case OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC:
				return basicSetConfigDataDictionarySpec(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ECU_CONFIG__CONFIG_DATAS:
				return getConfigDatas();
			case OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES:
				return getAdditionalAudiences();
			case OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC:
				return getConfigDataDictionarySpec();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ECU_CONFIG__CONFIG_DATAS:
				getConfigDatas().clear();
				getConfigDatas().addAll((Collection<? extends ConfigData>)newValue);
				return;
			case OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES:
				getAdditionalAudiences().clear();
				getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>)newValue);
				return;
			case OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC:
				setConfigDataDictionarySpec((ConfigDataDictionarySpec)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_CONFIG__CONFIG_DATAS:
				getConfigDatas().clear();
				return;
			case OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES:
				getAdditionalAudiences().clear();
				return;
			case OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC:
				setConfigDataDictionarySpec((ConfigDataDictionarySpec)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_CONFIG__CONFIG_DATAS:
				return configDatas != null && !configDatas.isEmpty();
			case OdxPackage.ECU_CONFIG__ADDITIONAL_AUDIENCES:
				return additionalAudiences != null && !additionalAudiences.isEmpty();
			case OdxPackage.ECU_CONFIG__CONFIG_DATA_DICTIONARY_SPEC:
				return configDataDictionarySpec != null;
		}
		return super.eIsSet(featureID);
	}

} //EcuConfigImpl
