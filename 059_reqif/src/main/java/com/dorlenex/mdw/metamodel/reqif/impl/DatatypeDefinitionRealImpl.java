/*
 * Real-valued datatype definition that holds double min and max bounds and an int accuracy, all
 * starting at zero. The setters store the value first and then notify listeners with the old and
 * new values when any are attached. The reflective methods dispatch the three feature IDs to these
 * accessors and fall back to DatatypeDefinitionSimpleImpl. Unset writes the defaults back, and
 * eIsSet compares the current value against them.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionReal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionRealImpl#getMax <em>max</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionRealImpl#getMin <em>min</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionRealImpl#getAccuracy <em>accuracy</em>}</li>
 * </ul>
 */
public class DatatypeDefinitionRealImpl extends DatatypeDefinitionSimpleImpl implements DatatypeDefinitionReal {
	/**
	 * The default value of the '{@link #getMax() <em>max</em>}' attribute.
	 *
	 * @see #getMax()
	 */
	protected static final double MAX_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getMax() <em>max</em>}' attribute.
	 *
	 * @see #getMax()
	 */
	protected double max = MAX_EDEFAULT;

	/**
	 * The default value of the '{@link #getMin() <em>min</em>}' attribute.
	 *
	 * @see #getMin()
	 */
	protected static final double MIN_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getMin() <em>min</em>}' attribute.
	 *
	 * @see #getMin()
	 */
	protected double min = MIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getAccuracy() <em>accuracy</em>}' attribute.
	 *
	 * @see #getAccuracy()
	 */
	protected static final int ACCURACY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAccuracy() <em>accuracy</em>}' attribute.
	 *
	 * @see #getAccuracy()
	 */
	protected int accuracy = ACCURACY_EDEFAULT;

	protected DatatypeDefinitionRealImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_REAL;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double newMax) {
		// Keeping the previous value lets the SET notification report the change; no ordering
		// against min is enforced.
		double oldMax = max;
		max = newMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_REAL__MAX, oldMax, max));
	}

	public double getMin() {
		return min;
	}

	public void setMin(double newMin) {
		// Any double is stored as given, including NaN or infinities, and it is not checked
		// against max.
		double oldMin = min;
		min = newMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_REAL__MIN, oldMin, min));
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int newAccuracy) {
		// Accuracy is an int and is not checked here, so negative values are stored as given.
		int oldAccuracy = accuracy;
		accuracy = newAccuracy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY, oldAccuracy, accuracy));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MAX:
				// Doubles and the int accuracy are returned boxed as Double and Integer.
				return getMax();
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MIN:
				return getMin();
			case ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY:
				return getAccuracy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MAX:
				// The value must be a Double exactly: an Integer here throws ClassCastException,
				// and null fails when it is unboxed.
				setMax((Double)newValue);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MIN:
				setMin((Double)newValue);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY:
				// Accuracy takes an Integer, unlike the two bounds, which take a Double.
				setAccuracy((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MAX:
				// Restoring the default goes through the setter, so a notification is still sent.
				setMax(MAX_EDEFAULT);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MIN:
				setMin(MIN_EDEFAULT);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY:
				setAccuracy(ACCURACY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MAX:
				// Primitive comparison against 0.0: after setMax(-0.0) this still reports unset,
				// because -0.0 != 0.0 is false, while NaN reports set.
				return max != MAX_EDEFAULT;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__MIN:
				return min != MIN_EDEFAULT;
			case ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY:
				return accuracy != ACCURACY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //DatatypeDefinitionRealImpl
