/*
 * Holds an ODX data dictionary made of two single contained children, AdminData and UnitSpec, plus
 * eleven lazily created containment lists, with typed accessors and EMF's reflective methods that
 * select a feature by ID. The single children change only through setX, which detaches the old
 * child, attaches the new one, stores it with basicSetX and dispatches one notification chain.
 * eInverseRemove is the path by which a departing child clears its slot: single features are
 * nulled through basicSetX, and list features drop the child through basicRemove. The last two
 * methods map the AdminData feature between this class's numbering and ODXAdministrativeObject's,
 * so code that addresses it through that interface reaches the same field.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.DataObjectProp;
import com.dorlenex.mdw.metamodel.odx.DiagDataDictionarySpec;
import com.dorlenex.mdw.metamodel.odx.DtcDop;
import com.dorlenex.mdw.metamodel.odx.DynamicEndmarkerField;
import com.dorlenex.mdw.metamodel.odx.DynamicLengthField;
import com.dorlenex.mdw.metamodel.odx.EndOfPduField;
import com.dorlenex.mdw.metamodel.odx.EnvData;
import com.dorlenex.mdw.metamodel.odx.EnvDataDesc;
import com.dorlenex.mdw.metamodel.odx.Mux;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.StaticField;
import com.dorlenex.mdw.metamodel.odx.Structure;
import com.dorlenex.mdw.metamodel.odx.Table;
import com.dorlenex.mdw.metamodel.odx.UnitSpec;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs that none of the switches below handle go to ODXExtensibleObjectImpl.
 */
public class DiagDataDictionarySpecImpl extends ODXExtensibleObjectImpl implements DiagDataDictionarySpec {
	
	/**
	 * Single contained child, null when unset; change it only through setAdminData or
	 * basicSetAdminData, so the field and the child's container stay consistent.
	 */
	protected AdminData adminData;

	/**
	 * Like every list field in this class, stays null until its getter runs; eIsSet reads null and
	 * empty as unset.
	 */
	protected MDWEList<DtcDop> dtcDops;

	protected MDWEList<EnvDataDesc> envDataDescs;

	protected MDWEList<DataObjectProp> dataObjectProps;

	protected MDWEList<Structure> structures;

	protected MDWEList<StaticField> staticFields;

	protected MDWEList<DynamicLengthField> dynamicLengthFields;

	protected MDWEList<DynamicEndmarkerField> dynamicEndmarkerFields;

	protected MDWEList<EndOfPduField> endOfPduFields;

	protected MDWEList<Mux> muxs;

	protected MDWEList<EnvData> envDatas;

	/**
	 * Second single contained child; it follows the same rules as adminData.
	 */
	protected UnitSpec unitSpec;

	protected MDWEList<Table> tables;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected DiagDataDictionarySpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDiagDataDictionarySpec();
	}

	public AdminData getAdminData() {
		return adminData;
	}

	/**
	 * Stores the new value without touching either child's container link; when listeners exist it
	 * builds one SET notification carrying the old and new values and either starts the chain with
	 * it (msgs null) or appends it. The caller must dispatch the returned chain. Example: with
	 * msgs null and one observer attached, the notification itself is returned.
	 */
	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * A different value runs the detach, attach and store sequence; the same value, including null
	 * for null, changes nothing but still sends a SET whose old and new values are equal, if
	 * anyone listens.
	 */
	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null) {
				// Order matters: detach the old child, attach the new one, then assign the field.
				// All notifications go into one chain that is sent once at the end.
				// EOPPOSITE_FEATURE_BASE - DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA tells the child
				// that its container holds it through that feature.
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA, null, msgs);
			}
			if (newAdminData != null) {
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA, null, msgs);
			}
			// Runs after the inverse calls, so the chain holds the remove and add notifications
			// before this SET.
			msgs = basicSetAdminData(newAdminData, msgs);
			// msgs is still null when no child notification was produced and no listener required
			// one, so there may be nothing to dispatch.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA, newAdminData, newAdminData));
		}
	}

	/**
	 * Created on the first call and reused afterwards; the list is bound to this owner and the
	 * DTC_DOPS feature ID, and the other list getters follow the same pattern with their own
	 * feature IDs.
	 */
	public MDWEList<DtcDop> getDtcDops() {
		if (dtcDops == null) {
			dtcDops = (MDWEList<DtcDop>)new MDWEObjectContainmentEList<DtcDop>(DtcDop.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS);
		}
		return dtcDops;
	}

	public MDWEList<EnvDataDesc> getEnvDataDescs() {
		if (envDataDescs == null) {
			envDataDescs = (MDWEList<EnvDataDesc>)new MDWEObjectContainmentEList<EnvDataDesc>(EnvDataDesc.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS);
		}
		return envDataDescs;
	}

	public MDWEList<DataObjectProp> getDataObjectProps() {
		if (dataObjectProps == null) {
			dataObjectProps = (MDWEList<DataObjectProp>)new MDWEObjectContainmentEList<DataObjectProp>(DataObjectProp.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS);
		}
		return dataObjectProps;
	}

	public MDWEList<Structure> getStructures() {
		if (structures == null) {
			structures = (MDWEList<Structure>)new MDWEObjectContainmentEList<Structure>(Structure.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES);
		}
		return structures;
	}

	public MDWEList<StaticField> getStaticFields() {
		if (staticFields == null) {
			staticFields = (MDWEList<StaticField>)new MDWEObjectContainmentEList<StaticField>(StaticField.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS);
		}
		return staticFields;
	}

	public MDWEList<DynamicLengthField> getDynamicLengthFields() {
		if (dynamicLengthFields == null) {
			dynamicLengthFields = (MDWEList<DynamicLengthField>)new MDWEObjectContainmentEList<DynamicLengthField>(DynamicLengthField.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS);
		}
		return dynamicLengthFields;
	}

	public MDWEList<DynamicEndmarkerField> getDynamicEndmarkerFields() {
		if (dynamicEndmarkerFields == null) {
			dynamicEndmarkerFields = (MDWEList<DynamicEndmarkerField>)new MDWEObjectContainmentEList<DynamicEndmarkerField>(DynamicEndmarkerField.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS);
		}
		return dynamicEndmarkerFields;
	}

	public MDWEList<EndOfPduField> getEndOfPduFields() {
		if (endOfPduFields == null) {
			endOfPduFields = (MDWEList<EndOfPduField>)new MDWEObjectContainmentEList<EndOfPduField>(EndOfPduField.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS);
		}
		return endOfPduFields;
	}

	public MDWEList<Mux> getMuxs() {
		if (muxs == null) {
			muxs = (MDWEList<Mux>)new MDWEObjectContainmentEList<Mux>(Mux.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS);
		}
		return muxs;
	}

	public MDWEList<EnvData> getEnvDatas() {
		if (envDatas == null) {
			envDatas = (MDWEList<EnvData>)new MDWEObjectContainmentEList<EnvData>(EnvData.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS);
		}
		return envDatas;
	}

	public UnitSpec getUnitSpec() {
		return unitSpec;
	}

	/**
	 * Same contract as basicSetAdminData: it only assigns the field and queues the notification,
	 * and the caller dispatches.
	 */
	public NotificationChain basicSetUnitSpec(UnitSpec newUnitSpec, NotificationChain msgs) {
		UnitSpec oldUnitSpec = unitSpec;
		unitSpec = newUnitSpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC, oldUnitSpec, newUnitSpec);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Uses the same order as setAdminData: detach the old UnitSpec, attach the new one, store it,
	 * then dispatch once.
	 */
	public void setUnitSpec(UnitSpec newUnitSpec) {
		if (newUnitSpec != unitSpec) {
			NotificationChain msgs = null;
			if (unitSpec != null) {
				msgs = ((InternalEObject)unitSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC, null, msgs);
			}
			if (newUnitSpec != null) {
				msgs = ((InternalEObject)newUnitSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC, null, msgs);
			}
			msgs = basicSetUnitSpec(newUnitSpec, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Same-value case: listeners receive a SET with equal old and new values, and the
			// field is not written.
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC, newUnitSpec, newUnitSpec));
		}
	}

	public MDWEList<Table> getTables() {
		if (tables == null) {
			tables = (MDWEList<Table>)new MDWEObjectContainmentEList<Table>(Table.class, this, OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES);
		}
		return tables;
	}

	/**
	 * featureID is this side's feature. Single features are cleared without comparing otherEnd to
	 * the stored child, and list features remove otherEnd from the matching list; each case
	 * returns the chain for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
				// Sets adminData to null through basicSetAdminData, which records the SET
				// notification without calling back into the child.
				return basicSetAdminData(null, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
				return ((InternalEList<?>)getDtcDops()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
				return ((InternalEList<?>)getEnvDataDescs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return ((InternalEList<?>)getDataObjectProps()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
				return ((InternalEList<?>)getStructures()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
				return ((InternalEList<?>)getStaticFields()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
				return ((InternalEList<?>)getDynamicLengthFields()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
				return ((InternalEList<?>)getDynamicEndmarkerFields()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
				return ((InternalEList<?>)getEndOfPduFields()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
				return ((InternalEList<?>)getMuxs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
				return ((InternalEList<?>)getEnvDatas()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return basicSetUnitSpec(null, msgs);
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
				return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for these features. List features return the live list, so
	 * edits to the result change this object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
				return getDtcDops();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
				return getEnvDataDescs();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return getDataObjectProps();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
				return getStructures();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
				return getStaticFields();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
				return getDynamicLengthFields();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
				return getDynamicEndmarkerFields();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
				return getEndOfPduFields();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
				return getMuxs();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
				return getEnvDatas();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return getUnitSpec();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
				return getTables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Single features go through their setters, so container links are updated; list features are
	 * cleared and then refilled from newValue, which must be a Collection, otherwise the cast
	 * throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
				// A null newValue is accepted here and has the same effect as eUnset for this
				// feature.
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
				getDtcDops().clear();
				getDtcDops().addAll((Collection<? extends DtcDop>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
				getEnvDataDescs().clear();
				getEnvDataDescs().addAll((Collection<? extends EnvDataDesc>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				getDataObjectProps().clear();
				getDataObjectProps().addAll((Collection<? extends DataObjectProp>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
				getStructures().clear();
				getStructures().addAll((Collection<? extends Structure>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
				getStaticFields().clear();
				getStaticFields().addAll((Collection<? extends StaticField>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
				getDynamicLengthFields().clear();
				getDynamicLengthFields().addAll((Collection<? extends DynamicLengthField>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
				getDynamicEndmarkerFields().clear();
				getDynamicEndmarkerFields().addAll((Collection<? extends DynamicEndmarkerField>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
				getEndOfPduFields().clear();
				getEndOfPduFields().addAll((Collection<? extends EndOfPduField>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
				getMuxs().clear();
				getMuxs().addAll((Collection<? extends Mux>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
				getEnvDatas().clear();
				getEnvDatas().addAll((Collection<? extends EnvData>)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				setUnitSpec((UnitSpec)newValue);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
				getTables().clear();
				getTables().addAll((Collection<? extends Table>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Single features are set to null through their setters, which also detach the old child,
	 * while list features are only emptied and their list objects kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
				getDtcDops().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
				getEnvDataDescs().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				getDataObjectProps().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
				getStructures().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
				getStaticFields().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
				getDynamicLengthFields().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
				getDynamicEndmarkerFields().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
				getEndOfPduFields().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
				getMuxs().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
				getEnvDatas().clear();
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				setUnitSpec((UnitSpec)null);
				return;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
				getTables().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly, so no list is created; single features are set when non-null, and
	 * list features when they exist and are non-empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DTC_DOPS:
				return dtcDops != null && !dtcDops.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATA_DESCS:
				return envDataDescs != null && !envDataDescs.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DATA_OBJECT_PROPS:
				return dataObjectProps != null && !dataObjectProps.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STRUCTURES:
				return structures != null && !structures.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__STATIC_FIELDS:
				return staticFields != null && !staticFields.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_LENGTH_FIELDS:
				return dynamicLengthFields != null && !dynamicLengthFields.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__DYNAMIC_ENDMARKER_FIELDS:
				return dynamicEndmarkerFields != null && !dynamicEndmarkerFields.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__END_OF_PDU_FIELDS:
				return endOfPduFields != null && !endOfPduFields.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__MUXS:
				return muxs != null && !muxs.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ENV_DATAS:
				return envDatas != null && !envDatas.isEmpty();
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__UNIT_SPEC:
				return unitSpec != null;
			case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__TABLES:
				return tables != null && !tables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature ID into the ID it has in ODXAdministrativeObject. Example:
	 * DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA with that interface gives
	 * ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA, and any other ID gives -1, meaning the feature is not
	 * part of that interface.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA:
					return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA becomes this
	 * class's ADMIN_DATA ID, other IDs give -1, and other base classes go to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA:
					return OdxPackage.DIAG_DATA_DICTIONARY_SPEC__ADMIN_DATA;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
