package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Text;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Text</b></em>'.
 * @generated
 */
public class TextImpl extends DefaultMDWEObject implements Text {
	protected static final String VALUE_EDEFAULT = "";

	protected String value = VALUE_EDEFAULT;

	protected static final String TI_EDEFAULT = "";

	protected String ti = TI_EDEFAULT;

	protected TextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getText();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEXT__VALUE, oldValue, value));
	}

	public String getTi() {
		return ti;
	}

	public void setTi(String newTi) {
		String oldTi = ti;
		ti = newTi;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TEXT__TI, oldTi, ti));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.TEXT__VALUE:
				return getValue();
			case OdxPackage.TEXT__TI:
				return getTi();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.TEXT__VALUE:
				setValue((String)newValue);
				return;
			case OdxPackage.TEXT__TI:
				setTi((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.TEXT__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case OdxPackage.TEXT__TI:
				setTi(TI_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.TEXT__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case OdxPackage.TEXT__TI:
				return TI_EDEFAULT == null ? ti != null : !TI_EDEFAULT.equals(ti);
		}
		return super.eIsSet(featureID);
	}

} //TextImpl
