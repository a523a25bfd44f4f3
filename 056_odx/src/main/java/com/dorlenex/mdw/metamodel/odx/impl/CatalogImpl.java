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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CATALOG__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CATALOG__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CATALOG__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CATALOG__ADMIN_DATA, newAdminData, newAdminData));
	}

	public MDWEList<CompanyData> getCompanyDatas() {
		if (companyDatas == null) {
			companyDatas = new MDWEObjectContainmentEList<CompanyData>(CompanyData.class, this, OdxPackage.CATALOG__COMPANY_DATAS);
		}
		return companyDatas;
	}

	public MDWEList<Ablock> getAblocks() {
		if (ablocks == null) {
			ablocks = new MDWEObjectContainmentEList<Ablock>(Ablock.class, this, OdxPackage.CATALOG__ABLOCKS);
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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CATALOG__F_DTD_VERSION, oldFDtdVersion, fDtdVersion, !oldFDtdVersionESet));
	}

	public void unsetFDtdVersion() {
		String oldFDtdVersion = fDtdVersion;
		boolean oldFDtdVersionESet = fDtdVersionESet;
		fDtdVersion = F_DTD_VERSION_EDEFAULT;
		fDtdVersionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.CATALOG__F_DTD_VERSION, oldFDtdVersion, F_DTD_VERSION_EDEFAULT, oldFDtdVersionESet));
	}

	public boolean isSetFDtdVersion() {
		return fDtdVersionESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.CATALOG__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.CATALOG__COMPANY_DATAS:
				return ((InternalEList<?>)getCompanyDatas()).basicRemove(otherEnd, msgs);
			case OdxPackage.CATALOG__ABLOCKS:
				return ((InternalEList<?>)getAblocks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.CATALOG__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.CATALOG__COMPANY_DATAS:
				return getCompanyDatas();
			case OdxPackage.CATALOG__ABLOCKS:
				return getAblocks();
			case OdxPackage.CATALOG__F_DTD_VERSION:
				return getFDtdVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.CATALOG__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.CATALOG__COMPANY_DATAS:
				getCompanyDatas().clear();
				getCompanyDatas().addAll((Collection<? extends CompanyData>)newValue);
				return;
			case OdxPackage.CATALOG__ABLOCKS:
				getAblocks().clear();
				getAblocks().addAll((Collection<? extends Ablock>)newValue);
				return;
			case OdxPackage.CATALOG__F_DTD_VERSION:
				setFDtdVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.CATALOG__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.CATALOG__COMPANY_DATAS:
				getCompanyDatas().clear();
				return;
			case OdxPackage.CATALOG__ABLOCKS:
				getAblocks().clear();
				return;
			case OdxPackage.CATALOG__F_DTD_VERSION:
				unsetFDtdVersion();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.CATALOG__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.CATALOG__COMPANY_DATAS:
				return companyDatas != null && !companyDatas.isEmpty();
			case OdxPackage.CATALOG__ABLOCKS:
				return ablocks != null && !ablocks.isEmpty();
			case OdxPackage.CATALOG__F_DTD_VERSION:
				return isSetFDtdVersion();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.CATALOG__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.CATALOG__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //CatalogImpl
