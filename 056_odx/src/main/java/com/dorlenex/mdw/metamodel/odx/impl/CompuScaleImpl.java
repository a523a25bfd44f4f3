package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CompuConst;
import com.dorlenex.mdw.metamodel.odx.CompuInverseValue;
import com.dorlenex.mdw.metamodel.odx.CompuRationalCoeffs;
import com.dorlenex.mdw.metamodel.odx.CompuScale;
import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Text;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compu Scale</b></em>'.
 * @generated
 */
public class CompuScaleImpl extends ODXDescribedObjectImpl implements CompuScale {
	protected Text shortLabel;

	protected Limit lowerLimit;

	protected Limit upperLimit;

	protected CompuInverseValue compuInverseValue;

	protected CompuConst compuConst;

	protected CompuRationalCoeffs compuRationalCoeffs;

	protected CompuScaleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuScale();
	}

	public Text getShortLabel() {
		return shortLabel;
	}

	public NotificationChain basicSetShortLabel(Text newShortLabel, NotificationChain msgs) {
		Text oldShortLabel = shortLabel;
		shortLabel = newShortLabel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__SHORT_LABEL, oldShortLabel, newShortLabel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShortLabel(Text newShortLabel) {
		if (newShortLabel != shortLabel) {
			NotificationChain msgs = null;
			if (shortLabel != null)
				msgs = ((InternalEObject)shortLabel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__SHORT_LABEL, null, msgs);
			if (newShortLabel != null)
				msgs = ((InternalEObject)newShortLabel).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__SHORT_LABEL, null, msgs);
			msgs = basicSetShortLabel(newShortLabel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__SHORT_LABEL, newShortLabel, newShortLabel));
	}

	public Limit getLowerLimit() {
		return lowerLimit;
	}

	public NotificationChain basicSetLowerLimit(Limit newLowerLimit, NotificationChain msgs) {
		Limit oldLowerLimit = lowerLimit;
		lowerLimit = newLowerLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__LOWER_LIMIT, oldLowerLimit, newLowerLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowerLimit(Limit newLowerLimit) {
		if (newLowerLimit != lowerLimit) {
			NotificationChain msgs = null;
			if (lowerLimit != null)
				msgs = ((InternalEObject)lowerLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__LOWER_LIMIT, null, msgs);
			if (newLowerLimit != null)
				msgs = ((InternalEObject)newLowerLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__LOWER_LIMIT, null, msgs);
			msgs = basicSetLowerLimit(newLowerLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__LOWER_LIMIT, newLowerLimit, newLowerLimit));
	}

	public Limit getUpperLimit() {
		return upperLimit;
	}

	public NotificationChain basicSetUpperLimit(Limit newUpperLimit, NotificationChain msgs) {
		Limit oldUpperLimit = upperLimit;
		upperLimit = newUpperLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__UPPER_LIMIT, oldUpperLimit, newUpperLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUpperLimit(Limit newUpperLimit) {
		if (newUpperLimit != upperLimit) {
			NotificationChain msgs = null;
			if (upperLimit != null)
				msgs = ((InternalEObject)upperLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__UPPER_LIMIT, null, msgs);
			if (newUpperLimit != null)
				msgs = ((InternalEObject)newUpperLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__UPPER_LIMIT, null, msgs);
			msgs = basicSetUpperLimit(newUpperLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__UPPER_LIMIT, newUpperLimit, newUpperLimit));
	}

	public CompuInverseValue getCompuInverseValue() {
		return compuInverseValue;
	}

	public NotificationChain basicSetCompuInverseValue(CompuInverseValue newCompuInverseValue, NotificationChain msgs) {
		CompuInverseValue oldCompuInverseValue = compuInverseValue;
		compuInverseValue = newCompuInverseValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE, oldCompuInverseValue, newCompuInverseValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuInverseValue(CompuInverseValue newCompuInverseValue) {
		if (newCompuInverseValue != compuInverseValue) {
			NotificationChain msgs = null;
			if (compuInverseValue != null)
				msgs = ((InternalEObject)compuInverseValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE, null, msgs);
			if (newCompuInverseValue != null)
				msgs = ((InternalEObject)newCompuInverseValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE, null, msgs);
			msgs = basicSetCompuInverseValue(newCompuInverseValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE, newCompuInverseValue, newCompuInverseValue));
	}

	public CompuConst getCompuConst() {
		return compuConst;
	}

	public NotificationChain basicSetCompuConst(CompuConst newCompuConst, NotificationChain msgs) {
		CompuConst oldCompuConst = compuConst;
		compuConst = newCompuConst;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_CONST, oldCompuConst, newCompuConst);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuConst(CompuConst newCompuConst) {
		if (newCompuConst != compuConst) {
			NotificationChain msgs = null;
			if (compuConst != null)
				msgs = ((InternalEObject)compuConst).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_CONST, null, msgs);
			if (newCompuConst != null)
				msgs = ((InternalEObject)newCompuConst).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_CONST, null, msgs);
			msgs = basicSetCompuConst(newCompuConst, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_CONST, newCompuConst, newCompuConst));
	}

	public CompuRationalCoeffs getCompuRationalCoeffs() {
		return compuRationalCoeffs;
	}

	public NotificationChain basicSetCompuRationalCoeffs(CompuRationalCoeffs newCompuRationalCoeffs, NotificationChain msgs) {
		CompuRationalCoeffs oldCompuRationalCoeffs = compuRationalCoeffs;
		compuRationalCoeffs = newCompuRationalCoeffs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS, oldCompuRationalCoeffs, newCompuRationalCoeffs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuRationalCoeffs(CompuRationalCoeffs newCompuRationalCoeffs) {
		if (newCompuRationalCoeffs != compuRationalCoeffs) {
			NotificationChain msgs = null;
			if (compuRationalCoeffs != null)
				msgs = ((InternalEObject)compuRationalCoeffs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS, null, msgs);
			if (newCompuRationalCoeffs != null)
				msgs = ((InternalEObject)newCompuRationalCoeffs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS, null, msgs);
			msgs = basicSetCompuRationalCoeffs(newCompuRationalCoeffs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS, newCompuRationalCoeffs, newCompuRationalCoeffs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
				return basicSetShortLabel(null, msgs);
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
				return basicSetLowerLimit(null, msgs);
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
				return basicSetUpperLimit(null, msgs);
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
				return basicSetCompuInverseValue(null, msgs);
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
				return basicSetCompuConst(null, msgs);
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
				return basicSetCompuRationalCoeffs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
				return getShortLabel();
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
				return getLowerLimit();
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
				return getUpperLimit();
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
				return getCompuInverseValue();
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
				return getCompuConst();
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
				return getCompuRationalCoeffs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
				setShortLabel((Text)newValue);
				return;
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
				setLowerLimit((Limit)newValue);
				return;
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
				setUpperLimit((Limit)newValue);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
				setCompuInverseValue((CompuInverseValue)newValue);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
				setCompuConst((CompuConst)newValue);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
				setCompuRationalCoeffs((CompuRationalCoeffs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
				setShortLabel((Text)null);
				return;
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
				setLowerLimit((Limit)null);
				return;
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
				setUpperLimit((Limit)null);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
				setCompuInverseValue((CompuInverseValue)null);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
				setCompuConst((CompuConst)null);
				return;
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
				setCompuRationalCoeffs((CompuRationalCoeffs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_SCALE__SHORT_LABEL:
				return shortLabel != null;
			case OdxPackage.COMPU_SCALE__LOWER_LIMIT:
				return lowerLimit != null;
			case OdxPackage.COMPU_SCALE__UPPER_LIMIT:
				return upperLimit != null;
			case OdxPackage.COMPU_SCALE__COMPU_INVERSE_VALUE:
				return compuInverseValue != null;
			case OdxPackage.COMPU_SCALE__COMPU_CONST:
				return compuConst != null;
			case OdxPackage.COMPU_SCALE__COMPU_RATIONAL_COEFFS:
				return compuRationalCoeffs != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuScaleImpl
