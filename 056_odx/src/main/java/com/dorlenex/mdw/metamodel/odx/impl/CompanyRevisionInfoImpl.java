package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Company Revision Info</b></em>'.
 * @generated
 */
public class CompanyRevisionInfoImpl extends DefaultMDWEObject implements CompanyRevisionInfo {
	protected ODXLink companyDataRef;

	protected static final String REVISION_LABEL_EDEFAULT = "";

	protected String revisionLabel = REVISION_LABEL_EDEFAULT;

	protected static final String STATE_EDEFAULT = "";

	protected String state = STATE_EDEFAULT;

	protected CompanyRevisionInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompanyRevisionInfo();
	}

	public ODXLink getCompanyDataRef() {
		return companyDataRef;
	}

	public NotificationChain basicSetCompanyDataRef(ODXLink newCompanyDataRef, NotificationChain msgs) {
		ODXLink oldCompanyDataRef = companyDataRef;
		companyDataRef = newCompanyDataRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF, oldCompanyDataRef, newCompanyDataRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompanyDataRef(ODXLink newCompanyDataRef) {
		if (newCompanyDataRef != companyDataRef) {
			NotificationChain msgs = null;
			if (companyDataRef != null)
				msgs = ((InternalEObject)companyDataRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF, null, msgs);
			if (newCompanyDataRef != null)
				msgs = ((InternalEObject)newCompanyDataRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF, null, msgs);
			msgs = basicSetCompanyDataRef(newCompanyDataRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF, newCompanyDataRef, newCompanyDataRef));
	}

	public String getRevisionLabel() {
		return revisionLabel;
	}

	public void setRevisionLabel(String newRevisionLabel) {
		String oldRevisionLabel = revisionLabel;
		revisionLabel = newRevisionLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL, oldRevisionLabel, revisionLabel));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPANY_REVISION_INFO__STATE, oldState, state));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
				return basicSetCompanyDataRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
				return getCompanyDataRef();
			case OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL:
				return getRevisionLabel();
			case OdxPackage.COMPANY_REVISION_INFO__STATE:
				return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
				setCompanyDataRef((ODXLink)newValue);
				return;
			case OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL:
				setRevisionLabel((String)newValue);
				return;
			case OdxPackage.COMPANY_REVISION_INFO__STATE:
				setState((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
				setCompanyDataRef((ODXLink)null);
				return;
			case OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL:
				setRevisionLabel(REVISION_LABEL_EDEFAULT);
				return;
			case OdxPackage.COMPANY_REVISION_INFO__STATE:
				setState(STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_REVISION_INFO__COMPANY_DATA_REF:
				return companyDataRef != null;
			case OdxPackage.COMPANY_REVISION_INFO__REVISION_LABEL:
				return REVISION_LABEL_EDEFAULT == null ? revisionLabel != null : !REVISION_LABEL_EDEFAULT.equals(revisionLabel);
			case OdxPackage.COMPANY_REVISION_INFO__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		}
		return super.eIsSet(featureID);
	}

} //CompanyRevisionInfoImpl
