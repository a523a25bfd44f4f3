/*
 * Represents one table row as an ordered list of contained cells, which is created on the first
 * call to getCells. The reflective eGet, eSet, eUnset and eIsSet handle only the cells feature ID
 * and pass every other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.TableCell;
import com.dorlenex.mdw.metamodel.word.TableRow;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A row of a table.
 */
public class TableRowImpl extends DefaultMDWEObject implements TableRow {
	/**
	 * Null until getCells runs; eIsSet reads the field, so checking whether cells are set does not
	 * create the list.
	 */
	protected MDWEList<TableCell> cells;

	protected TableRowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.TABLE_ROW;
	}

	@Override
	public MDWEList<TableCell> getCells() {
		if (cells == null) {
			cells = new MDWEObjectContainmentEList<TableCell>(TableCell.class, this, WordPackage.TABLE_ROW__CELLS);
		}
		return cells;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.TABLE_ROW__CELLS:
			// Removes a cell that is leaving this row via basicRemove and adds its change to msgs.
			return ((InternalEList<?>) getCells()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.TABLE_ROW__CELLS:
			return getCells();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.TABLE_ROW__CELLS:
			// A clear followed by an addAll: newValue must be a Collection of TableCell, and its
			// order becomes the cell order.
			getCells().clear();
			getCells().addAll((Collection<? extends TableCell>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE_ROW__CELLS:
			getCells().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE_ROW__CELLS:
			// A row with no list yet, or with an empty one, counts as unset.
			return cells != null && !cells.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
