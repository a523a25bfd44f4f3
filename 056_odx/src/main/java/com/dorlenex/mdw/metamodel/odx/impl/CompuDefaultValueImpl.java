/*
 * Models a default value as an object owning three independent optional containment children: V,
 * Vt and a CompuInverseValue. Each child has a getter, a basicSet that swaps the field and
 * collects notifications without touching the child, and a setter that detaches the old child,
 * attaches the new one, stores it and dispatches once. eInverseRemove undoes only this side when a
 * child leaves. The reflective eGet, eSet, eUnset and eIsSet map the COMPU_DEFAULT_VALUE feature
 * IDs onto these methods and pass other IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompuDefaultValue;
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
 * An implementation of the model object '<em><b>Compu Default Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuDefaultValueImpl#getV <em>V</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuDefaultValueImpl#getVt <em>Vt</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CompuDefaultValueImpl#getCompuInverseValue <em>Compu Inverse Value</em>}</li>
 * </ul>
 */
public class CompuDefaultValueImpl extends DefaultMDWEObject implements CompuDefaultValue {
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

	/**
	 * The cached value of the '{@link #getCompuInverseValue() <em>Compu Inverse Value</em>}' containment reference.
	 * @see #getCompuInverseValue()
	 */
	protected CompuInverseValue compuInverseValue;

	/**
	 * Protected; all three children start null.
	 */
	protected CompuDefaultValueImpl() {
		super();
	}

	/**
	 * Returns the CompuDefaultValue EClass from the OdxPackage singleton; the feature IDs below
	 * belong to it.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuDefaultValue();
	}

	public CompuInverseValue getCompuInverseValue() {
		return compuInverseValue;
	}

	/**
	 * Swaps the field and, only when listeners exist, appends a SET notification with the old and
	 * new values; a null msgs starts a new chain. The caller dispatches the result, which stays
	 * null when no listener is attached.
	 */
	public NotificationChain basicSetCompuInverseValue(CompuInverseValue newCompuInverseValue, NotificationChain msgs) {
		CompuInverseValue oldCompuInverseValue = compuInverseValue;
		compuInverseValue = newCompuInverseValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE, oldCompuInverseValue, newCompuInverseValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old value is detached and the new one attached through
	 * EOPPOSITE_FEATURE_BASE - COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE before the field changes.
	 * Notifications go out in one dispatch so listeners see a consistent state.
	 * Setting the same instance again only sends a SET with equal old and new values.
	 */
	public void setCompuInverseValue(CompuInverseValue newCompuInverseValue) {
		if (newCompuInverseValue != compuInverseValue) {
			NotificationChain msgs = null;
			if (compuInverseValue != null)
				msgs = ((InternalEObject)compuInverseValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE, null, msgs);
			if (newCompuInverseValue != null)
				msgs = ((InternalEObject)newCompuInverseValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE, null, msgs);
			msgs = basicSetCompuInverseValue(newCompuInverseValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE, newCompuInverseValue, newCompuInverseValue));
	}

	public V getV() {
		return v;
	}

	/**
	 * Same store-and-collect step as basicSetCompuInverseValue, for the V feature; eInverseRemove
	 * calls it with null.
	 */
	public NotificationChain basicSetV(V newV, NotificationChain msgs) {
		V oldV = v;
		v = newV;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__V, oldV, newV);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setCompuInverseValue, encoded with
	 * EOPPOSITE_FEATURE_BASE - COMPU_DEFAULT_VALUE__V.
	 */
	public void setV(V newV) {
		// Identity comparison, so a distinct but equal V is still detached and replaced.
		if (newV != v) {
			NotificationChain msgs = null;
			if (v != null)
				msgs = ((InternalEObject)v).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__V, null, msgs);
			if (newV != null)
				msgs = ((InternalEObject)newV).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__V, null, msgs);
			msgs = basicSetV(newV, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__V, newV, newV));
	}

	public Vt getVt() {
		return vt;
	}

	/**
	 * Same store-and-collect step, for the VT feature.
	 */
	public NotificationChain basicSetVt(Vt newVt, NotificationChain msgs) {
		Vt oldVt = vt;
		vt = newVt;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__VT, oldVt, newVt);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order, encoded with EOPPOSITE_FEATURE_BASE - COMPU_DEFAULT_VALUE__VT.
	 */
	public void setVt(Vt newVt) {
		if (newVt != vt) {
			NotificationChain msgs = null;
			if (vt != null)
				msgs = ((InternalEObject)vt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__VT, null, msgs);
			if (newVt != null)
				msgs = ((InternalEObject)newVt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_DEFAULT_VALUE__VT, null, msgs);
			msgs = basicSetVt(newVt, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_DEFAULT_VALUE__VT, newVt, newVt));
	}

	/**
	 * Handles a child leaving. Each case clears only the matching field through basicSet(null) and
	 * returns the chain for the caller to dispatch, so no call goes back into the child; unmatched
	 * IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_DEFAULT_VALUE__V:
				return basicSetV(null, msgs);
			case OdxPackage.COMPU_DEFAULT_VALUE__VT:
				return basicSetVt(null, msgs);
			case OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE:
				return basicSetCompuInverseValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read; resolve and coreType are not used, because all three features are plain
	 * containment fields.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_DEFAULT_VALUE__V:
				return getV();
			case OdxPackage.COMPU_DEFAULT_VALUE__VT:
				return getVt();
			case OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE:
				return getCompuInverseValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write through the typed setters, so containment and notifications match a direct
	 * call; a newValue of the wrong type fails with ClassCastException before anything changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_DEFAULT_VALUE__V:
				setV((V)newValue);
				return;
			case OdxPackage.COMPU_DEFAULT_VALUE__VT:
				setVt((Vt)newValue);
				return;
			case OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE:
				setCompuInverseValue((CompuInverseValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset sets null through the setter, so the current child is detached and listeners receive a
	 * SET to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_DEFAULT_VALUE__V:
				setV((V)null);
				return;
			case OdxPackage.COMPU_DEFAULT_VALUE__VT:
				setVt((Vt)null);
				return;
			case OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE:
				setCompuInverseValue((CompuInverseValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A child counts as set only when it is non-null; there is no separate unset flag, so setting
	 * null and unsetting look the same.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_DEFAULT_VALUE__V:
				return v != null;
			case OdxPackage.COMPU_DEFAULT_VALUE__VT:
				return vt != null;
			case OdxPackage.COMPU_DEFAULT_VALUE__COMPU_INVERSE_VALUE:
				return compuInverseValue != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuDefaultValueImpl
