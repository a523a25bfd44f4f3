package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.DynEndDopRef;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Dyn End Dop Ref</b></em>'.
 * @generated
 */
public class DynEndDopRefImpl extends ODXLinkImpl implements DynEndDopRef {
	protected static final String TERMINATION_VALUE_EDEFAULT = "";

	protected String terminationValue = TERMINATION_VALUE_EDEFAULT;

	protected DynEndDopRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynEndDopRef();
	}

	public String getTerminationValue() {
		return terminationValue;
	}

	public void setTerminationValue(String newTerminationValue) {
		String oldTerminationValue = terminationValue;
		terminationValue = newTerminationValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_END_DOP_REF__TERMINATION_VALUE, oldTerminationValue, terminationValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DYN_END_DOP_REF__TERMINATION_VALUE:
				return getTerminationValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DYN_END_DOP_REF__TERMINATION_VALUE:
				setTerminationValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_END_DOP_REF__TERMINATION_VALUE:
				setTerminationValue(TERMINATION_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_END_DOP_REF__TERMINATION_VALUE:
				return TERMINATION_VALUE_EDEFAULT == null ? terminationValue != null : !TERMINATION_VALUE_EDEFAULT.equals(terminationValue);
		}
		return super.eIsSet(featureID);
	}

} //DynEndDopRefImpl
