package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SizedefFilter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sizedef Filter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SizedefFilterImpl#getFilterSize <em>Filter Size</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SizedefFilterImpl extends FilterImpl implements SizedefFilter {
	/**
	 * The default value of the '{@link #getFilterSize() <em>Filter Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterSize()
	 * @generated
	 * @ordered
	 */
	protected static final long FILTER_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFilterSize() <em>Filter Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterSize()
	 * @generated
	 * @ordered
	 */
	protected long filterSize = FILTER_SIZE_EDEFAULT;

	/**
	 * This is true if the Filter Size attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean filterSizeESet;

	protected SizedefFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSizedefFilter();
	}

	public long getFilterSize() {
		return filterSize;
	}

	public void setFilterSize(long newFilterSize) {
		long oldFilterSize = filterSize;
		filterSize = newFilterSize;
		boolean oldFilterSizeESet = filterSizeESet;
		filterSizeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SIZEDEF_FILTER__FILTER_SIZE, oldFilterSize, filterSize, !oldFilterSizeESet));
		}
	}

	public void unsetFilterSize() {
		long oldFilterSize = filterSize;
		boolean oldFilterSizeESet = filterSizeESet;
		filterSize = FILTER_SIZE_EDEFAULT;
		filterSizeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SIZEDEF_FILTER__FILTER_SIZE, oldFilterSize, FILTER_SIZE_EDEFAULT, oldFilterSizeESet));
		}
	}

	public boolean isSetFilterSize() {
		return filterSizeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SIZEDEF_FILTER__FILTER_SIZE:
				return getFilterSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SIZEDEF_FILTER__FILTER_SIZE:
				setFilterSize((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SIZEDEF_FILTER__FILTER_SIZE:
				unsetFilterSize();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SIZEDEF_FILTER__FILTER_SIZE:
				return isSetFilterSize();
		}
		return super.eIsSet(featureID);
	}

} //SizedefFilterImpl
