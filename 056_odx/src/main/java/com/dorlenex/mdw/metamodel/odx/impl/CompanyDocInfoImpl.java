package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CompanyDocInfo;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Company Doc Info</b></em>'.
 * @generated
 */
public class CompanyDocInfoImpl extends ODXExtensibleObjectImpl implements CompanyDocInfo {
	protected ODXLink companyDataRef;

	protected ODXLink teamMemberRef;

	protected static final String DOC_LABEL_EDEFAULT = "";

	protected String docLabel = DOC_LABEL_EDEFAULT;

	protected CompanyDocInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompanyDocInfo();
	}

	public ODXLink getCompanyDataRef() {
		return companyDataRef;
	}

	public NotificationChain basicSetCompanyDataRef(ODXLink newCompanyDataRef, NotificationChain msgs) {
		ODXLink oldCompanyDataRef = companyDataRef;
		companyDataRef = newCompanyDataRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF, oldCompanyDataRef, newCompanyDataRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompanyDataRef(ODXLink newCompanyDataRef) {
		if (newCompanyDataRef != companyDataRef) {
			NotificationChain msgs = null;
			if (companyDataRef != null)
				msgs = ((InternalEObject)companyDataRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF, null, msgs);
			if (newCompanyDataRef != null)
				msgs = ((InternalEObject)newCompanyDataRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF, null, msgs);
			msgs = basicSetCompanyDataRef(newCompanyDataRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF, newCompanyDataRef, newCompanyDataRef));
	}

	public ODXLink getTeamMemberRef() {
		return teamMemberRef;
	}

	public NotificationChain basicSetTeamMemberRef(ODXLink newTeamMemberRef, NotificationChain msgs) {
		ODXLink oldTeamMemberRef = teamMemberRef;
		teamMemberRef = newTeamMemberRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF, oldTeamMemberRef, newTeamMemberRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTeamMemberRef(ODXLink newTeamMemberRef) {
		if (newTeamMemberRef != teamMemberRef) {
			NotificationChain msgs = null;
			if (teamMemberRef != null)
				msgs = ((InternalEObject)teamMemberRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF, null, msgs);
			if (newTeamMemberRef != null)
				msgs = ((InternalEObject)newTeamMemberRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF, null, msgs);
			msgs = basicSetTeamMemberRef(newTeamMemberRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF, newTeamMemberRef, newTeamMemberRef));
	}

	public String getDocLabel() {
		return docLabel;
	}

	public void setDocLabel(String newDocLabel) {
		String oldDocLabel = docLabel;
		docLabel = newDocLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_DOC_INFO__DOC_LABEL, oldDocLabel, docLabel));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF:
				return basicSetCompanyDataRef(null, msgs);
			case OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF:
				return basicSetTeamMemberRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF:
				return getCompanyDataRef();
			case OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF:
				return getTeamMemberRef();
			case OdxPackage.COMPANY_DOC_INFO__DOC_LABEL:
				return getDocLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF:
				setCompanyDataRef((ODXLink)newValue);
				return;
			case OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF:
				setTeamMemberRef((ODXLink)newValue);
				return;
			case OdxPackage.COMPANY_DOC_INFO__DOC_LABEL:
				setDocLabel((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF:
				setCompanyDataRef((ODXLink)null);
				return;
			case OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF:
				setTeamMemberRef((ODXLink)null);
				return;
			case OdxPackage.COMPANY_DOC_INFO__DOC_LABEL:
				setDocLabel(DOC_LABEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_DOC_INFO__COMPANY_DATA_REF:
				return companyDataRef != null;
			case OdxPackage.COMPANY_DOC_INFO__TEAM_MEMBER_REF:
				return teamMemberRef != null;
			case OdxPackage.COMPANY_DOC_INFO__DOC_LABEL:
				return DOC_LABEL_EDEFAULT == null ? docLabel != null : !DOC_LABEL_EDEFAULT.equals(docLabel);
		}
		return super.eIsSet(featureID);
	}

} //CompanyDocInfoImpl
