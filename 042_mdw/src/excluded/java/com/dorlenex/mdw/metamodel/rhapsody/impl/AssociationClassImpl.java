/*
 * Holds an association-class model object that adds a boolean flag and two Relation references,
 * end1 and end2, on top of ClassImpl. It exposes them both through typed getters and setters and
 * through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on feature IDs 67 to 69.
 * Each setter first swaps the field and then, when any adapter is listening, sends a SET
 * notification carrying the old and new values. The reference getters replace a proxy with the
 * resolved object on read, while the basicGet variants return the stored field untouched. Feature
 * IDs outside this range fall through to ClassImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AssociationClassImpl extends ClassImpl implements AssociationClass {

	protected static final boolean IS_CLASS_EDEFAULT = false;

	protected boolean isClass = IS_CLASS_EDEFAULT;

	protected Relation end1;

	protected Relation end2;

	protected AssociationClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAssociationClass();
	}

	public boolean isClass() {
		return this.isClass;
	}

	public void setIsClass(boolean newIsClass) {
		boolean oldIsClass = this.isClass;
		this.isClass = newIsClass;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					67, oldIsClass, this.isClass));
		}
	}

	public Relation getEnd1() {
		// Only a proxy is resolved. eResolveProxy may hand back the same proxy when it cannot be
		// loaded, so the field is reassigned either way, and a RESOLVE notification goes out only
		// when a different object actually came back.
		if (this.end1 != null && this.end1.eIsProxy()) {
			InternalEObject oldEnd1 = (InternalEObject)this.end1;
			this.end1 = (Relation)eResolveProxy(oldEnd1);
			if (this.end1 != oldEnd1) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							68, oldEnd1, this.end1));
				}
			}
		}
		return this.end1;
	}

	public Relation basicGetEnd1() {
		return this.end1;
	}

	public void setEnd1(Relation newEnd1) {
		Relation oldEnd1 = this.end1;
		this.end1 = newEnd1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					68, oldEnd1, this.end1));
		}
	}

	public Relation getEnd2() {
		if (this.end2 != null && this.end2.eIsProxy()) {
			InternalEObject oldEnd2 = (InternalEObject)this.end2;
			this.end2 = (Relation)eResolveProxy(oldEnd2);
			if (this.end2 != oldEnd2) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							69, oldEnd2, this.end2));
				}
			}
		}
		return this.end2;
	}

	public Relation basicGetEnd2() {
		return this.end2;
	}

	public void setEnd2(Relation newEnd2) {
		Relation oldEnd2 = this.end2;
		this.end2 = newEnd2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					69, oldEnd2, this.end2));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 67:
				return isClass() ? Boolean.TRUE : Boolean.FALSE;
			case 68:
				// The resolve flag chooses between getEnd1, which may replace a proxy and notify,
				// and basicGetEnd1, which returns the raw field even if it is still a proxy.
				if (resolve) {
					return getEnd1();
				}
				return basicGetEnd1();
			case 69:
				if (resolve) {
					return getEnd2();
				}
				return basicGetEnd2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 67:
				// The cast unboxes the value, so a null newValue throws NullPointerException
				// instead of resetting the flag; eUnset is the way back to the default.
				setIsClass((Boolean)newValue);
				return;
			case 68:
				setEnd1((Relation)newValue);
				return;
			case 69:
				setEnd2((Relation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 67:
				setIsClass(IS_CLASS_EDEFAULT);
				return;
			case 68:
				setEnd1((Relation)null);
				return;
			case 69:
				setEnd2((Relation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 67:
				return this.isClass != IS_CLASS_EDEFAULT;
			case 68:
				return this.end1 != null;
			case 69:
				return this.end2 != null;
		}
		return super.eIsSet(featureID);
	}

}
