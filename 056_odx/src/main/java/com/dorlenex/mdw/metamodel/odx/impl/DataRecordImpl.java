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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newLongName, newLongName));
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, 4);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldAudience, newAudience);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newAudience, newAudience));
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String newRule) {
		String oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRule, rule));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldKey, key));
	}

	public IdentValue getDataId() {
		return dataId;
	}

	public NotificationChain basicSetDataId(IdentValue newDataId, NotificationChain msgs) {
		IdentValue oldDataId = dataId;
		dataId = newDataId;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldDataId, newDataId);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataId(IdentValue newDataId) {
		if (newDataId != dataId) {
			NotificationChain msgs = null;
			if (dataId != null)
				msgs = ((InternalEObject)dataId).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newDataId != null)
				msgs = ((InternalEObject)newDataId).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetDataId(newDataId, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newDataId, newDataId));
	}

	public Datafile getDatafile() {
		return datafile;
	}

	public NotificationChain basicSetDatafile(Datafile newDatafile, NotificationChain msgs) {
		Datafile oldDatafile = datafile;
		datafile = newDatafile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldDatafile, newDatafile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDatafile(Datafile newDatafile) {
		if (newDatafile != datafile) {
			NotificationChain msgs = null;
			if (datafile != null)
				msgs = ((InternalEObject)datafile).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newDatafile != null)
				msgs = ((InternalEObject)newDatafile).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetDatafile(newDatafile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newDatafile, newDatafile));
	}

	public Data getData() {
		return data;
	}

	public NotificationChain basicSetData(Data newData, NotificationChain msgs) {
		Data oldData = data;
		data = newData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldData, newData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setData(Data newData) {
		if (newData != data) {
			NotificationChain msgs = null;
			if (data != null)
				msgs = ((InternalEObject)data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newData != null)
				msgs = ((InternalEObject)newData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetData(newData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newData, newData));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDataformat, dataformat, !oldDataformatESet));
	}

	public void unsetDataformat() {
		DataformatSelection oldDataformat = dataformat;
		boolean oldDataformatESet = dataformatESet;
		dataformat = DATAFORMAT_EDEFAULT;
		dataformatESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldDataformat, DATAFORMAT_EDEFAULT, oldDataformatESet));
	}

	public boolean isSetDataformat() {
		return dataformatESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetDesc(null, msgs);
			case 3:
				return basicSetLongName(null, msgs);
			case 4:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetAudience(null, msgs);
			case 8:
				return basicSetDataId(null, msgs);
			case 9:
				return basicSetDatafile(null, msgs);
			case 10:
				return basicSetData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDesc();
			case 3:
				return getLongName();
			case 4:
				return getSdgs();
			case 5:
				return getAudience();
			case 6:
				return getRule();
			case 7:
				return getKey();
			case 8:
				return getDataId();
			case 9:
				return getDatafile();
			case 10:
				return getData();
			case 11:
				return getDataformat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDesc((Description)newValue);
				return;
			case 3:
				setLongName((LongName)newValue);
				return;
			case 4:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case 5:
				setAudience((Audience)newValue);
				return;
			case 6:
				setRule((String)newValue);
				return;
			case 7:
				setKey((String)newValue);
				return;
			case 8:
				setDataId((IdentValue)newValue);
				return;
			case 9:
				setDatafile((Datafile)newValue);
				return;
			case 10:
				setData((Data)newValue);
				return;
			case 11:
				setDataformat((DataformatSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDesc((Description)null);
				return;
			case 3:
				setLongName((LongName)null);
				return;
			case 4:
				getSdgs().clear();
				return;
			case 5:
				setAudience((Audience)null);
				return;
			case 6:
				setRule(RULE_EDEFAULT);
				return;
			case 7:
				setKey(KEY_EDEFAULT);
				return;
			case 8:
				setDataId((IdentValue)null);
				return;
			case 9:
				setDatafile((Datafile)null);
				return;
			case 10:
				setData((Data)null);
				return;
			case 11:
				unsetDataformat();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return desc != null;
			case 3:
				return longName != null;
			case 4:
				return sdgs != null && !sdgs.isEmpty();
			case 5:
				return audience != null;
			case 6:
				return RULE_EDEFAULT == null ? rule != null : !RULE_EDEFAULT.equals(rule);
			case 7:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case 8:
				return dataId != null;
			case 9:
				return datafile != null;
			case 10:
				return data != null;
			case 11:
				return isSetDataformat();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 3: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 2: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case 5: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 3;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case 1: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DataRecordImpl
