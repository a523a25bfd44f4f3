package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompanyData;
import com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Roles;
import com.dorlenex.mdw.metamodel.odx.TeamMember;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Company Data</b></em>'.
 * @generated
 */
public class CompanyDataImpl extends ODXIdentifiedObjectImpl implements CompanyData {
	protected Description desc;

	protected LongName longName;

	protected Roles roles;

	protected MDWEList<TeamMember> teamMembers;

	protected CompanySpecificInfo companySpecificInfo;

	protected CompanyDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompanyData();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__LONG_NAME, newLongName, newLongName));
	}

	public Roles getRoles() {
		return roles;
	}

	public NotificationChain basicSetRoles(Roles newRoles, NotificationChain msgs) {
		Roles oldRoles = roles;
		roles = newRoles;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__ROLES, oldRoles, newRoles);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRoles(Roles newRoles) {
		if (newRoles != roles) {
			NotificationChain msgs = null;
			if (roles != null)
				msgs = ((InternalEObject)roles).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__ROLES, null, msgs);
			if (newRoles != null)
				msgs = ((InternalEObject)newRoles).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__ROLES, null, msgs);
			msgs = basicSetRoles(newRoles, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__ROLES, newRoles, newRoles));
	}

	public MDWEList<TeamMember> getTeamMembers() {
		if (teamMembers == null) {
			teamMembers = new MDWEObjectContainmentEList<TeamMember>(TeamMember.class, this, OdxPackage.COMPANY_DATA__TEAM_MEMBERS);
		}
		return teamMembers;
	}

	public CompanySpecificInfo getCompanySpecificInfo() {
		return companySpecificInfo;
	}

	public NotificationChain basicSetCompanySpecificInfo(CompanySpecificInfo newCompanySpecificInfo, NotificationChain msgs) {
		CompanySpecificInfo oldCompanySpecificInfo = companySpecificInfo;
		companySpecificInfo = newCompanySpecificInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO, oldCompanySpecificInfo, newCompanySpecificInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompanySpecificInfo(CompanySpecificInfo newCompanySpecificInfo) {
		if (newCompanySpecificInfo != companySpecificInfo) {
			NotificationChain msgs = null;
			if (companySpecificInfo != null)
				msgs = ((InternalEObject)companySpecificInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO, null, msgs);
			if (newCompanySpecificInfo != null)
				msgs = ((InternalEObject)newCompanySpecificInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO, null, msgs);
			msgs = basicSetCompanySpecificInfo(newCompanySpecificInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO, newCompanySpecificInfo, newCompanySpecificInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPANY_DATA__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.COMPANY_DATA__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.COMPANY_DATA__ROLES:
				return basicSetRoles(null, msgs);
			case OdxPackage.COMPANY_DATA__TEAM_MEMBERS:
				return ((InternalEList<?>)getTeamMembers()).basicRemove(otherEnd, msgs);
			case OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO:
				return basicSetCompanySpecificInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPANY_DATA__DESC:
				return getDesc();
			case OdxPackage.COMPANY_DATA__LONG_NAME:
				return getLongName();
			case OdxPackage.COMPANY_DATA__ROLES:
				return getRoles();
			case OdxPackage.COMPANY_DATA__TEAM_MEMBERS:
				return getTeamMembers();
			case OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO:
				return getCompanySpecificInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPANY_DATA__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.COMPANY_DATA__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.COMPANY_DATA__ROLES:
				setRoles((Roles)newValue);
				return;
			case OdxPackage.COMPANY_DATA__TEAM_MEMBERS:
				getTeamMembers().clear();
				getTeamMembers().addAll((Collection<? extends TeamMember>)newValue);
				return;
			case OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO:
				setCompanySpecificInfo((CompanySpecificInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_DATA__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.COMPANY_DATA__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.COMPANY_DATA__ROLES:
				setRoles((Roles)null);
				return;
			case OdxPackage.COMPANY_DATA__TEAM_MEMBERS:
				getTeamMembers().clear();
				return;
			case OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO:
				setCompanySpecificInfo((CompanySpecificInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_DATA__DESC:
				return desc != null;
			case OdxPackage.COMPANY_DATA__LONG_NAME:
				return longName != null;
			case OdxPackage.COMPANY_DATA__ROLES:
				return roles != null;
			case OdxPackage.COMPANY_DATA__TEAM_MEMBERS:
				return teamMembers != null && !teamMembers.isEmpty();
			case OdxPackage.COMPANY_DATA__COMPANY_SPECIFIC_INFO:
				return companySpecificInfo != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.COMPANY_DATA__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.COMPANY_DATA__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.COMPANY_DATA__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.COMPANY_DATA__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //CompanyDataImpl
