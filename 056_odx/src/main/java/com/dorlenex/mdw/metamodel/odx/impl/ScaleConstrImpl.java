package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ScaleConstr;
import com.dorlenex.mdw.metamodel.odx.Text;
import com.dorlenex.mdw.metamodel.odx.ValidType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Scale Constr</b></em>'.
 * @generated
 */
public class ScaleConstrImpl extends ODXDescribedObjectImpl implements ScaleConstr {
	protected Text shortLabel;

	protected Limit lowerLimit;

	protected Limit upperLimit;

	protected static final ValidType VALIDITY_EDEFAULT = ValidType.VALID;

	protected ValidType validity = VALIDITY_EDEFAULT;

	protected boolean validityESet;

	protected ScaleConstrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getScaleConstr();
	}

	public Text getShortLabel() {
		return shortLabel;
	}

	public NotificationChain basicSetShortLabel(Text newShortLabel, NotificationChain msgs) {
		Text oldShortLabel = shortLabel;
		shortLabel = newShortLabel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__SHORT_LABEL, oldShortLabel, newShortLabel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShortLabel(Text newShortLabel) {
		if (newShortLabel != shortLabel) {
			NotificationChain msgs = null;
			if (shortLabel != null)
				msgs = ((InternalEObject)shortLabel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__SHORT_LABEL, null, msgs);
			if (newShortLabel != null)
				msgs = ((InternalEObject)newShortLabel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__SHORT_LABEL, null, msgs);
			msgs = basicSetShortLabel(newShortLabel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__SHORT_LABEL, newShortLabel, newShortLabel));
	}

	public Limit getLowerLimit() {
		return lowerLimit;
	}

	public NotificationChain basicSetLowerLimit(Limit newLowerLimit, NotificationChain msgs) {
		Limit oldLowerLimit = lowerLimit;
		lowerLimit = newLowerLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__LOWER_LIMIT, oldLowerLimit, newLowerLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowerLimit(Limit newLowerLimit) {
		if (newLowerLimit != lowerLimit) {
			NotificationChain msgs = null;
			if (lowerLimit != null)
				msgs = ((InternalEObject)lowerLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__LOWER_LIMIT, null, msgs);
			if (newLowerLimit != null)
				msgs = ((InternalEObject)newLowerLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__LOWER_LIMIT, null, msgs);
			msgs = basicSetLowerLimit(newLowerLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__LOWER_LIMIT, newLowerLimit, newLowerLimit));
	}

	public Limit getUpperLimit() {
		return upperLimit;
	}

	public NotificationChain basicSetUpperLimit(Limit newUpperLimit, NotificationChain msgs) {
		Limit oldUpperLimit = upperLimit;
		upperLimit = newUpperLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__UPPER_LIMIT, oldUpperLimit, newUpperLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUpperLimit(Limit newUpperLimit) {
		if (newUpperLimit != upperLimit) {
			NotificationChain msgs = null;
			if (upperLimit != null)
				msgs = ((InternalEObject)upperLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__UPPER_LIMIT, null, msgs);
			if (newUpperLimit != null)
				msgs = ((InternalEObject)newUpperLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SCALE_CONSTR__UPPER_LIMIT, null, msgs);
			msgs = basicSetUpperLimit(newUpperLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__UPPER_LIMIT, newUpperLimit, newUpperLimit));
	}

	public ValidType getValidity() {
		return validity;
	}

	public void setValidity(ValidType newValidity) {
		ValidType oldValidity = validity;
		validity = newValidity == null ? VALIDITY_EDEFAULT : newValidity;
		boolean oldValidityESet = validityESet;
		validityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SCALE_CONSTR__VALIDITY, oldValidity, validity, !oldValidityESet));
	}

	public void unsetValidity() {
		ValidType oldValidity = validity;
		boolean oldValidityESet = validityESet;
		validity = VALIDITY_EDEFAULT;
		validityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SCALE_CONSTR__VALIDITY, oldValidity, VALIDITY_EDEFAULT, oldValidityESet));
	}

	public boolean isSetValidity() {
		return validityESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
				return basicSetShortLabel(null, msgs);
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
				return basicSetLowerLimit(null, msgs);
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
				return basicSetUpperLimit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
				return getShortLabel();
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
				return getLowerLimit();
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
				return getUpperLimit();
			case OdxPackage.SCALE_CONSTR__VALIDITY:
				return getValidity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
				setShortLabel((Text)newValue);
				return;
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
				setLowerLimit((Limit)newValue);
				return;
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
				setUpperLimit((Limit)newValue);
				return;
			case OdxPackage.SCALE_CONSTR__VALIDITY:
				setValidity((ValidType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
				setShortLabel((Text)null);
				return;
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
				setLowerLimit((Limit)null);
				return;
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
				setUpperLimit((Limit)null);
				return;
			case OdxPackage.SCALE_CONSTR__VALIDITY:
				unsetValidity();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SCALE_CONSTR__SHORT_LABEL:
				return shortLabel != null;
			case OdxPackage.SCALE_CONSTR__LOWER_LIMIT:
				return lowerLimit != null;
			case OdxPackage.SCALE_CONSTR__UPPER_LIMIT:
				return upperLimit != null;
			case OdxPackage.SCALE_CONSTR__VALIDITY:
				return isSetValidity();
		}
		return super.eIsSet(featureID);
	}

} //ScaleConstrImpl
