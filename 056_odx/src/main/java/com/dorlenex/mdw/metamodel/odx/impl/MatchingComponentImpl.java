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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExpectedValue, expectedValue));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newOutParamIfSnref, newOutParamIfSnref));
	}

	public Snpathref getOutParamIfSnpathref() {
		return outParamIfSnpathref;
	}

	public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
		outParamIfSnpathref = newOutParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldOutParamIfSnpathref, newOutParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
		if (newOutParamIfSnpathref != outParamIfSnpathref) {
			NotificationChain msgs = null;
			if (outParamIfSnpathref != null)
				msgs = ((InternalEObject)outParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newOutParamIfSnpathref != null)
				msgs = ((InternalEObject)newOutParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newOutParamIfSnpathref, newOutParamIfSnpathref));
	}

	public ODXLink getMultipleEcuJobRef() {
		return multipleEcuJobRef;
	}

	public NotificationChain basicSetMultipleEcuJobRef(ODXLink newMultipleEcuJobRef, NotificationChain msgs) {
		ODXLink oldMultipleEcuJobRef = multipleEcuJobRef;
		multipleEcuJobRef = newMultipleEcuJobRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldMultipleEcuJobRef, newMultipleEcuJobRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMultipleEcuJobRef(ODXLink newMultipleEcuJobRef) {
		if (newMultipleEcuJobRef != multipleEcuJobRef) {
			NotificationChain msgs = null;
			if (multipleEcuJobRef != null)
				msgs = ((InternalEObject)multipleEcuJobRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newMultipleEcuJobRef != null)
				msgs = ((InternalEObject)newMultipleEcuJobRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetMultipleEcuJobRef(newMultipleEcuJobRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newMultipleEcuJobRef, newMultipleEcuJobRef));
	}

	public ODXLink getDiagCommRef() {
		return diagCommRef;
	}

	public NotificationChain basicSetDiagCommRef(ODXLink newDiagCommRef, NotificationChain msgs) {
		ODXLink oldDiagCommRef = diagCommRef;
		diagCommRef = newDiagCommRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDiagCommRef, newDiagCommRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommRef(ODXLink newDiagCommRef) {
		if (newDiagCommRef != diagCommRef) {
			NotificationChain msgs = null;
			if (diagCommRef != null)
				msgs = ((InternalEObject)diagCommRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDiagCommRef != null)
				msgs = ((InternalEObject)newDiagCommRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDiagCommRef(newDiagCommRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDiagCommRef, newDiagCommRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetOutParamIfSnref(null, msgs);
			case 3:
				return basicSetOutParamIfSnpathref(null, msgs);
			case 4:
				return basicSetMultipleEcuJobRef(null, msgs);
			case 5:
				return basicSetDiagCommRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getExpectedValue();
			case 2:
				return getOutParamIfSnref();
			case 3:
				return getOutParamIfSnpathref();
			case 4:
				return getMultipleEcuJobRef();
			case 5:
				return getDiagCommRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setExpectedValue((String)newValue);
				return;
			case 2:
				setOutParamIfSnref((Snref)newValue);
				return;
			case 3:
				setOutParamIfSnpathref((Snpathref)newValue);
				return;
			case 4:
				setMultipleEcuJobRef((ODXLink)newValue);
				return;
			case 5:
				setDiagCommRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setExpectedValue(EXPECTED_VALUE_EDEFAULT);
				return;
			case 2:
				setOutParamIfSnref((Snref)null);
				return;
			case 3:
				setOutParamIfSnpathref((Snpathref)null);
				return;
			case 4:
				setMultipleEcuJobRef((ODXLink)null);
				return;
			case 5:
				setDiagCommRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return EXPECTED_VALUE_EDEFAULT == null ? expectedValue != null : !EXPECTED_VALUE_EDEFAULT.equals(expectedValue);
			case 2:
				return outParamIfSnref != null;
			case 3:
				return outParamIfSnpathref != null;
			case 4:
				return multipleEcuJobRef != null;
			case 5:
				return diagCommRef != null;
		}
		return super.eIsSet(featureID);
	}

} //MatchingComponentImpl
