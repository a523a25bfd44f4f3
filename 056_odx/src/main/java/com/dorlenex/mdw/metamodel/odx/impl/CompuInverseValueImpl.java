package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompuInverseValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.V;
import com.dorlenex.mdw.metamodel.odx.Vt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compu Inverse Value</b></em>'.
 * @generated
 */
public class CompuInverseValueImpl extends DefaultMDWEObject implements CompuInverseValue {
	protected V v;

	protected Vt vt;

	protected CompuInverseValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuInverseValue();
	}

	public V getV() {
		return v;
	}

	public NotificationChain basicSetV(V newV, NotificationChain msgs) {
		V oldV = v;
		v = newV;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_INVERSE_VALUE__V, oldV, newV);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setV(V newV) {
		if (newV != v) {
			NotificationChain msgs = null;
			if (v != null)
				msgs = ((InternalEObject)v).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_INVERSE_VALUE__V, null, msgs);
			if (newV != null)
				msgs = ((InternalEObject)newV).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_INVERSE_VALUE__V, null, msgs);
			msgs = basicSetV(newV, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_INVERSE_VALUE__V, newV, newV));
	}

	public Vt getVt() {
		return vt;
	}

	public NotificationChain basicSetVt(Vt newVt, NotificationChain msgs) {
		Vt oldVt = vt;
		vt = newVt;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_INVERSE_VALUE__VT, oldVt, newVt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setVt(Vt newVt) {
		if (newVt != vt) {
			NotificationChain msgs = null;
			if (vt != null)
				msgs = ((InternalEObject)vt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_INVERSE_VALUE__VT, null, msgs);
			if (newVt != null)
				msgs = ((InternalEObject)newVt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_INVERSE_VALUE__VT, null, msgs);
			msgs = basicSetVt(newVt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_INVERSE_VALUE__VT, newVt, newVt));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_INVERSE_VALUE__V:
				return basicSetV(null, msgs);
			case OdxPackage.COMPU_INVERSE_VALUE__VT:
				return basicSetVt(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_INVERSE_VALUE__V:
				return getV();
			case OdxPackage.COMPU_INVERSE_VALUE__VT:
				return getVt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_INVERSE_VALUE__V:
				setV((V)newValue);
				return;
			case OdxPackage.COMPU_INVERSE_VALUE__VT:
				setVt((Vt)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_INVERSE_VALUE__V:
				setV((V)null);
				return;
			case OdxPackage.COMPU_INVERSE_VALUE__VT:
				setVt((Vt)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_INVERSE_VALUE__V:
				return v != null;
			case OdxPackage.COMPU_INVERSE_VALUE__VT:
				return vt != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuInverseValueImpl
