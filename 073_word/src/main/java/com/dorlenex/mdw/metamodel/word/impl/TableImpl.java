/*
 * Represents one table in the word model: an ordered list of contained rows, two inside-border
 * kinds and a left cell margin. The typed setters store a value and notify listeners with the old
 * and new values. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs and call
 * those same accessors, so both access paths share the fields and the notifications. Feature IDs
 * not handled here go to the superclass.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.word.BorderKind;
import com.dorlenex.mdw.metamodel.word.Table;
import com.dorlenex.mdw.metamodel.word.TableRow;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A table: its rows, inside borders and left cell margin.
 */
public class TableImpl extends DefaultMDWEObject implements Table {
	/**
	 * Null until getRows first runs; eIsSet reads the field directly, so asking whether rows are
	 * set never creates the list.
	 */
	protected MDWEList<TableRow> rows;

	protected static final BorderKind INSIDE_HBORDER_TYPE_EDEFAULT = BorderKind.NONE;

	protected BorderKind insideHBorderType = INSIDE_HBORDER_TYPE_EDEFAULT;

	protected static final BorderKind INSIDE_VBORDER_TYPE_EDEFAULT = BorderKind.NONE;

	protected BorderKind insideVBorderType = INSIDE_VBORDER_TYPE_EDEFAULT;

	/**
	 * Zero is both the starting value and what eIsSet compares against, so an explicit margin of 0
	 * reads as unset.
	 */
	protected static final int CELL_MARGIN_LEFT_EDEFAULT = 0;

	protected int cellMarginLeft = CELL_MARGIN_LEFT_EDEFAULT;

	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.TABLE;
	}

	@Override
	public MDWEList<TableRow> getRows() {
		if (rows == null) {
			// The owner and the rows feature ID are passed in so that added rows are tied to this
			// table under that feature, which the metamodel declares as containment.
			rows = new MDWEObjectContainmentEList<TableRow>(TableRow.class, this, WordPackage.TABLE__ROWS);
		}
		return rows;
	}

	@Override
	public BorderKind getInsideHBorderType() {
		return insideHBorderType;
	}

	@Override
	public void setInsideHBorderType(BorderKind newInsideHBorderType) {
		BorderKind oldInsideHBorderType = insideHBorderType;
		// Null is stored as NONE, so the field is never null: setting null after SINGLE leaves
		// NONE and reports a change from SINGLE to NONE.
		insideHBorderType = newInsideHBorderType == null ? INSIDE_HBORDER_TYPE_EDEFAULT : newInsideHBorderType;
		// The notification object is built only when something is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.TABLE__INSIDE_HBORDER_TYPE, oldInsideHBorderType, insideHBorderType));
	}

	@Override
	public BorderKind getInsideVBorderType() {
		return insideVBorderType;
	}

	@Override
	public void setInsideVBorderType(BorderKind newInsideVBorderType) {
		BorderKind oldInsideVBorderType = insideVBorderType;
		insideVBorderType = newInsideVBorderType == null ? INSIDE_VBORDER_TYPE_EDEFAULT : newInsideVBorderType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.TABLE__INSIDE_VBORDER_TYPE, oldInsideVBorderType, insideVBorderType));
	}

	@Override
	public int getCellMarginLeft() {
		return cellMarginLeft;
	}

	@Override
	public void setCellMarginLeft(int newCellMarginLeft) {
		int oldCellMarginLeft = cellMarginLeft;
		// Any int is stored as given; no range is checked.
		cellMarginLeft = newCellMarginLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.TABLE__CELL_MARGIN_LEFT, oldCellMarginLeft, cellMarginLeft));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case WordPackage.TABLE__ROWS:
			// basicRemove takes the row out of the list and adds its change to msgs without
			// calling back into the row's own inverse handling.
			return ((InternalEList<?>) getRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.TABLE__ROWS:
			return getRows();
		case WordPackage.TABLE__INSIDE_HBORDER_TYPE:
			return getInsideHBorderType();
		case WordPackage.TABLE__INSIDE_VBORDER_TYPE:
			return getInsideVBorderType();
		case WordPackage.TABLE__CELL_MARGIN_LEFT:
			return getCellMarginLeft();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.TABLE__ROWS:
			// Replacing rows is a clear followed by an addAll, so newValue must be a Collection of
			// TableRow, and its order becomes the row order.
			getRows().clear();
			getRows().addAll((Collection<? extends TableRow>) newValue);
			return;
		case WordPackage.TABLE__INSIDE_HBORDER_TYPE:
			setInsideHBorderType((BorderKind) newValue);
			return;
		case WordPackage.TABLE__INSIDE_VBORDER_TYPE:
			setInsideVBorderType((BorderKind) newValue);
			return;
		case WordPackage.TABLE__CELL_MARGIN_LEFT:
			// The cast unboxes, so newValue must be a non-null Integer.
			setCellMarginLeft((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE__ROWS:
			getRows().clear();
			return;
		case WordPackage.TABLE__INSIDE_HBORDER_TYPE:
			// Unsetting calls the setters with the defaults, so listeners are notified as for any
			// other set.
			setInsideHBorderType(INSIDE_HBORDER_TYPE_EDEFAULT);
			return;
		case WordPackage.TABLE__INSIDE_VBORDER_TYPE:
			setInsideVBorderType(INSIDE_VBORDER_TYPE_EDEFAULT);
			return;
		case WordPackage.TABLE__CELL_MARGIN_LEFT:
			setCellMarginLeft(CELL_MARGIN_LEFT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.TABLE__ROWS:
			return rows != null && !rows.isEmpty();
		case WordPackage.TABLE__INSIDE_HBORDER_TYPE:
			// An explicit NONE reads as unset, because only a difference from the default counts.
			return insideHBorderType != INSIDE_HBORDER_TYPE_EDEFAULT;
		case WordPackage.TABLE__INSIDE_VBORDER_TYPE:
			return insideVBorderType != INSIDE_VBORDER_TYPE_EDEFAULT;
		case WordPackage.TABLE__CELL_MARGIN_LEFT:
			return cellMarginLeft != CELL_MARGIN_LEFT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

}
