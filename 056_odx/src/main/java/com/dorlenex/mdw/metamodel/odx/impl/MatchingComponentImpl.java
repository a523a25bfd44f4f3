package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.MatchingComponent;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Matching Component</b></em>'.
 * @generated
 */
public class MatchingComponentImpl extends DefaultMDWEObject implements MatchingComponent {
	protected static final String EXPECTED_VALUE_EDEFAULT = "";

	protected String expectedValue = EXPECTED_VALUE_EDEFAULT;

	protected Snref outParamIfSnref;

	protected Snpathref outParamIfSnpathref;

	protected ODXLink multipleEcuJobRef;

	protected ODXLink diagCommRef;

	protected MatchingComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMatchingComponent();
	}

	public String getExpectedValue() {
		return expectedValue;
	}

	public void setExpectedValue(String newExpectedValue) {
		String oldExpectedValue = expectedValue;
		expectedValue = newExpectedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE, oldExpectedValue, expectedValue));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF, newOutParamIfSnref, newOutParamIfSnref));
	}

	public Snpathref getOutParamIfSnpathref() {
		return outParamIfSnpathref;
	}

	public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
		outParamIfSnpathref = newOutParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF, oldOutParamIfSnpathref, newOutParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
		if (newOutParamIfSnpathref != outParamIfSnpathref) {
			NotificationChain msgs = null;
			if (outParamIfSnpathref != null)
				msgs = ((InternalEObject)outParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF, null, msgs);
			if (newOutParamIfSnpathref != null)
				msgs = ((InternalEObject)newOutParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF, null, msgs);
			msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF, newOutParamIfSnpathref, newOutParamIfSnpathref));
	}

	public ODXLink getMultipleEcuJobRef() {
		return multipleEcuJobRef;
	}

	public NotificationChain basicSetMultipleEcuJobRef(ODXLink newMultipleEcuJobRef, NotificationChain msgs) {
		ODXLink oldMultipleEcuJobRef = multipleEcuJobRef;
		multipleEcuJobRef = newMultipleEcuJobRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF, oldMultipleEcuJobRef, newMultipleEcuJobRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMultipleEcuJobRef(ODXLink newMultipleEcuJobRef) {
		if (newMultipleEcuJobRef != multipleEcuJobRef) {
			NotificationChain msgs = null;
			if (multipleEcuJobRef != null)
				msgs = ((InternalEObject)multipleEcuJobRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF, null, msgs);
			if (newMultipleEcuJobRef != null)
				msgs = ((InternalEObject)newMultipleEcuJobRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF, null, msgs);
			msgs = basicSetMultipleEcuJobRef(newMultipleEcuJobRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF, newMultipleEcuJobRef, newMultipleEcuJobRef));
	}

	public ODXLink getDiagCommRef() {
		return diagCommRef;
	}

	public NotificationChain basicSetDiagCommRef(ODXLink newDiagCommRef, NotificationChain msgs) {
		ODXLink oldDiagCommRef = diagCommRef;
		diagCommRef = newDiagCommRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF, oldDiagCommRef, newDiagCommRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommRef(ODXLink newDiagCommRef) {
		if (newDiagCommRef != diagCommRef) {
			NotificationChain msgs = null;
			if (diagCommRef != null)
				msgs = ((InternalEObject)diagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF, null, msgs);
			if (newDiagCommRef != null)
				msgs = ((InternalEObject)newDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF, null, msgs);
			msgs = basicSetDiagCommRef(newDiagCommRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF, newDiagCommRef, newDiagCommRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
				return basicSetOutParamIfSnref(null, msgs);
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
				return basicSetOutParamIfSnpathref(null, msgs);
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
				return basicSetMultipleEcuJobRef(null, msgs);
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				return basicSetDiagCommRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE:
				return getExpectedValue();
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
				return getOutParamIfSnref();
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
				return getOutParamIfSnpathref();
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
				return getMultipleEcuJobRef();
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				return getDiagCommRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE:
				setExpectedValue((String)newValue);
				return;
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
				setOutParamIfSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
				setMultipleEcuJobRef((ODXLink)newValue);
				return;
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				setDiagCommRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE:
				setExpectedValue(EXPECTED_VALUE_EDEFAULT);
				return;
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)null);
				return;
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
				setOutParamIfSnpathref((Snpathref)null);
				return;
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
				setMultipleEcuJobRef((ODXLink)null);
				return;
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				setDiagCommRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.MATCHING_COMPONENT__EXPECTED_VALUE:
				return EXPECTED_VALUE_EDEFAULT == null ? expectedValue != null : !EXPECTED_VALUE_EDEFAULT.equals(expectedValue);
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNREF:
				return outParamIfSnref != null;
			case OdxPackage.MATCHING_COMPONENT__OUT_PARAM_IF_SNPATHREF:
				return outParamIfSnpathref != null;
			case OdxPackage.MATCHING_COMPONENT__MULTIPLE_ECU_JOB_REF:
				return multipleEcuJobRef != null;
			case OdxPackage.MATCHING_COMPONENT__DIAG_COMM_REF:
				return diagCommRef != null;
		}
		return super.eIsSet(featureID);
	}

} //MatchingComponentImpl
