/*
 * An enum is a data type that also owns an ordered containment list of literals. The list is
 * created lazily and is wired with the literal's enum feature as its inverse, so adding or
 * removing a literal also updates that literal's enum. The list is reached through getLiterals and
 * through the reflective switches, while eInverseAdd and eInverseRemove let a literal that changes
 * enum update this list without calling back. The serializable flag and the classifier features
 * are still handled by the superclasses.
 */
package com.dorlenex.mdw.metamodel.ecore.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Enum</b></em>'. The literals are feature 6, the
 * opposite of each literal's enum (feature 5).
 */
public class EnumImpl extends DataTypeImpl implements com.dorlenex.mdw.metamodel.ecore.Enum {

	/**
	 * The cached value of the '{@link #getLiterals() <em>Literals</em>}' containment reference list.
	 */
	protected MDWEList<EnumLiteral> literals;


	/**
	 * Constructor.
	 */
	protected EnumImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EcorePackage.Literals.ENUM;
	}

	@Override
	public MDWEList<EnumLiteral> getLiterals() {
		if (literals == null) {
			// feature 6 = literals, inverse feature 5 = the literal's enum
			literals = (MDWEList) new MDWEObjectContainmentWithInverseEList(EnumLiteral.class, this, EcorePackage.ENUM__LITERALS, EcorePackage.ENUM_LITERAL__ENUM);
		}
		return literals;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				// Reached when a literal sets this enum as its owner; basicAdd inserts it without
				// invoking the literal's side again.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getLiterals()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				// Reached when a literal leaves this enum; it is dropped from the list without a
				// callback, and the chain is returned for the caller to dispatch.
				return ((InternalEList<?>)getLiterals()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				return getLiterals();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				// Replaces the literals: the old ones are removed, and so no longer contained
				// here, and then the new collection is added in its iteration order.
				getLiterals().clear();
				getLiterals().addAll((Collection<? extends EnumLiteral>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				// Only empties the list; the list object itself is kept.
				getLiterals().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EcorePackage.ENUM__LITERALS:
				// A list that was never created and an empty list both count as unset, so reading
				// getLiterals alone does not make the feature set.
				return literals != null && !literals.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
