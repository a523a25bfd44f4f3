package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PreConditionStateRef;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Pre Condition State Ref</b></em>'.
 * @generated
 */
public class PreConditionStateRefImpl extends ODXLinkImpl implements PreConditionStateRef {
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected Snref inParamIfSnref;

	protected Snpathref inParamIfSnpathref;

	protected PreConditionStateRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getPreConditionStateRef();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PRE_CONDITION_STATE_REF__VALUE, oldValue, value));
	}

	public Snref getInParamIfSnref() {
		return inParamIfSnref;
	}

	public NotificationChain basicSetInParamIfSnref(Snref newInParamIfSnref, NotificationChain msgs) {
		Snref oldInParamIfSnref = inParamIfSnref;
		inParamIfSnref = newInParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF, oldInParamIfSnref, newInParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInParamIfSnref(Snref newInParamIfSnref) {
		if (newInParamIfSnref != inParamIfSnref) {
			NotificationChain msgs = null;
			if (inParamIfSnref != null)
				msgs = ((InternalEObject)inParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF, null, msgs);
			if (newInParamIfSnref != null)
				msgs = ((InternalEObject)newInParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetInParamIfSnref(newInParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF, newInParamIfSnref, newInParamIfSnref));
	}

	public Snpathref getInParamIfSnpathref() {
		return inParamIfSnpathref;
	}

	public NotificationChain basicSetInParamIfSnpathref(Snpathref newInParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldInParamIfSnpathref = inParamIfSnpathref;
		inParamIfSnpathref = newInParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF, oldInParamIfSnpathref, newInParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInParamIfSnpathref(Snpathref newInParamIfSnpathref) {
		if (newInParamIfSnpathref != inParamIfSnpathref) {
			NotificationChain msgs = null;
			if (inParamIfSnpathref != null)
				msgs = ((InternalEObject)inParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF, null, msgs);
			if (newInParamIfSnpathref != null)
				msgs = ((InternalEObject)newInParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF, null, msgs);
			msgs = basicSetInParamIfSnpathref(newInParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF, newInParamIfSnpathref, newInParamIfSnpathref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF:
				return basicSetInParamIfSnref(null, msgs);
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF:
				return basicSetInParamIfSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.PRE_CONDITION_STATE_REF__VALUE:
				return getValue();
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF:
				return getInParamIfSnref();
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF:
				return getInParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.PRE_CONDITION_STATE_REF__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF:
				setInParamIfSnpathref((Snpathref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.PRE_CONDITION_STATE_REF__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)null);
				return;
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF:
				setInParamIfSnpathref((Snpathref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.PRE_CONDITION_STATE_REF__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNREF:
				return inParamIfSnref != null;
			case OdxPackage.PRE_CONDITION_STATE_REF__IN_PARAM_IF_SNPATHREF:
				return inParamIfSnpathref != null;
		}
		return super.eIsSet(featureID);
	}

} //PreConditionStateRefImpl
