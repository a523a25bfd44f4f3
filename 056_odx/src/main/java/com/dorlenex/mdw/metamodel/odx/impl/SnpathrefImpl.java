package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Snpathref</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SnpathrefImpl#getShortNamePath <em>Short Name Path</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SnpathrefImpl extends DefaultMDWEObject implements Snpathref {
	/**
	 * The default value of the '{@link #getShortNamePath() <em>Short Name Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortNamePath()
	 * @generated
	 * @ordered
	 */
	protected static final String SHORT_NAME_PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getShortNamePath() <em>Short Name Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortNamePath()
	 * @generated
	 * @ordered
	 */
	protected String shortNamePath = SHORT_NAME_PATH_EDEFAULT;

	protected SnpathrefImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSnpathref();
	}

	public String getShortNamePath() {
		return shortNamePath;
	}

	public void setShortNamePath(String newShortNamePath) {
		String oldShortNamePath = shortNamePath;
		shortNamePath = newShortNamePath;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SNPATHREF__SHORT_NAME_PATH, oldShortNamePath, shortNamePath));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SNPATHREF__SHORT_NAME_PATH:
				return getShortNamePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SNPATHREF__SHORT_NAME_PATH:
				setShortNamePath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SNPATHREF__SHORT_NAME_PATH:
				setShortNamePath(SHORT_NAME_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SNPATHREF__SHORT_NAME_PATH:
				return SHORT_NAME_PATH_EDEFAULT == null ? shortNamePath != null : !SHORT_NAME_PATH_EDEFAULT.equals(shortNamePath);
		}
		return super.eIsSet(featureID);
	}

} //SnpathrefImpl
