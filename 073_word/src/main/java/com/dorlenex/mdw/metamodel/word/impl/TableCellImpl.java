/*
 * Holds the ordered body elements of a table cell in one list that the cell owns under
 * TABLE_CELL__BODY_ELEMENTS, created the first time it is asked for. The list is typed to EObject,
 * so it accepts any model object, not only the kinds named in the class comment. The reflective
 * methods let generic code read, replace, clear and test that list by feature ID; other IDs go to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A cell of a table: its body elements (paragraphs, tables).
 */
public class TableCellImpl extends DefaultMDWEObject implements TableCell {
	/**
	 * Null until getBodyElements is called; eIsSet reads the field so a check does not create the
	 * list, and both null and empty count as unset.
	 */
	protected MDWEList<EObject> bodyElements;

	protected TableCellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.TABLE_CELL;
	}

	@Override
	public MDWEList<EObject> getBodyElements() {
		if (bodyElements == null) {
			bodyElements = new MDWEObjectContainmentEList<EObject>(EObject.class, this, WordPackage.TABLE_CELL__BODY_ELEMENTS);
		}
		return bodyElements;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.TABLE_CELL__BODY_ELEMENTS:
			// Reached when an element is taken out of this cell from the element's side;
			// basicRemove drops it and adds notifications to msgs without calling back.
			return ((InternalEList<?>) getBodyElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.TABLE_CELL__BODY_ELEMENTS:
			return getBodyElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.TABLE_CELL__BODY_ELEMENTS:
			// Replaces the contents: clear first, then add every element of newValue in its order;
			// newValue must be a Collection.
			getBodyElements().clear();
			getBodyElements().addAll((Collection<? extends EObject>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE_CELL__BODY_ELEMENTS:
			getBodyElements().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE_CELL__BODY_ELEMENTS:
			return bodyElements != null && !bodyElements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
