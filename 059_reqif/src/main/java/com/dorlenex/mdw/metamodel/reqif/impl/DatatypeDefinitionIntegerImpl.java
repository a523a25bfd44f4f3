/*
 * Integer datatype definition that holds min and max bounds as plain int fields, both starting at
 * 0. Each setter keeps the old value and fires a SET notification only when listeners are
 * attached. The reflective methods map the two feature IDs onto these accessors and pass all other
 * IDs up to DatatypeDefinitionSimpleImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionInteger</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionIntegerImpl#getMin <em>min</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionIntegerImpl#getMax <em>max</em>}</li>
 * </ul>
 */
public class DatatypeDefinitionIntegerImpl extends DatatypeDefinitionSimpleImpl implements DatatypeDefinitionInteger {
	/**
	 * The default value of the '{@link #getMin() <em>min</em>}' attribute.
	 *
	 * @see #getMin()
	 */
	protected static final int MIN_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMin() <em>min</em>}' attribute.
	 *
	 * @see #getMin()
	 */
	protected int min = MIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMax() <em>max</em>}' attribute.
	 *
	 * @see #getMax()
	 */
	protected static final int MAX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMax() <em>max</em>}' attribute.
	 *
	 * @see #getMax()
	 */
	protected int max = MAX_EDEFAULT;

	protected DatatypeDefinitionIntegerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_INTEGER;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int newMin) {
		// The old value is captured before it is overwritten so the notification can carry both
		// values; min is not compared with max, so any pair is accepted.
		int oldMin = min;
		min = newMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN, oldMin, min));
	}

	public int getMax() {
		return max;
	}

	public void setMax(int newMax) {
		int oldMax = max;
		max = newMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX, oldMax, max));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN:
				return getMin();
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX:
				return getMax();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN:
				// The value must be an Integer; it is unboxed for setMin, so a null value throws
				// NullPointerException.
				setMin((Integer)newValue);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX:
				setMax((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN:
				// Unsetting writes the default back through the setter, so listeners still receive
				// a SET notification.
				setMin(MIN_EDEFAULT);
				return;
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX:
				setMax(MAX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN:
				// Being set is judged by value alone: after setMin(0) this returns false, and
				// after setMin(5) it returns true.
				return min != MIN_EDEFAULT;
			case ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX:
				return max != MAX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //DatatypeDefinitionIntegerImpl
