/*
 * Models a constant as an object owning up to two independent containment children, V and Vt;
 * setting one leaves the other untouched. Each child has a getter, a basicSet that stores it and
 * collects notifications, and a setter that detaches the old child, attaches the new one and
 * dispatches once. The reflective methods route the COMPU_CONST feature IDs to these methods, and
 * toString shows whichever child is present, V first.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompuConst;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.V;
import com.dorlenex.mdw.metamodel.odx.Vt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compu Const</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuConstImpl#getV <em>V</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuConstImpl#getVt <em>Vt</em>}</li>
 * </ul>
 */
public class CompuConstImpl extends DefaultMDWEObject implements CompuConst {
	/**
	 * The cached value of the '{@link #getV() <em>V</em>}' containment reference.
	 * @see #getV()
	 */
	protected V v;

	/**
	 * The cached value of the '{@link #getVt() <em>Vt</em>}' containment reference.
	 * @see #getVt()
	 */
	protected Vt vt;

	protected CompuConstImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuConst();
	}

	public V getV() {
		return v;
	}

	/**
	 * Stores V and, only when listeners exist, adds a SET notification to msgs. It does not update
	 * the child's container link; that is left to setV, or has already happened when
	 * eInverseRemove calls it.
	 */
	public NotificationChain basicSetV(V newV, NotificationChain msgs) {
		V oldV = v;
		v = newV;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_CONST__V, oldV, newV);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity check: a different V is detached from the old slot, attached, stored and announced
	 * in one dispatch, while the same V only yields a SET whose old and new values match.
	 */
	public void setV(V newV) {
		if (newV != v) {
			NotificationChain msgs = null;
			if (v != null)
				msgs = ((InternalEObject)v).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_CONST__V, null, msgs);
			if (newV != null)
				msgs = ((InternalEObject)newV).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_CONST__V, null, msgs);
			msgs = basicSetV(newV, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_CONST__V, newV, newV));
	}

	public Vt getVt() {
		return vt;
	}

	/**
	 * Same store-and-collect step as basicSetV, for the VT feature.
	 */
	public NotificationChain basicSetVt(Vt newVt, NotificationChain msgs) {
		Vt oldVt = vt;
		vt = newVt;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_CONST__VT, oldVt, newVt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setVt(Vt newVt) {
		if (newVt != vt) {
			NotificationChain msgs = null;
			if (vt != null)
				msgs = ((InternalEObject)vt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_CONST__VT, null, msgs);
			if (newVt != null)
				msgs = ((InternalEObject)newVt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_CONST__VT, null, msgs);
			msgs = basicSetVt(newVt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_CONST__VT, newVt, newVt));
	}

	/**
	 * Clears only this side when a contained child leaves, so no call goes back into that child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_CONST__V:
				return basicSetV(null, msgs);
			case OdxPackage.COMPU_CONST__VT:
				return basicSetVt(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_CONST__V:
				return getV();
			case OdxPackage.COMPU_CONST__VT:
				return getVt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a mismatched object throws ClassCastException
	 * before the setter runs.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_CONST__V:
				setV((V)newValue);
				return;
			case OdxPackage.COMPU_CONST__VT:
				setVt((Vt)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting runs the setter with null, which detaches the current child and notifies
	 * listeners.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_CONST__V:
				setV((V)null);
				return;
			case OdxPackage.COMPU_CONST__VT:
				setVt((Vt)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_CONST__V:
				return v != null;
			case OdxPackage.COMPU_CONST__VT:
				return vt != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns V's text when V exists, otherwise Vt's, otherwise an empty string; when both are
	 * set, Vt never shows.
	 */
	@Override
	public String toString() {
		if (getV() != null) return getV().toString();
		if (getVt() != null) return getVt().toString();
		return "";
	}

} //CompuConstImpl
