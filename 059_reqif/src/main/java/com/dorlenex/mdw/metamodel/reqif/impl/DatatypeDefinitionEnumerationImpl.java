/*
 * Owns EnumValue children through specifiedValues, a containment list created on first access
 * whose elements point back through the EnumValue feature DATATYPE_DEF_ENUM. Reflective calls and
 * inverse updates from the EnumValue side all go through getSpecifiedValues, so the list always
 * exists before any change. New values can also be built with createSpecifiedValue, which hands
 * the work to DatatypeDefinitionEnumerationOperations.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.DatatypeDefinitionEnumerationOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DatatypeDefinitionEnumeration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.DatatypeDefinitionEnumerationImpl#getSpecifiedValues <em>specifiedValues</em>}</li>
 * </ul>
 */
public class DatatypeDefinitionEnumerationImpl extends DatatypeDefinitionImpl implements DatatypeDefinitionEnumeration {
	/**
	 * The cached value of the '{@link #getSpecifiedValues() <em>specifiedValues</em>}' containment reference list.
	 *
	 * @see #getSpecifiedValues()
	 */
	protected MDWEList<EnumValue> specifiedValues;

	protected DatatypeDefinitionEnumerationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.DATATYPE_DEFINITION_ENUMERATION;
	}

	/**
	 * Created lazily with this object as owner, the list's own feature ID and the opposite feature
	 * ID on EnumValue; the field stays null until the first call.
	 */
	public MDWEList<EnumValue> getSpecifiedValues() {
		if (specifiedValues == null) {
			specifiedValues = new MDWEObjectContainmentWithInverseEList<EnumValue>(EnumValue.class, this, ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES, ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM);
		}
		return specifiedValues;
	}

	/**
	 * Runs when an EnumValue attaches itself from its side; basicAdd inserts without calling back,
	 * since the caller has already set its link.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecifiedValues()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart for detaching: basicRemove drops the element without notifying the EnumValue
	 * again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				return ((InternalEList<?>)getSpecifiedValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				return getSpecifiedValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole contents: the list is cleared first, then every element of newValue is
	 * added in order.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				getSpecifiedValues().clear();
				getSpecifiedValues().addAll((Collection<? extends EnumValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				getSpecifiedValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly so the check never creates the list; null and empty both report
	 * unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES:
				return specifiedValues != null && !specifiedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Delegates entirely; what the new EnumValue holds and where it goes is decided by
	 * DatatypeDefinitionEnumerationOperations.
	 */
	public EnumValue createSpecifiedValue(String name, int key, String otherContent) {
		return DatatypeDefinitionEnumerationOperations.createSpecifiedValue(this, name, key, otherContent);
	}

} //DatatypeDefinitionEnumerationImpl
