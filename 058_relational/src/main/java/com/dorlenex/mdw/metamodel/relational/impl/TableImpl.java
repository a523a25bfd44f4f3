/*
 * Implements the table element of the relational model on top of EMF's reflective object
 * machinery. A table has a name from its parent class plus two column lists. Keys is built as a
 * resolving list whose inverse is the column's key-of feature. Columns is built as a containment
 * list whose inverse is the column's table feature. Both lists are created on first access, and
 * the reflective getters and setters and the inverse add/remove hooks all dispatch on the same
 * local feature IDs to reach these lists or the name.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of {@link Table} model object.
 */
public class TableImpl extends NamedImpl implements Table {

	///////////////////////////////////////////////////////////////////////////
	// Private constants
	///////////////////////////////////////////////////////////////////////////

	private static final int NAME = 0;
	/**
	 * These local IDs are what every switch below compares against the result of
	 * eDerivedStructuralFeatureID, so each value has to equal the ID the class reports for that
	 * feature or the feature lands in the wrong branch.
	 */
	private static final int KEYS = 1;
	private static final int COLUMNS = 2;

	///////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////

	protected MDWEList keys = null;
	/**
	 * Both list fields stay null until their getter first runs; eIsSet reads the fields directly,
	 * so asking whether a list is set never creates it.
	 */
	protected MDWEList columns = null;

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalPackage.eINSTANCE.getTable();
	}

	///////////////////////////////////////////////////////////////////////////
	// Getters and Setters
	///////////////////////////////////////////////////////////////////////////

	@Override
	public MDWEList getKeys() {
		// The third argument tells the list which feature of this table it holds, and the last one
		// is the opposite feature on Column that is handed to the list.
		if (this.keys == null) {
			// inverse feature 2 on Column
			this.keys = new MDWEObjectWithInverseResolvingEList(Column.class, this, KEYS, RelationalPackage.COLUMN__KEY_OF);
		}
		return this.keys;
	}

	@Override
	public MDWEList getColumns() {
		// Same lazy creation as keys, but the list is a containment list and is given
		// COLUMN__TABLE as its inverse feature.
		if (this.columns == null) {
			// inverse feature 1 on Column
			this.columns = new MDWEObjectContainmentWithInverseEList(Column.class, this, COLUMNS, RelationalPackage.COLUMN__TABLE);
		}
		return this.columns;
	}

	///////////////////////////////////////////////////////////////////////////
	// EMF Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features, so the other end goes into
		// the matching list through basicAdd, which adds without calling back into the opposite
		// side; unknown features fall through to dynamic handling.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case KEYS:
				return ((InternalEList)getKeys()).basicAdd(otherEnd, msgs);
			case COLUMNS:
				return ((InternalEList)getColumns()).basicAdd(otherEnd, msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID means the other end is becoming this table's container; detaching from the
		// old container first, with its notifications chained into msgs, keeps the table from
		// being held by two containers at once.
		if (eContainer != null) {
			msgs = eBasicRemoveFromContainer(msgs);
		}
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case KEYS:
				return ((InternalEList)getKeys()).basicRemove(otherEnd, msgs);
			case COLUMNS:
				return ((InternalEList)getColumns()).basicRemove(otherEnd, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case NAME:
			return getName();
		case KEYS:
			return getKeys();
		case COLUMNS:
			return getColumns();
		default:
			return eDynamicGet(eFeature, resolve);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case NAME:
			setName((String) newValue);
			return;
		case KEYS:
			// Setting a list replaces its contents by clearing it and then adding every element of
			// newValue, which must be a Collection or the cast throws ClassCastException.
			getKeys().clear();
			getKeys().addAll((Collection) newValue);
			return;
		case COLUMNS:
			getColumns().clear();
			getColumns().addAll((Collection) newValue);
			return;
		default:
			eDynamicSet(eFeature, newValue);
			return;
		}
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case NAME:
			// Unsetting the name stores the empty string, the same value eIsSet treats as unset.
			setName("");
			return;
		case KEYS:
			getKeys().clear();
			return;
		case COLUMNS:
			getColumns().clear();
			return;
		default:
			eDynamicUnset(eFeature);
			return;
		}
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case NAME:
			return "" == null ? name != null : !"".equals(name);
		case KEYS:
			// A list counts as set only when it exists and has at least one element, so a list
			// that was emptied reads as unset, just like one that was never created.
			return this.keys != null && !this.keys.isEmpty();
		case COLUMNS:
			return this.columns != null && !this.columns.isEmpty();
		default:
			return eDynamicIsSet(eFeature);
		}
	}

}
