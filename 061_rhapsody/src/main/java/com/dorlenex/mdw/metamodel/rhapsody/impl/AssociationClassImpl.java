/*
 * Extends ClassImpl with a boolean isClass flag and two Relation references, end1 and end2. Each
 * is reachable through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * keyed by the literal feature IDs 68, 69 and 70. The same literal ID appears in each setter's
 * notification and in every switch, so any renumbering must touch all of them together. Any other
 * ID falls through to ClassImpl.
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
	protected boolean isClass = false;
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
		return isClass;
	}
	
	public void setIsClass(boolean newIsClass) {
		boolean oldIsClass = isClass;
		isClass = newIsClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					68, oldIsClass, isClass));
	}
	
	public Relation getEnd1() {
		// If end1 holds a proxy, eResolveProxy tries to load the real object and the field is
		// overwritten with the result. A RESOLVE event fires only when a different object came
		// back; if resolution fails the proxy stays in place and nothing is sent.
		if (end1 != null && end1.eIsProxy()) {
			InternalEObject oldEnd1 = (InternalEObject) end1;
			end1 = (Relation) eResolveProxy(oldEnd1);
			if (end1 != oldEnd1) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							69, oldEnd1,
							end1));
			}
		}
		return end1;
	}
	
	/**
	 * Returns the field without resolving, so the result may still be a proxy; eGet uses this when
	 * resolve is false.
	 */
	public Relation basicGetEnd1() {
		return end1;
	}
	
	public void setEnd1(Relation newEnd1) {
		Relation oldEnd1 = end1;
		end1 = newEnd1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					69, oldEnd1, end1));
	}

	public Relation getEnd2() {
		if (end2 != null && end2.eIsProxy()) {
			InternalEObject oldEnd2 = (InternalEObject) end2;
			end2 = (Relation) eResolveProxy(oldEnd2);
			if (end2 != oldEnd2) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							70, oldEnd2,
							end2));
			}
		}
		return end2;
	}
	
	public Relation basicGetEnd2() {
		return end2;
	}
	
	public void setEnd2(Relation newEnd2) {
		Relation oldEnd2 = end2;
		end2 = newEnd2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					70, oldEnd2, end2));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 68:
			return isClass() ? Boolean.TRUE : Boolean.FALSE;
		case 69:
			// With resolve true the end is resolved through getEnd1; otherwise the possibly-proxy
			// field is returned untouched.
			if (resolve) return getEnd1();
			return basicGetEnd1();
		case 70:
			if (resolve) return getEnd2();
			return basicGetEnd2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 68:
			setIsClass((Boolean) newValue);
			return;
		case 69:
			setEnd1((Relation) newValue);
			return;
		case 70:
			setEnd2((Relation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 68:
			setIsClass(IS_CLASS_EDEFAULT);
			return;
		case 69:
			setEnd1((Relation) null);
			return;
		case 70:
			setEnd2((Relation) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 68:
			return isClass != IS_CLASS_EDEFAULT;
		case 69:
			// A reference counts as set whenever it is non-null, even while it is still an
			// unresolved proxy.
			return end1 != null;
		case 70:
			return end2 != null;
		}
		return super.eIsSet(featureID);
	}
}
