package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Data;
import com.dorlenex.mdw.metamodel.odx.DataRecord;
import com.dorlenex.mdw.metamodel.odx.Datafile;
import com.dorlenex.mdw.metamodel.odx.DataformatSelection;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.IdentValue;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Record</b></em>'.
 * @generated
 */
public class DataRecordImpl extends ODXNamedObjectImpl implements DataRecord {
	protected Description desc;

	protected LongName longName;

	protected MDWEList<Sdg> sdgs;

	protected Audience audience;

	protected static final String RULE_EDEFAULT = "";

	protected String rule = RULE_EDEFAULT;

	protected static final String KEY_EDEFAULT = "";

	protected String key = KEY_EDEFAULT;

	protected IdentValue dataId;

	protected Datafile datafile;

	protected Data data;

	protected static final DataformatSelection DATAFORMAT_EDEFAULT = DataformatSelection.INTEL_HEX;

	protected DataformatSelection dataformat = DATAFORMAT_EDEFAULT;

	protected boolean dataformatESet;

	protected DataRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDataRecord();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__LONG_NAME, newLongName, newLongName));
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.DATA_RECORD__SDGS);
		}
		return sdgs;
	}

	public Audience getAudience() {
		return audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__AUDIENCE, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__AUDIENCE, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__AUDIENCE, newAudience, newAudience));
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String newRule) {
		String oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__RULE, oldRule, rule));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__KEY, oldKey, key));
	}

	public IdentValue getDataId() {
		return dataId;
	}

	public NotificationChain basicSetDataId(IdentValue newDataId, NotificationChain msgs) {
		IdentValue oldDataId = dataId;
		dataId = newDataId;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATA_ID, oldDataId, newDataId);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataId(IdentValue newDataId) {
		if (newDataId != dataId) {
			NotificationChain msgs = null;
			if (dataId != null)
				msgs = ((InternalEObject)dataId).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATA_ID, null, msgs);
			if (newDataId != null)
				msgs = ((InternalEObject)newDataId).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATA_ID, null, msgs);
			msgs = basicSetDataId(newDataId, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATA_ID, newDataId, newDataId));
	}

	public Datafile getDatafile() {
		return datafile;
	}

	public NotificationChain basicSetDatafile(Datafile newDatafile, NotificationChain msgs) {
		Datafile oldDatafile = datafile;
		datafile = newDatafile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATAFILE, oldDatafile, newDatafile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDatafile(Datafile newDatafile) {
		if (newDatafile != datafile) {
			NotificationChain msgs = null;
			if (datafile != null)
				msgs = ((InternalEObject)datafile).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATAFILE, null, msgs);
			if (newDatafile != null)
				msgs = ((InternalEObject)newDatafile).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATAFILE, null, msgs);
			msgs = basicSetDatafile(newDatafile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATAFILE, newDatafile, newDatafile));
	}

	public Data getData() {
		return data;
	}

	public NotificationChain basicSetData(Data newData, NotificationChain msgs) {
		Data oldData = data;
		data = newData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATA, oldData, newData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setData(Data newData) {
		if (newData != data) {
			NotificationChain msgs = null;
			if (data != null)
				msgs = ((InternalEObject)data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATA, null, msgs);
			if (newData != null)
				msgs = ((InternalEObject)newData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DATA_RECORD__DATA, null, msgs);
			msgs = basicSetData(newData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATA, newData, newData));
	}

	public DataformatSelection getDataformat() {
		return dataformat;
	}

	public void setDataformat(DataformatSelection newDataformat) {
		DataformatSelection oldDataformat = dataformat;
		dataformat = newDataformat == null ? DATAFORMAT_EDEFAULT : newDataformat;
		boolean oldDataformatESet = dataformatESet;
		dataformatESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DATA_RECORD__DATAFORMAT, oldDataformat, dataformat, !oldDataformatESet));
	}

	public void unsetDataformat() {
		DataformatSelection oldDataformat = dataformat;
		boolean oldDataformatESet = dataformatESet;
		dataformat = DATAFORMAT_EDEFAULT;
		dataformatESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DATA_RECORD__DATAFORMAT, oldDataformat, DATAFORMAT_EDEFAULT, oldDataformatESet));
	}

	public boolean isSetDataformat() {
		return dataformatESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DATA_RECORD__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.DATA_RECORD__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.DATA_RECORD__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DATA_RECORD__AUDIENCE:
				return basicSetAudience(null, msgs);
			case OdxPackage.DATA_RECORD__DATA_ID:
				return basicSetDataId(null, msgs);
			case OdxPackage.DATA_RECORD__DATAFILE:
				return basicSetDatafile(null, msgs);
			case OdxPackage.DATA_RECORD__DATA:
				return basicSetData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DATA_RECORD__DESC:
				return getDesc();
			case OdxPackage.DATA_RECORD__LONG_NAME:
				return getLongName();
			case OdxPackage.DATA_RECORD__SDGS:
				return getSdgs();
			case OdxPackage.DATA_RECORD__AUDIENCE:
				return getAudience();
			case OdxPackage.DATA_RECORD__RULE:
				return getRule();
			case OdxPackage.DATA_RECORD__KEY:
				return getKey();
			case OdxPackage.DATA_RECORD__DATA_ID:
				return getDataId();
			case OdxPackage.DATA_RECORD__DATAFILE:
				return getDatafile();
			case OdxPackage.DATA_RECORD__DATA:
				return getData();
			case OdxPackage.DATA_RECORD__DATAFORMAT:
				return getDataformat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DATA_RECORD__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.DATA_RECORD__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.DATA_RECORD__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.DATA_RECORD__AUDIENCE:
				setAudience((Audience)newValue);
				return;
			case OdxPackage.DATA_RECORD__RULE:
				setRule((String)newValue);
				return;
			case OdxPackage.DATA_RECORD__KEY:
				setKey((String)newValue);
				return;
			case OdxPackage.DATA_RECORD__DATA_ID:
				setDataId((IdentValue)newValue);
				return;
			case OdxPackage.DATA_RECORD__DATAFILE:
				setDatafile((Datafile)newValue);
				return;
			case OdxPackage.DATA_RECORD__DATA:
				setData((Data)newValue);
				return;
			case OdxPackage.DATA_RECORD__DATAFORMAT:
				setDataformat((DataformatSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DATA_RECORD__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.DATA_RECORD__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.DATA_RECORD__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.DATA_RECORD__AUDIENCE:
				setAudience((Audience)null);
				return;
			case OdxPackage.DATA_RECORD__RULE:
				setRule(RULE_EDEFAULT);
				return;
			case OdxPackage.DATA_RECORD__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case OdxPackage.DATA_RECORD__DATA_ID:
				setDataId((IdentValue)null);
				return;
			case OdxPackage.DATA_RECORD__DATAFILE:
				setDatafile((Datafile)null);
				return;
			case OdxPackage.DATA_RECORD__DATA:
				setData((Data)null);
				return;
			case OdxPackage.DATA_RECORD__DATAFORMAT:
				unsetDataformat();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DATA_RECORD__DESC:
				return desc != null;
			case OdxPackage.DATA_RECORD__LONG_NAME:
				return longName != null;
			case OdxPackage.DATA_RECORD__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.DATA_RECORD__AUDIENCE:
				return audience != null;
			case OdxPackage.DATA_RECORD__RULE:
				return RULE_EDEFAULT == null ? rule != null : !RULE_EDEFAULT.equals(rule);
			case OdxPackage.DATA_RECORD__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case OdxPackage.DATA_RECORD__DATA_ID:
				return dataId != null;
			case OdxPackage.DATA_RECORD__DATAFILE:
				return datafile != null;
			case OdxPackage.DATA_RECORD__DATA:
				return data != null;
			case OdxPackage.DATA_RECORD__DATAFORMAT:
				return isSetDataformat();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DATA_RECORD__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DATA_RECORD__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DATA_RECORD__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DATA_RECORD__AUDIENCE: return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DATA_RECORD__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DATA_RECORD__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.DATA_RECORD__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE: return OdxPackage.DATA_RECORD__AUDIENCE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DataRecordImpl
