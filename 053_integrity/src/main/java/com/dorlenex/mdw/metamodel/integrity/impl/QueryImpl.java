/*
 * Implements the Query model object, whose one feature is a resolving reference list of items with
 * no opposite. getItems creates the list and then loads it on first access. eIsInitialized reports
 * whether that has happened, and eUninitialize drops the list so the next getItems builds and
 * loads it again.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Query;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Query</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.QueryImpl#getItems <em>Items</em>}</li>
 * </ul>
 * </p>
 */

public class QueryImpl extends NamedElementImpl implements Query {
	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getItems()
	 */
	protected MDWEList<Item> items;

	protected QueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.QUERY;
	}

	@Override
	public MDWEList<Item> getItems() {
		if (items == null) {
			// Bound to this owner and the items feature; items gain no back reference to the
			// query.
			items = (MDWEList) new MDWEObjectResolvingEList(Item.class, this, IntegrityPackage.QUERY__ITEMS);
			// the list is filled lazily on first access
			load(IntegrityPackage.Literals.QUERY__ITEMS);
		}
		return items;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			// getItems loads the list first if it was never created, and clear then discards what
			// was loaded before the new items are added.
			getItems().clear();
			getItems().addAll((Collection<? extends Item>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			getItems().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			// Reads the field without calling getItems, so an unloaded query reports unset and no
			// load is triggered.
			return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			// True once getItems has run since construction or the last eUninitialize, even if the
			// list is empty.
			return items != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public void eUninitialize(int featureID) {
		switch (featureID) {
		case IntegrityPackage.QUERY__ITEMS:
			// Discards the cached list; eIsSet then sees null, and the next getItems recreates and
			// reloads it.
			items = null;
			return;
		}
		super.eUninitialize(featureID);
	}

} // QueryImpl
