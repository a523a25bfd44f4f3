/*
 * Extends a positionable parameter with a physical default value string and two single containment
 * references: an ODXLink in dopRef and a Snref in dopSnref. Each reference has a public setter and
 * a basic setter. The public setter detaches the old child, attaches the new one, stores the field
 * through the basic setter and dispatches the collected notifications once. eInverseRemove uses
 * only the basic setter, when a child leaves. The reflective methods switch on this class's
 * feature IDs and pass any other ID to the superclass. The two references are stored
 * independently, so setting one leaves the other as it is.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.Value;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ValueImpl extends PositionableParamImpl implements Value {
	/**
	 * The default value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}' attribute.
	 * @see #getPhysicalDefaultValue()
	 */
	protected static final String PHYSICAL_DEFAULT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}' attribute.
	 * @see #getPhysicalDefaultValue()
	 */
	protected String physicalDefaultValue = PHYSICAL_DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDopRef() <em>Dop Ref</em>}' containment reference.
	 * @see #getDopRef()
	 */
	protected ODXLink dopRef;

	/**
	 * The cached value of the '{@link #getDopSnref() <em>Dop Snref</em>}' containment reference.
	 * @see #getDopSnref()
	 */
	protected Snref dopSnref;

	protected ValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getValue();
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#getPhysicalDefaultValue()
	 */
	public String getPhysicalDefaultValue() {
		return physicalDefaultValue;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#setPhysicalDefaultValue(String)
	 */
	public void setPhysicalDefaultValue(String newPhysicalDefaultValue) {
		// Stores without comparing and accepts null, so every call notifies, even when old and new
		// are equal.
		String oldPhysicalDefaultValue = physicalDefaultValue;
		physicalDefaultValue = newPhysicalDefaultValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALUE__PHYSICAL_DEFAULT_VALUE, oldPhysicalDefaultValue, physicalDefaultValue));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#getDopRef()
	 */
	public ODXLink getDopRef() {
		return dopRef;
	}

	/**
	 * @see #getDopRef()
	 */
	public NotificationChain basicSetDopRef(ODXLink newDopRef, NotificationChain msgs) {
		// Stores without inverse calls and appends its notification to msgs, or creates the chain
		// when msgs is null. The caller dispatches the returned chain.
		ODXLink oldDopRef = dopRef;
		dopRef = newDopRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VALUE__DOP_REF, oldDopRef, newDopRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#setDopRef(ODXLink)
	 */
	public void setDopRef(ODXLink newDopRef) {
		// Passing the same ODXLink again only sends a SET with equal old and new values. Otherwise
		// the old child is detached and the new one adopted before the field changes.
		if (newDopRef != dopRef) {
			NotificationChain msgs = null;
			// The negative-offset ID is EMF's form for a containment without a declared opposite.
			// It names the slot the old child is leaving.
			if (dopRef != null)
				msgs = ((InternalEObject)dopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALUE__DOP_REF, null, msgs);
			if (newDopRef != null)
				msgs = ((InternalEObject)newDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALUE__DOP_REF, null, msgs);
			msgs = basicSetDopRef(newDopRef, msgs);
			// Dispatch happens once, after the field holds the new value, so listeners never
			// observe the half-done state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALUE__DOP_REF, newDopRef, newDopRef));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#getDopSnref()
	 */
	public Snref getDopSnref() {
		return dopSnref;
	}

	/**
	 * @see #getDopSnref()
	 */
	public NotificationChain basicSetDopSnref(Snref newDopSnref, NotificationChain msgs) {
		Snref oldDopSnref = dopSnref;
		dopSnref = newDopSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VALUE__DOP_SNREF, oldDopSnref, newDopSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.Value#setDopSnref(Snref)
	 */
	public void setDopSnref(Snref newDopSnref) {
		// Follows the same sequence as setDopRef for the Snref slot. The new Snref becomes
		// contained here and leaves any earlier container.
		if (newDopSnref != dopSnref) {
			NotificationChain msgs = null;
			if (dopSnref != null)
				msgs = ((InternalEObject)dopSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALUE__DOP_SNREF, null, msgs);
			if (newDopSnref != null)
				msgs = ((InternalEObject)newDopSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VALUE__DOP_SNREF, null, msgs);
			msgs = basicSetDopSnref(newDopSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VALUE__DOP_SNREF, newDopSnref, newDopSnref));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VALUE__DOP_REF:
				// Called with the ID of the slot a child is leaving. The slot is nulled through
				// the basic setter, so no inverse call goes back to that child.
				return basicSetDopRef(null, msgs);
			case OdxPackage.VALUE__DOP_SNREF:
				return basicSetDopSnref(null, msgs);
		}
		// IDs not declared here go to the superclass, which clears its own inherited contained
		// features.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VALUE__PHYSICAL_DEFAULT_VALUE:
				return getPhysicalDefaultValue();
			case OdxPackage.VALUE__DOP_REF:
				return getDopRef();
			case OdxPackage.VALUE__DOP_SNREF:
				return getDopSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VALUE__PHYSICAL_DEFAULT_VALUE:
				// Throws ClassCastException if newValue is not a String. Null is accepted and
				// stored.
				setPhysicalDefaultValue((String)newValue);
				return;
			case OdxPackage.VALUE__DOP_REF:
				setDopRef((ODXLink)newValue);
				return;
			case OdxPackage.VALUE__DOP_SNREF:
				setDopSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VALUE__PHYSICAL_DEFAULT_VALUE:
				// This attribute has no set flag, so unsetting it restores the default.
				setPhysicalDefaultValue(PHYSICAL_DEFAULT_VALUE_EDEFAULT);
				return;
			case OdxPackage.VALUE__DOP_REF:
				setDopRef((ODXLink)null);
				return;
			case OdxPackage.VALUE__DOP_SNREF:
				setDopSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VALUE__PHYSICAL_DEFAULT_VALUE:
				// Compares with the default instead of testing for null. A null value therefore
				// counts as set, and only a value equal to PHYSICAL_DEFAULT_VALUE_EDEFAULT counts
				// as unset.
				return PHYSICAL_DEFAULT_VALUE_EDEFAULT == null ? physicalDefaultValue != null : !PHYSICAL_DEFAULT_VALUE_EDEFAULT.equals(physicalDefaultValue);
			case OdxPackage.VALUE__DOP_REF:
				// A reference is set exactly when it is non-null; there is no separate flag.
				return dopRef != null;
			case OdxPackage.VALUE__DOP_SNREF:
				return dopSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //ValueImpl
