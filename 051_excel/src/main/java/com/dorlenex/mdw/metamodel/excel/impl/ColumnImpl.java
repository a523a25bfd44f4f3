/*
 * EMF model object for a spreadsheet column. It stores a width and a non-containment default style
 * reference, and is contained by a sheet through the sheet's columns feature; column index and
 * cells are not stored but worked out on every call from the sheet's columns and rows. Setters
 * notify listeners when any are attached. Containment changes go through setSheet, eInverseAdd and
 * eInverseRemove, which keep the sheet's columns list and this column's container in step. The
 * reflective eGet, eSet, eUnset and eIsSet dispatch feature IDs of ExcelPackage to the typed
 * accessors.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.ColumnImpl#getColumnIndex <em>Column Index</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.ColumnImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.ColumnImpl#getDefaultStyle <em>Default Style</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.ColumnImpl#getCells <em>Cells</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.ColumnImpl#getSheet <em>Sheet</em>}</li>
 * </ul>
 */
public class ColumnImpl extends DefaultMDWEObject implements Column {
	/**
	 * The default value of the '{@link #getColumnIndex() <em>Column Index</em>}' attribute.
	 * @see #getColumnIndex()
	 */
	protected static final int COLUMN_INDEX_EDEFAULT = -1;

	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected static final float WIDTH_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected float width = WIDTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultStyle() <em>Default Style</em>}' reference.
	 * @see #getDefaultStyle()
	 */
	protected CellStyle defaultStyle;

	/**
	 * Protected, so outside this package and subclasses instances come from
	 * ExcelFactoryImpl.createColumn.
	 */
	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.COLUMN;
	}

	/**
	 * Derived from position: the index of this column in the columns of its sheet, or -1 when the
	 * column is in no sheet.
	 */
	public int getColumnIndex() {
		// getSheet gives null when the column is contained through any other feature, so the index
		// is -1 in that case too.
		Sheet sheet = getSheet();
		if (sheet != null) {
			// A linear search of the sheet's columns, so moving a column within that list changes
			// its index and the cells it reports.
			return sheet.getColumns().indexOf(this);
		}
		return COLUMN_INDEX_EDEFAULT;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float newWidth) {
		float oldWidth = width;
		width = newWidth;
		// The notification is sent whenever listeners are attached, even when the width does not
		// change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLUMN__WIDTH, oldWidth, width));
	}

	public CellStyle getDefaultStyle() {
		// A style loaded as a proxy is resolved on first access; on success the field is replaced,
		// so later calls skip the lookup, and listeners get a RESOLVE notification with the proxy
		// as old value.
		if (defaultStyle != null && defaultStyle.eIsProxy()) {
			InternalEObject oldDefaultStyle = (InternalEObject)defaultStyle;
			defaultStyle = (CellStyle)eResolveProxy(oldDefaultStyle);
			if (defaultStyle != oldDefaultStyle) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.COLUMN__DEFAULT_STYLE, oldDefaultStyle, defaultStyle));
			}
		}
		return defaultStyle;
	}

	/**
	 * Returns the field as stored, proxy or not, without trying to resolve it; eGet uses this when
	 * resolve is false.
	 */
	public CellStyle basicGetDefaultStyle() {
		return defaultStyle;
	}

	public void setDefaultStyle(CellStyle newDefaultStyle) {
		CellStyle oldDefaultStyle = defaultStyle;
		defaultStyle = newDefaultStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLUMN__DEFAULT_STYLE, oldDefaultStyle, defaultStyle));
	}

	/**
	 * Derived: the cells of the sheet's rows that sit at this column's index, in row order, the
	 * counterpart of {@link Cell#getColumn()}. Rows too short to reach the index add nothing.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<Cell> getCells() {
		// Cells are matched by position in each row's cells list. Example: for index 2 and rows
		// holding 3, 1 and 4 cells, the result is the third cell of the first and of the last row,
		// and the middle row adds nothing.
		List<Cell> result = new ArrayList<Cell>();
		Sheet sheet = getSheet();
		int index = getColumnIndex();
		if (sheet != null && index >= 0) {
			for (Row row : sheet.getRows()) {
				if (index < row.getCells().size()) {
					result.add(row.getCells().get(index));
				}
			}
		}
		// A new unmodifiable snapshot on every call; changes must go through the rows.
		return (MDWEList<Cell>) new MDWEcoreEList.UnmodifiableEList<Cell>(this, ExcelPackage.Literals.COLUMN__CELLS, result.size(), result.toArray());
	}

	public Sheet getSheet() {
		// The container feature is checked first, so an object holding this column through another
		// feature is not returned as its sheet.
		if (eContainerFeatureID() != ExcelPackage.COLUMN__SHEET) return null;
		return (Sheet)eInternalContainer();
	}

	public NotificationChain basicSetSheet(Sheet newSheet, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSheet, ExcelPackage.COLUMN__SHEET, msgs);
		return msgs;
	}

	public void setSheet(Sheet newSheet) {
		// A move happens when the new sheet is not the current container, or is the same object
		// but holding this column through another feature; otherwise only a SET notification with
		// equal old and new values is sent.
		if (newSheet != eInternalContainer() || (eContainerFeatureID() != ExcelPackage.COLUMN__SHEET && newSheet != null)) {
			// Rejects a sheet contained, at any depth, inside this column, which would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newSheet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order: leave the old container, add to the new sheet's columns list through its
			// inverse add, then record the container; all notifications gather in msgs and are
			// dispatched once at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSheet != null)
				msgs = ((InternalEObject)newSheet).eInverseAdd(this, ExcelPackage.SHEET__COLUMNS, Sheet.class, msgs);
			msgs = basicSetSheet(newSheet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.COLUMN__SHEET, newSheet, newSheet));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.COLUMN__SHEET:
				// Called when the sheet's columns list adds this column; the column first leaves
				// any old container so it is held by one container only.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSheet((Sheet)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.COLUMN__SHEET:
				// Called when the sheet's columns list removes this column; only the container is
				// cleared, since the list itself is updated by the caller.
				return basicSetSheet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ExcelPackage.COLUMN__SHEET:
				// Asks the current sheet to drop this column from its columns list.
				return eInternalContainer().eInverseRemove(this, ExcelPackage.SHEET__COLUMNS, Sheet.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.COLUMN__COLUMN_INDEX:
				return getColumnIndex();
			case ExcelPackage.COLUMN__WIDTH:
				return getWidth();
			case ExcelPackage.COLUMN__DEFAULT_STYLE:
				if (resolve) return getDefaultStyle();
				return basicGetDefaultStyle();
			case ExcelPackage.COLUMN__CELLS:
				return getCells();
			case ExcelPackage.COLUMN__SHEET:
				return getSheet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.COLUMN__WIDTH:
				// newValue must be a non-null Float; unboxing null throws NullPointerException.
				setWidth((Float)newValue);
				return;
			case ExcelPackage.COLUMN__DEFAULT_STYLE:
				setDefaultStyle((CellStyle)newValue);
				return;
			case ExcelPackage.COLUMN__SHEET:
				setSheet((Sheet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.COLUMN__WIDTH:
				// Resets width to 0.0F; unsetting the sheet removes the column from it.
				setWidth(WIDTH_EDEFAULT);
				return;
			case ExcelPackage.COLUMN__DEFAULT_STYLE:
				setDefaultStyle((CellStyle)null);
				return;
			case ExcelPackage.COLUMN__SHEET:
				setSheet((Sheet)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.COLUMN__COLUMN_INDEX:
				// The derived index counts as set whenever getColumnIndex does not return -1.
				return getColumnIndex() != COLUMN_INDEX_EDEFAULT;
			case ExcelPackage.COLUMN__WIDTH:
				return width != WIDTH_EDEFAULT;
			case ExcelPackage.COLUMN__DEFAULT_STYLE:
				return defaultStyle != null;
			case ExcelPackage.COLUMN__CELLS:
				// Builds the whole cell list only to test whether it is empty.
				return !getCells().isEmpty();
			case ExcelPackage.COLUMN__SHEET:
				return getSheet() != null;
		}
		return super.eIsSet(featureID);
	}

} //ColumnImpl
