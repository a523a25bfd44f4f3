/*
 * Implements the relational Type element, whose only own feature is the name it takes from its
 * parent class. Each reflective method matches RelationalPackage.TYPE__NAME and routes it to
 * getName or setName. Any other feature goes to EMF's dynamic handling. An unset name is the empty
 * string.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TypeImpl extends NamedImpl implements Type {

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalPackage.eINSTANCE.getType();
	}

	///////////////////////////////////////////////////////////////////////////
	// EMF Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case RelationalPackage.TYPE__NAME:
			return getName();
		default:
			return eDynamicGet(eFeature, resolve);
		}
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case RelationalPackage.TYPE__NAME:
			// The value is cast to String, so passing any other kind of object throws
			// ClassCastException.
			setName((String) newValue);
			return;
		default:
			eDynamicSet(eFeature, newValue);
			return;
		}
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case RelationalPackage.TYPE__NAME:
			// Unsetting writes the empty string rather than null, so a later getName returns an
			// empty name.
			setName("");
			return;
		default:
			eDynamicUnset(eFeature);
			return;
		}
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case RelationalPackage.TYPE__NAME:
			// The name counts as set whenever it is not equal to the empty string; a null name
			// also counts as set, because "".equals(null) is false.
			return "" == null ? name != null : !"".equals(name);
		default:
			return eDynamicIsSet(eFeature);
		}
	}

}
