/*
 * Adds a description and a long name, both single containment references, to an identified ODX
 * object. Typed and reflective accessors keep containment and notifications consistent. Each
 * public setter detaches the old child, attaches the new one, stores the field through its basic
 * setter and dispatches all notifications in one chain. The two feature-ID mapping methods let EMF
 * treat this class's desc and long-name features as the features of the ODXDescribedObject and
 * ODXLongNamedObject interfaces. Code written against those interfaces therefore reaches the right
 * slot here.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.VariableGroup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class VariableGroupImpl extends ODXIdentifiedObjectImpl implements VariableGroup {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * @see #getLongName()
	 */
	protected LongName longName;

	protected VariableGroupImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getVariableGroup();
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.VariableGroup#getDesc()
	 */
	public Description getDesc() {
		return desc;
	}

	/**
	 * @see #getDesc()
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		// Raw store without inverse calls. It returns msgs with its SET appended, the notification
		// alone when msgs was null, or msgs unchanged when no listener needs notifying.
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VARIABLE_GROUP__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.VariableGroup#setDesc(Description)
	 */
	public void setDesc(Description newDesc) {
		// Identity test: passing the current Description again changes no containment and only
		// sends a SET with equal old and new values.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The old child is detached first, using EMF's negative-offset ID for a containment
			// without a declared opposite. This clears its container before the new child is
			// adopted.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VARIABLE_GROUP__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VARIABLE_GROUP__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// Notifications from the detach, the attach and the store are dispatched together at
			// the end, once the field is updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VARIABLE_GROUP__DESC, newDesc, newDesc));
		}
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.VariableGroup#getLongName()
	 */
	public LongName getLongName() {
		return longName;
	}

	/**
	 * @see #getLongName()
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.VARIABLE_GROUP__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @see com.dorlenex.mdw.metamodel.odx.VariableGroup#setLongName(LongName)
	 */
	public void setLongName(LongName newLongName) {
		// Follows the same sequence as setDesc for the LongName slot. Passing null detaches the
		// current long name and leaves the field null.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VARIABLE_GROUP__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.VARIABLE_GROUP__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.VARIABLE_GROUP__LONG_NAME, newLongName, newLongName));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.VARIABLE_GROUP__DESC:
				// Reached when a contained child is moved out or removed. Clearing through the
				// basic setter avoids calling back into a child that is already leaving.
				return basicSetDesc(null, msgs);
			case OdxPackage.VARIABLE_GROUP__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.VARIABLE_GROUP__DESC:
				return getDesc();
			case OdxPackage.VARIABLE_GROUP__LONG_NAME:
				return getLongName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.VARIABLE_GROUP__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.VARIABLE_GROUP__LONG_NAME:
				setLongName((LongName)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.VARIABLE_GROUP__DESC:
				// Unsetting a reference means setting it to null, which also detaches the
				// contained child and notifies listeners.
				setDesc((Description)null);
				return;
			case OdxPackage.VARIABLE_GROUP__LONG_NAME:
				setLongName((LongName)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.VARIABLE_GROUP__DESC:
				// Set exactly when non-null; neither reference keeps a separate flag.
				return desc != null;
			case OdxPackage.VARIABLE_GROUP__LONG_NAME:
				return longName != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of the mixed-in described and long-named interfaces.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the single feature belonging to each interface maps; any other ID asked against
		// that interface gives -1. For example, VARIABLE_GROUP__DESC with ODXDescribedObject
		// yields ODX_DESCRIBED_OBJECT__DESC, while VARIABLE_GROUP__LONG_NAME with the same
		// interface yields -1.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VARIABLE_GROUP__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.VARIABLE_GROUP__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		// Any other base class is left to the superclass mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps feature IDs of the mixed-in described and long-named interfaces to this class's feature IDs.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Mirror of the method above. ODX_LONG_NAMED_OBJECT__LONG_NAME with ODXLongNamedObject
		// gives VARIABLE_GROUP__LONG_NAME, and an ID foreign to the interface gives -1. Keeping
		// both methods in step means a round trip returns the starting ID.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.VARIABLE_GROUP__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.VARIABLE_GROUP__LONG_NAME;
				default: return -1;
			}
		}
		// Base classes other than the two interfaces are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //VariableGroupImpl
