package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Structure;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Structure</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StructureImpl#isVisible <em>Is Visible</em>}</li>
 * </ul>
 */
public class StructureImpl extends BasicStructureImpl implements Structure {
	/**
	 * The default value of the '{@link #isVisible() <em>Is Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected static final boolean IS_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Is Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected boolean isVisible = IS_VISIBLE_EDEFAULT;

	/**
	 * This is true if the Is Visible attribute has been set.
	 */
	protected boolean isVisibleESet;

	protected StructureImpl() {
		super();
	}

	/**
	 * Feature ID 10 used below is this class's position for Is Visible and must match the class
	 * returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getStructure();
	}

	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * The default is true, so only the flag separates an explicit true from never set. Calling
	 * setIsVisible(true) on a fresh object still marks the feature set.
	 */
	public void setIsVisible(boolean newIsVisible) {
		boolean oldIsVisible = isVisible;
		isVisible = newIsVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisibleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STRUCTURE__IS_VISIBLE, oldIsVisible, isVisible, !oldIsVisibleESet));
	}

	/**
	 * Unset restores true, not false, and lowers the flag.
	 */
	public void unsetIsVisible() {
		boolean oldIsVisible = isVisible;
		boolean oldIsVisibleESet = isVisibleESet;
		isVisible = IS_VISIBLE_EDEFAULT;
		isVisibleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.STRUCTURE__IS_VISIBLE, oldIsVisible, IS_VISIBLE_EDEFAULT, oldIsVisibleESet));
	}

	public boolean isSetIsVisible() {
		return isVisibleESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.STRUCTURE__IS_VISIBLE:
				return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.STRUCTURE__IS_VISIBLE:
				// newValue must be a non-null Boolean.
				setIsVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.STRUCTURE__IS_VISIBLE:
				unsetIsVisible();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.STRUCTURE__IS_VISIBLE:
				return isSetIsVisible();
		}
		return super.eIsSet(featureID);
	}

} //StructureImpl
