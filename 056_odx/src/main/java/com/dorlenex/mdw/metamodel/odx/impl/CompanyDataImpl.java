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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	public Roles getRoles() {
		return roles;
	}

	public NotificationChain basicSetRoles(Roles newRoles, NotificationChain msgs) {
		Roles oldRoles = roles;
		roles = newRoles;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldRoles, newRoles);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRoles(Roles newRoles) {
		if (newRoles != roles) {
			NotificationChain msgs = null;
			if (roles != null)
				msgs = ((InternalEObject)roles).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newRoles != null)
				msgs = ((InternalEObject)newRoles).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetRoles(newRoles, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newRoles, newRoles));
	}

	public MDWEList<TeamMember> getTeamMembers() {
		if (teamMembers == null) {
			teamMembers = new MDWEObjectContainmentEList<TeamMember>(TeamMember.class, this, 7);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldCompanySpecificInfo, newCompanySpecificInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompanySpecificInfo(CompanySpecificInfo newCompanySpecificInfo) {
		if (newCompanySpecificInfo != companySpecificInfo) {
			NotificationChain msgs = null;
			if (companySpecificInfo != null)
				msgs = ((InternalEObject)companySpecificInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newCompanySpecificInfo != null)
				msgs = ((InternalEObject)newCompanySpecificInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetCompanySpecificInfo(newCompanySpecificInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newCompanySpecificInfo, newCompanySpecificInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 6:
				return basicSetRoles(null, msgs);
			case 7:
				return ((InternalEList<?>)getTeamMembers()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetCompanySpecificInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getRoles();
			case 7:
				return getTeamMembers();
			case 8:
				return getCompanySpecificInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				setRoles((Roles)newValue);
				return;
			case 7:
				getTeamMembers().clear();
				getTeamMembers().addAll((Collection<? extends TeamMember>)newValue);
				return;
			case 8:
				setCompanySpecificInfo((CompanySpecificInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				setRoles((Roles)null);
				return;
			case 7:
				getTeamMembers().clear();
				return;
			case 8:
				setCompanySpecificInfo((CompanySpecificInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return roles != null;
			case 7:
				return teamMembers != null && !teamMembers.isEmpty();
			case 8:
				return companySpecificInfo != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //CompanyDataImpl
