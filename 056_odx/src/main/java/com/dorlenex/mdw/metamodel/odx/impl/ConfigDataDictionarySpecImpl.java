package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ConfigDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Config Data Dictionary Spec</b></em>'.
 * @generated
 */
public class ConfigDataDictionarySpecImpl extends DefaultMDWEObject implements ConfigDataDictionarySpec {
	protected MDWEList<DataObjectProp> dataObjectProps;

	protected UnitSpec unitSpec;

	protected ConfigDataDictionarySpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getConfigDataDictionarySpec();
	}

	public MDWEList<DataObjectProp> getDataObjectProps() {
		if (dataObjectProps == null) {
			dataObjectProps = new MDWEObjectContainmentEList<DataObjectProp>(DataObjectProp.class, this, OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS);
		}
		return dataObjectProps;
	}

	public UnitSpec getUnitSpec() {
		return unitSpec;
	}

	public NotificationChain basicSetUnitSpec(UnitSpec newUnitSpec, NotificationChain msgs) {
		UnitSpec oldUnitSpec = unitSpec;
		unitSpec = newUnitSpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC, oldUnitSpec, newUnitSpec);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUnitSpec(UnitSpec newUnitSpec) {
		if (newUnitSpec != unitSpec) {
			NotificationChain msgs = null;
			if (unitSpec != null)
				msgs = ((InternalEObject)unitSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC, null, msgs);
			if (newUnitSpec != null)
				msgs = ((InternalEObject)newUnitSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC, null, msgs);
			msgs = basicSetUnitSpec(newUnitSpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC, newUnitSpec, newUnitSpec));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return ((InternalEList<?>)getDataObjectProps()).basicRemove(otherEnd, msgs);
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return basicSetUnitSpec(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return getDataObjectProps();
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return getUnitSpec();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				getDataObjectProps().clear();
				getDataObjectProps().addAll((Collection<? extends DataObjectProp>)newValue);
				return;
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				setUnitSpec((UnitSpec)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				getDataObjectProps().clear();
				return;
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				setUnitSpec((UnitSpec)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return dataObjectProps != null && !dataObjectProps.isEmpty();
			case OdxPackage.CONFIG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return unitSpec != null;
		}
		return super.eIsSet(featureID);
	}

} //ConfigDataDictionarySpecImpl
