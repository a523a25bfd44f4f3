package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Roles;
import com.dorlenex.mdw.metamodel.odx.TeamMember;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Team Member</b></em>'.
 * @generated
 */
public class TeamMemberImpl extends ODXIdentifiedObjectImpl implements TeamMember {
	protected Description desc;

	protected LongName longName;

	protected Roles roles;

	protected static final String DEPARTMENT_EDEFAULT = "";

	protected String department = DEPARTMENT_EDEFAULT;

	protected static final String ADDRESS_EDEFAULT = "";

	protected String address = ADDRESS_EDEFAULT;

	protected static final String ZIP_EDEFAULT = "";

	protected String zip = ZIP_EDEFAULT;

	protected static final String CITY_EDEFAULT = "";

	protected String city = CITY_EDEFAULT;

	protected static final String PHONE_EDEFAULT = "";

	protected String phone = PHONE_EDEFAULT;

	protected static final String FAX_EDEFAULT = "";

	protected String fax = FAX_EDEFAULT;

	protected static final String EMAIL_EDEFAULT = "";

	protected String email = EMAIL_EDEFAULT;

	protected TeamMemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getTeamMember();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__LONG_NAME, newLongName, newLongName));
	}

	public Roles getRoles() {
		return roles;
	}

	public NotificationChain basicSetRoles(Roles newRoles, NotificationChain msgs) {
		Roles oldRoles = roles;
		roles = newRoles;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__ROLES, oldRoles, newRoles);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRoles(Roles newRoles) {
		if (newRoles != roles) {
			NotificationChain msgs = null;
			if (roles != null)
				msgs = ((InternalEObject)roles).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__ROLES, null, msgs);
			if (newRoles != null)
				msgs = ((InternalEObject)newRoles).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TEAM_MEMBER__ROLES, null, msgs);
			msgs = basicSetRoles(newRoles, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__ROLES, newRoles, newRoles));
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String newDepartment) {
		String oldDepartment = department;
		department = newDepartment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__DEPARTMENT, oldDepartment, department));
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String newAddress) {
		String oldAddress = address;
		address = newAddress;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__ADDRESS, oldAddress, address));
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String newZip) {
		String oldZip = zip;
		zip = newZip;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__ZIP, oldZip, zip));
	}

	public String getCity() {
		return city;
	}

	public void setCity(String newCity) {
		String oldCity = city;
		city = newCity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__CITY, oldCity, city));
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String newPhone) {
		String oldPhone = phone;
		phone = newPhone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__PHONE, oldPhone, phone));
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__FAX, oldFax, fax));
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String newEmail) {
		String oldEmail = email;
		email = newEmail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEAM_MEMBER__EMAIL, oldEmail, email));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.TEAM_MEMBER__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.TEAM_MEMBER__ROLES:
				return basicSetRoles(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.TEAM_MEMBER__DESC:
				return getDesc();
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
				return getLongName();
			case OdxPackage.TEAM_MEMBER__ROLES:
				return getRoles();
			case OdxPackage.TEAM_MEMBER__DEPARTMENT:
				return getDepartment();
			case OdxPackage.TEAM_MEMBER__ADDRESS:
				return getAddress();
			case OdxPackage.TEAM_MEMBER__ZIP:
				return getZip();
			case OdxPackage.TEAM_MEMBER__CITY:
				return getCity();
			case OdxPackage.TEAM_MEMBER__PHONE:
				return getPhone();
			case OdxPackage.TEAM_MEMBER__FAX:
				return getFax();
			case OdxPackage.TEAM_MEMBER__EMAIL:
				return getEmail();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.TEAM_MEMBER__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__ROLES:
				setRoles((Roles)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__DEPARTMENT:
				setDepartment((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__ADDRESS:
				setAddress((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__ZIP:
				setZip((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__CITY:
				setCity((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__PHONE:
				setPhone((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__FAX:
				setFax((String)newValue);
				return;
			case OdxPackage.TEAM_MEMBER__EMAIL:
				setEmail((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.TEAM_MEMBER__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.TEAM_MEMBER__ROLES:
				setRoles((Roles)null);
				return;
			case OdxPackage.TEAM_MEMBER__DEPARTMENT:
				setDepartment(DEPARTMENT_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__ZIP:
				setZip(ZIP_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__CITY:
				setCity(CITY_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__PHONE:
				setPhone(PHONE_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__FAX:
				setFax(FAX_EDEFAULT);
				return;
			case OdxPackage.TEAM_MEMBER__EMAIL:
				setEmail(EMAIL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.TEAM_MEMBER__DESC:
				return desc != null;
			case OdxPackage.TEAM_MEMBER__LONG_NAME:
				return longName != null;
			case OdxPackage.TEAM_MEMBER__ROLES:
				return roles != null;
			case OdxPackage.TEAM_MEMBER__DEPARTMENT:
				return DEPARTMENT_EDEFAULT == null ? department != null : !DEPARTMENT_EDEFAULT.equals(department);
			case OdxPackage.TEAM_MEMBER__ADDRESS:
				return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
			case OdxPackage.TEAM_MEMBER__ZIP:
				return ZIP_EDEFAULT == null ? zip != null : !ZIP_EDEFAULT.equals(zip);
			case OdxPackage.TEAM_MEMBER__CITY:
				return CITY_EDEFAULT == null ? city != null : !CITY_EDEFAULT.equals(city);
			case OdxPackage.TEAM_MEMBER__PHONE:
				return PHONE_EDEFAULT == null ? phone != null : !PHONE_EDEFAULT.equals(phone);
			case OdxPackage.TEAM_MEMBER__FAX:
				return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case OdxPackage.TEAM_MEMBER__EMAIL:
				return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TEAM_MEMBER__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TEAM_MEMBER__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.TEAM_MEMBER__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.TEAM_MEMBER__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //TeamMemberImpl
