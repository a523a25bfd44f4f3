package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Ablock;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Catalog;
import com.dorlenex.mdw.metamodel.odx.CompanyData;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Catalog</b></em>'.
 * @generated
 */
public class CatalogImpl extends ODXNamedObjectImpl implements Catalog {
	protected AdminData adminData;

	protected MDWEList<CompanyData> companyDatas;

	protected MDWEList<Ablock> ablocks;

	protected static final String F_DTD_VERSION_EDEFAULT = "";

	protected String fDtdVersion = F_DTD_VERSION_EDEFAULT;

	protected boolean fDtdVersionESet;

	protected CatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCatalog();
	}

	public AdminData getAdminData() {
		return adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newAdminData, newAdminData));
	}

	public MDWEList<CompanyData> getCompanyDatas() {
		if (companyDatas == null) {
			companyDatas = new MDWEObjectContainmentEList<CompanyData>(CompanyData.class, this, 3);
		}
		return companyDatas;
	}

	public MDWEList<Ablock> getAblocks() {
		if (ablocks == null) {
			ablocks = new MDWEObjectContainmentEList<Ablock>(Ablock.class, this, 4);
		}
		return ablocks;
	}

	public String getFDtdVersion() {
		return fDtdVersion;
	}

	public void setFDtdVersion(String newFDtdVersion) {
		String oldFDtdVersion = fDtdVersion;
		fDtdVersion = newFDtdVersion;
		boolean oldFDtdVersionESet = fDtdVersionESet;
		fDtdVersionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFDtdVersion, fDtdVersion, !oldFDtdVersionESet));
	}

	public void unsetFDtdVersion() {
		String oldFDtdVersion = fDtdVersion;
		boolean oldFDtdVersionESet = fDtdVersionESet;
		fDtdVersion = F_DTD_VERSION_EDEFAULT;
		fDtdVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldFDtdVersion, F_DTD_VERSION_EDEFAULT, oldFDtdVersionESet));
	}

	public boolean isSetFDtdVersion() {
		return fDtdVersionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetAdminData(null, msgs);
			case 3:
				return ((InternalEList<?>)getCompanyDatas()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getAblocks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getAdminData();
			case 3:
				return getCompanyDatas();
			case 4:
				return getAblocks();
			case 5:
				return getFDtdVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setAdminData((AdminData)newValue);
				return;
			case 3:
				getCompanyDatas().clear();
				getCompanyDatas().addAll((Collection<? extends CompanyData>)newValue);
				return;
			case 4:
				getAblocks().clear();
				getAblocks().addAll((Collection<? extends Ablock>)newValue);
				return;
			case 5:
				setFDtdVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setAdminData((AdminData)null);
				return;
			case 3:
				getCompanyDatas().clear();
				return;
			case 4:
				getAblocks().clear();
				return;
			case 5:
				unsetFDtdVersion();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return adminData != null;
			case 3:
				return companyDatas != null && !companyDatas.isEmpty();
			case 4:
				return ablocks != null && !ablocks.isEmpty();
			case 5:
				return isSetFDtdVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //CatalogImpl
