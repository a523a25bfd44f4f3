package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Display</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.DisplayImpl#getDspMinorTypeNum <em>Dsp Minor Type Num</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.DisplayImpl#getDspMode <em>Dsp Mode</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.sa.impl.DisplayImpl#getDspModeExt <em>Dsp Mode Ext</em>}</li>
 * </ul>
 */
public class DisplayImpl extends EncyclopediaElementImpl implements Display {
	/**
	 * The default value of the '{@link #getDspMinorTypeNum() <em>Dsp Minor Type Num</em>}' attribute.
	 * @see #getDspMinorTypeNum()
	 */
	protected static final String DSP_MINOR_TYPE_NUM_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDspMinorTypeNum() <em>Dsp Minor Type Num</em>}' attribute.
	 * @see #getDspMinorTypeNum()
	 */
	protected String dspMinorTypeNum = DSP_MINOR_TYPE_NUM_EDEFAULT;

	/**
	 * The default value of the '{@link #getDspMode() <em>Dsp Mode</em>}' attribute.
	 * @see #getDspMode()
	 */
	protected static final String DSP_MODE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDspMode() <em>Dsp Mode</em>}' attribute.
	 * @see #getDspMode()
	 */
	protected String dspMode = DSP_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDspModeExt() <em>Dsp Mode Ext</em>}' attribute.
	 * @see #getDspModeExt()
	 */
	protected static final String DSP_MODE_EXT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDspModeExt() <em>Dsp Mode Ext</em>}' attribute.
	 * @see #getDspModeExt()
	 */
	protected String dspModeExt = DSP_MODE_EXT_EDEFAULT;

	protected DisplayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.DISPLAY;
	}

	public String getDspMinorTypeNum() {
		return dspMinorTypeNum;
	}

	/**
	 * There is no equality check, so a notification is sent even when the value does not change.
	 * Null is accepted and stored as given.
	 */
	public void setDspMinorTypeNum(String newDspMinorTypeNum) {
		String oldDspMinorTypeNum = dspMinorTypeNum;
		dspMinorTypeNum = newDspMinorTypeNum;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM, oldDspMinorTypeNum, dspMinorTypeNum));
	}

	public String getDspMode() {
		return dspMode;
	}

	public void setDspMode(String newDspMode) {
		String oldDspMode = dspMode;
		dspMode = newDspMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DISPLAY__DSP_MODE, oldDspMode, dspMode));
	}

	public String getDspModeExt() {
		return dspModeExt;
	}

	public void setDspModeExt(String newDspModeExt) {
		String oldDspModeExt = dspModeExt;
		dspModeExt = newDspModeExt;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DISPLAY__DSP_MODE_EXT, oldDspModeExt, dspModeExt));
	}

	/**
	 * Feature IDs 1 to 3 belong to this class; any other ID is handled by the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM:
				return getDspMinorTypeNum();
			case SaPackage.DISPLAY__DSP_MODE:
				return getDspMode();
			case SaPackage.DISPLAY__DSP_MODE_EXT:
				return getDspModeExt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM:
				setDspMinorTypeNum((String)newValue);
				return;
			case SaPackage.DISPLAY__DSP_MODE:
				setDspMode((String)newValue);
				return;
			case SaPackage.DISPLAY__DSP_MODE_EXT:
				setDspModeExt((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores the declared default, not null. A later eIsSet then reports false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM:
				setDspMinorTypeNum(DSP_MINOR_TYPE_NUM_EDEFAULT);
				return;
			case SaPackage.DISPLAY__DSP_MODE:
				setDspMode(DSP_MODE_EDEFAULT);
				return;
			case SaPackage.DISPLAY__DSP_MODE_EXT:
				setDspModeExt(DSP_MODE_EXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. The default is not null, so a
	 * null value counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.DISPLAY__DSP_MINOR_TYPE_NUM:
				// The null branch never runs while the default is non-null. It only matters if the
				// default constant changes.
				return DSP_MINOR_TYPE_NUM_EDEFAULT == null ? dspMinorTypeNum != null : !DSP_MINOR_TYPE_NUM_EDEFAULT.equals(dspMinorTypeNum);
			case SaPackage.DISPLAY__DSP_MODE:
				return DSP_MODE_EDEFAULT == null ? dspMode != null : !DSP_MODE_EDEFAULT.equals(dspMode);
			case SaPackage.DISPLAY__DSP_MODE_EXT:
				return DSP_MODE_EXT_EDEFAULT == null ? dspModeExt != null : !DSP_MODE_EXT_EDEFAULT.equals(dspModeExt);
		}
		return super.eIsSet(featureID);
	}

} //DisplayImpl
