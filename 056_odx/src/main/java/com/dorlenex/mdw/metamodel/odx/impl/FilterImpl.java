package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Filter;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FilterImpl#getFilterStart <em>Filter
 * Start</em>}</li>
 * </ul>
 * </p>
 */
public abstract class FilterImpl extends DefaultMDWEObject implements Filter {
	/**
	 * The default value of the '{@link #getFilterStart() <em>Filter Start</em>}'
	 * attribute.
	 * 
	 * @see #getFilterStart()
	 */
	protected static final byte[] FILTER_START_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilterStart() <em>Filter Start</em>}'
	 * attribute.
	 * 
	 * @see #getFilterStart()
	 */
	protected byte[] filterStart = FILTER_START_EDEFAULT;

	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFilter();
	}

	public byte[] getFilterStart() {
		return filterStart;
	}

	/**
	 * Stores the caller's array without copying, and getFilterStart returns that same array. Later
	 * writes to its elements change the attribute without any notification.
	 */
	public void setFilterStart(byte[] newFilterStart) {
		byte[] oldFilterStart = filterStart;
		filterStart = newFilterStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.FILTER__FILTER_START, oldFilterStart,
					filterStart));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.FILTER__FILTER_START:
			return getFilterStart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.FILTER__FILTER_START:
			setFilterStart((byte[]) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.FILTER__FILTER_START:
			setFilterStart(FILTER_START_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With a null default, set simply means non-null. eUnset restores null through the setter,
	 * which notifies.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.FILTER__FILTER_START:
			return FILTER_START_EDEFAULT == null ? filterStart != null
					: !FILTER_START_EDEFAULT.equals(filterStart);
		}
		return super.eIsSet(featureID);
	}

} // FilterImpl
