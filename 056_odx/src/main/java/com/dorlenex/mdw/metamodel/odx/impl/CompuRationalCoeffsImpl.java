package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompuDenominator;
import com.dorlenex.mdw.metamodel.odx.CompuNumerator;
import com.dorlenex.mdw.metamodel.odx.CompuRationalCoeffs;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compu Rational Coeffs</b></em>'.
 * @generated
 */
public class CompuRationalCoeffsImpl extends DefaultMDWEObject implements CompuRationalCoeffs {
	protected CompuNumerator compuNumerator;

	protected CompuDenominator compuDenominator;

	protected CompuRationalCoeffsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuRationalCoeffs();
	}

	public CompuNumerator getCompuNumerator() {
		return compuNumerator;
	}

	public NotificationChain basicSetCompuNumerator(CompuNumerator newCompuNumerator, NotificationChain msgs) {
		CompuNumerator oldCompuNumerator = compuNumerator;
		compuNumerator = newCompuNumerator;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR, oldCompuNumerator, newCompuNumerator);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuNumerator(CompuNumerator newCompuNumerator) {
		if (newCompuNumerator != compuNumerator) {
			NotificationChain msgs = null;
			if (compuNumerator != null)
				msgs = ((InternalEObject)compuNumerator).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR, null, msgs);
			if (newCompuNumerator != null)
				msgs = ((InternalEObject)newCompuNumerator).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR, null, msgs);
			msgs = basicSetCompuNumerator(newCompuNumerator, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR, newCompuNumerator, newCompuNumerator));
	}

	public CompuDenominator getCompuDenominator() {
		return compuDenominator;
	}

	public NotificationChain basicSetCompuDenominator(CompuDenominator newCompuDenominator, NotificationChain msgs) {
		CompuDenominator oldCompuDenominator = compuDenominator;
		compuDenominator = newCompuDenominator;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR, oldCompuDenominator, newCompuDenominator);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuDenominator(CompuDenominator newCompuDenominator) {
		if (newCompuDenominator != compuDenominator) {
			NotificationChain msgs = null;
			if (compuDenominator != null)
				msgs = ((InternalEObject)compuDenominator).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR, null, msgs);
			if (newCompuDenominator != null)
				msgs = ((InternalEObject)newCompuDenominator).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR, null, msgs);
			msgs = basicSetCompuDenominator(newCompuDenominator, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR, newCompuDenominator, newCompuDenominator));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR:
				return basicSetCompuNumerator(null, msgs);
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR:
				return basicSetCompuDenominator(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR:
				return getCompuNumerator();
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR:
				return getCompuDenominator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR:
				setCompuNumerator((CompuNumerator)newValue);
				return;
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR:
				setCompuDenominator((CompuDenominator)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR:
				setCompuNumerator((CompuNumerator)null);
				return;
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR:
				setCompuDenominator((CompuDenominator)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_NUMERATOR:
				return compuNumerator != null;
			case OdxPackage.COMPU_RATIONAL_COEFFS__COMPU_DENOMINATOR:
				return compuDenominator != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuRationalCoeffsImpl
