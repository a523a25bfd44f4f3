package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Ablock;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.File;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.UpdStatus;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Ablock</b></em>'.
 * @generated
 */
public class AblockImpl extends ODXNamedObjectImpl implements Ablock {
	protected Description desc;

	protected LongName longName;

	protected MDWEList<Sdg> sdgs;

	protected AdminData adminData;

	protected static final String CATEGORY_EDEFAULT = "";

	protected String category = CATEGORY_EDEFAULT;

	protected MDWEList<File> files;

	protected static final UpdStatus UPD_EDEFAULT = UpdStatus.NEW;

	protected UpdStatus upd = UPD_EDEFAULT;

	protected boolean updESet;

	protected AblockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getAblock();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__LONG_NAME, newLongName, newLongName));
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.ABLOCK__SDGS);
		}
		return sdgs;
	}

	public AdminData getAdminData() {
		return adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ABLOCK__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__ADMIN_DATA, newAdminData, newAdminData));
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String newCategory) {
		String oldCategory = category;
		category = newCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__CATEGORY, oldCategory, category));
	}

	public MDWEList<File> getFiles() {
		if (files == null) {
			files = new MDWEObjectContainmentEList<File>(File.class, this, OdxPackage.ABLOCK__FILES);
		}
		return files;
	}

	public UpdStatus getUpd() {
		return upd;
	}

	public void setUpd(UpdStatus newUpd) {
		UpdStatus oldUpd = upd;
		upd = newUpd == null ? UPD_EDEFAULT : newUpd;
		boolean oldUpdESet = updESet;
		updESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ABLOCK__UPD, oldUpd, upd, !oldUpdESet));
	}

	public void unsetUpd() {
		UpdStatus oldUpd = upd;
		boolean oldUpdESet = updESet;
		upd = UPD_EDEFAULT;
		updESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.ABLOCK__UPD, oldUpd, UPD_EDEFAULT, oldUpdESet));
	}

	public boolean isSetUpd() {
		return updESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ABLOCK__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.ABLOCK__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.ABLOCK__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.ABLOCK__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.ABLOCK__FILES:
				return ((InternalEList<?>)getFiles()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ABLOCK__DESC:
				return getDesc();
			case OdxPackage.ABLOCK__LONG_NAME:
				return getLongName();
			case OdxPackage.ABLOCK__SDGS:
				return getSdgs();
			case OdxPackage.ABLOCK__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.ABLOCK__CATEGORY:
				return getCategory();
			case OdxPackage.ABLOCK__FILES:
				return getFiles();
			case OdxPackage.ABLOCK__UPD:
				return getUpd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ABLOCK__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.ABLOCK__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.ABLOCK__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.ABLOCK__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.ABLOCK__CATEGORY:
				setCategory((String)newValue);
				return;
			case OdxPackage.ABLOCK__FILES:
				getFiles().clear();
				getFiles().addAll((Collection<? extends File>)newValue);
				return;
			case OdxPackage.ABLOCK__UPD:
				setUpd((UpdStatus)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ABLOCK__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.ABLOCK__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.ABLOCK__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.ABLOCK__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.ABLOCK__CATEGORY:
				setCategory(CATEGORY_EDEFAULT);
				return;
			case OdxPackage.ABLOCK__FILES:
				getFiles().clear();
				return;
			case OdxPackage.ABLOCK__UPD:
				unsetUpd();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ABLOCK__DESC:
				return desc != null;
			case OdxPackage.ABLOCK__LONG_NAME:
				return longName != null;
			case OdxPackage.ABLOCK__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.ABLOCK__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.ABLOCK__CATEGORY:
				return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
			case OdxPackage.ABLOCK__FILES:
				return files != null && !files.isEmpty();
			case OdxPackage.ABLOCK__UPD:
				return isSetUpd();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ABLOCK__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ABLOCK__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ABLOCK__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ABLOCK__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.ABLOCK__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.ABLOCK__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.ABLOCK__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.ABLOCK__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //AblockImpl
