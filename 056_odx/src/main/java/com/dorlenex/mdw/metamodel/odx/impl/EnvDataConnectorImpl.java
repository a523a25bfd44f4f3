package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.EnvDataConnector;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Env Data Connector</b></em>'.
 * @generated
 */
public class EnvDataConnectorImpl extends ODXNamedObjectImpl implements EnvDataConnector {
	protected Description desc;

	protected LongName longName;

	protected ODXLink envDataDescRef;

	protected Snref envDataSnref;

	protected EnvDataConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEnvDataConnector();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getEnvDataDescRef() {
		return envDataDescRef;
	}

	public NotificationChain basicSetEnvDataDescRef(ODXLink newEnvDataDescRef, NotificationChain msgs) {
		ODXLink oldEnvDataDescRef = envDataDescRef;
		envDataDescRef = newEnvDataDescRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF, oldEnvDataDescRef, newEnvDataDescRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEnvDataDescRef(ODXLink newEnvDataDescRef) {
		if (newEnvDataDescRef != envDataDescRef) {
			NotificationChain msgs = null;
			if (envDataDescRef != null)
				msgs = ((InternalEObject)envDataDescRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF, null, msgs);
			if (newEnvDataDescRef != null)
				msgs = ((InternalEObject)newEnvDataDescRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF, null, msgs);
			msgs = basicSetEnvDataDescRef(newEnvDataDescRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF, newEnvDataDescRef, newEnvDataDescRef));
	}

	public Snref getEnvDataSnref() {
		return envDataSnref;
	}

	public NotificationChain basicSetEnvDataSnref(Snref newEnvDataSnref, NotificationChain msgs) {
		Snref oldEnvDataSnref = envDataSnref;
		envDataSnref = newEnvDataSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF, oldEnvDataSnref, newEnvDataSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEnvDataSnref(Snref newEnvDataSnref) {
		if (newEnvDataSnref != envDataSnref) {
			NotificationChain msgs = null;
			if (envDataSnref != null)
				msgs = ((InternalEObject)envDataSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF, null, msgs);
			if (newEnvDataSnref != null)
				msgs = ((InternalEObject)newEnvDataSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF, null, msgs);
			msgs = basicSetEnvDataSnref(newEnvDataSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF, newEnvDataSnref, newEnvDataSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_CONNECTOR__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF:
				return basicSetEnvDataDescRef(null, msgs);
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF:
				return basicSetEnvDataSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_CONNECTOR__DESC:
				return getDesc();
			case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME:
				return getLongName();
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF:
				return getEnvDataDescRef();
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF:
				return getEnvDataSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_CONNECTOR__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF:
				setEnvDataDescRef((ODXLink)newValue);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF:
				setEnvDataSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_CONNECTOR__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF:
				setEnvDataDescRef((ODXLink)null);
				return;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF:
				setEnvDataSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_CONNECTOR__DESC:
				return desc != null;
			case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME:
				return longName != null;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_DESC_REF:
				return envDataDescRef != null;
			case OdxPackage.ENV_DATA_CONNECTOR__ENV_DATA_SNREF:
				return envDataSnref != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ENV_DATA_CONNECTOR__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.ENV_DATA_CONNECTOR__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.ENV_DATA_CONNECTOR__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //EnvDataConnectorImpl
