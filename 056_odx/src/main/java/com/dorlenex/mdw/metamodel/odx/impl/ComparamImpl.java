/*
 * Holds a Comparam's physical default value as a string attribute and a data object prop ref as a
 * single ODXLink reference, on top of BaseComparamImpl. The typed getters and setters keep these
 * fields and fire EMF change notifications. eGet, eSet, eUnset and eIsSet route reflective access
 * by feature id to those same accessors and pass any other id to the superclass. Setting the link
 * first detaches the old object and attaches the new one through the inverse calls, then gathers
 * every resulting notification into one chain that is dispatched at the end.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Comparam;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Comparam</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamImpl#getPhysicalDefaultValue
 * <em>Physical Default Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamImpl#getDataObjectPropRef <em>Data Object
 * Prop Ref</em>}</li>
 * </ul>
 */
public class ComparamImpl extends BaseComparamImpl implements Comparam {
	/**
	 * The default value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}'
	 * attribute.
	 * 
	 * @see #getPhysicalDefaultValue()
	 */
	protected static final String PHYSICAL_DEFAULT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}'
	 * attribute.
	 * 
	 * @see #getPhysicalDefaultValue()
	 */
	protected String physicalDefaultValue = PHYSICAL_DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataObjectPropRef() <em>Data Object Prop Ref</em>}'
	 * reference.
	 * 
	 * @see #getDataObjectPropRef()
	 */
	protected ODXLink dataObjectPropRef;

	protected ComparamImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getComparam();
	}

	public String getPhysicalDefaultValue() {
		return physicalDefaultValue;
	}

	/**
	 * The value is assigned without comparing old and new, so listeners get a notification even
	 * when nothing changes; null is stored as given.
	 */
	public void setPhysicalDefaultValue(String newPhysicalDefaultValue) {
		String oldPhysicalDefaultValue = physicalDefaultValue;
		physicalDefaultValue = newPhysicalDefaultValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE, oldPhysicalDefaultValue, physicalDefaultValue));
		}
	}

	public ODXLink getDataObjectPropRef() {
		return dataObjectPropRef;
	}

	/**
	 * Only swaps the field and queues a SET notification; it does no inverse bookkeeping, so
	 * callers must already have updated the other end. A null chain is replaced by the new
	 * notification, otherwise the notification is appended, and the caller dispatches the result.
	 */
	public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
		ODXLink oldDataObjectPropRef = dataObjectPropRef;
		dataObjectPropRef = newDataObjectPropRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
		// Identity comparison: only a different object triggers the remove, add and swap sequence,
		// while passing the current object again just reports a SET with equal old and new values.
		if (newDataObjectPropRef != dataObjectPropRef) {
			NotificationChain msgs = null;
			// The EOPPOSITE_FEATURE_BASE - COMPARAM__DATA_OBJECT_PROP_REF id tells the other object
			// that it is held through that feature of this object.
			if (dataObjectPropRef != null)
				msgs = ((InternalEObject) dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF, null, msgs);
			if (newDataObjectPropRef != null)
				msgs = ((InternalEObject) newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF, null, msgs);
			// The field changes only after both inverse calls, and its notification joins the same
			// chain as theirs.
			msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
			// One dispatch for everything recorded; a null chain means nothing was queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
			// Reached when the linked object detaches itself; only the field is cleared, with no
			// call back to the other end, so the two sides do not loop.
			return basicSetDataObjectPropRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE:
			return getPhysicalDefaultValue();
		case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
			return getDataObjectPropRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE:
			setPhysicalDefaultValue((String) newValue);
			return;
		case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
			setDataObjectPropRef((ODXLink) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE:
			// Resets to the default rather than to null, so eIsSet then reports false for this
			// feature.
			setPhysicalDefaultValue(PHYSICAL_DEFAULT_VALUE_EDEFAULT);
			return;
		case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
			setDataObjectPropRef((ODXLink) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM__PHYSICAL_DEFAULT_VALUE:
			// Set means not equal to the default; the default is not null, so only the equals
			// branch runs, and a null value counts as set because equals(null) is false.
			return PHYSICAL_DEFAULT_VALUE_EDEFAULT == null ? physicalDefaultValue != null : !PHYSICAL_DEFAULT_VALUE_EDEFAULT.equals(physicalDefaultValue);
		case OdxPackage.COMPARAM__DATA_OBJECT_PROP_REF:
			return dataObjectPropRef != null;
		}
		return super.eIsSet(featureID);
	}

}
