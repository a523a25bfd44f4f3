/*
 * Adds to the class features an isClass flag and two relation ends. Each is fetched lazily from
 * the typed COM accessor and cached in a field. The reflective calls map feature IDs 68 to 70 onto
 * these members and defer all other IDs to ClassImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAssociationClass;

import org.eclipse.emf.ecore.EClass;

public class AssociationClassImpl extends ClassImpl implements
		AssociationClass {

	/**
	 * Null means not loaded; after loading, a stored NULL marker stands for a missing end, and
	 * both getters report it as null.
	 */
	protected Object end1 = null;
	protected Object end2 = null;
	protected Boolean isClass = null;

	protected AssociationClassImpl() {
		super();
	}
	
	/**
	 * Reads only the cached field, so it yields null until getEnd1 or setEnd1 has run; eGet uses
	 * it when resolve is false.
	 */
	public Relation basicGetEnd1() {
		return end1 != NULL ? (Relation) end1 : null;
	}

	public Relation basicGetEnd2() {
		return end2 != NULL ? (Relation) end2 : null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 68:
				return isClass () ? Boolean.TRUE : Boolean.FALSE;
			case 69:
				if (resolve) return getEnd1();
				return basicGetEnd1();
			case 70:
				if (resolve) return getEnd2();
				return basicGetEnd2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 68: return true;
			case 69:
				// Tests the raw field without loading it. It is false before the end is loaded,
				// and true once a NULL marker is cached, even though getEnd1 then returns null.
				return end1 != null;
			case 70:
				return end2 != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 68:
				setIsClass((Boolean)newValue);
				return;
			case 69:
				setEnd1((Relation)newValue);
				return;
			case 70:
				setEnd2((Relation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAssociationClass();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 68:
				setIsClass(false);
				return;
			case 69:
				setEnd1((Relation)null);
				return;
			case 70:
				setEnd2((Relation)null);
				return;
		}
		super.eUnset(featureID);
	}

	public Relation getEnd1() {
		if (end1 == null) {
			// The fetch runs only while the field is null, so a NULL marker from resolve stays
			// cached and a missing end is fetched once.
			end1 = resolve(getTypedComAccessor().getEnd1 ());
		}
		return end1 != NULL ? (Relation) end1 : null;
	}

	public Relation getEnd2() {
		if (end2 == null) {
			end2 = resolve(getTypedComAccessor().getEnd2 ());
		}
		return end2 != NULL ? (Relation) end2 : null;
	}

	public boolean isClass() {
		if (isClass == null) {
			isClass = getTypedComAccessor().getIsClass() == 1;
		}
		return isClass;
	}
	
	private IRPAssociationClass getTypedComAccessor() {
		return (IRPAssociationClass)super.getComAccessor();
	}

	public void setEnd1(Relation newEnd1) {
		end1 = newEnd1;
	}

	public void setEnd2(Relation newEnd2) {
		end2 = newEnd2;
	}

	public void setIsClass(boolean newIsClass) {
		isClass = newIsClass;		
	}

} // AssociationClassImpl
