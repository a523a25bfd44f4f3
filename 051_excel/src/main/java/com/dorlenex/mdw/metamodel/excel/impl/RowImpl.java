/*
 * Models one row of a sheet. The row owns its cells through a lazily created containment list,
 * lives in a sheet through the ROW__SHEET container link, and stores only its height, since the
 * index is computed from its position. setSheet, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together so that both ends of the row–sheet link stay in
 * step. The addCell helpers create cells through the model and append them, and the reflective
 * switches route feature IDs to these accessors.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Row</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.RowImpl#getRowIndex <em>Row Index</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.RowImpl#getCells <em>Cells</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.RowImpl#getSheet <em>Sheet</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.RowImpl#getHeight <em>Height</em>}</li>
 * </ul>
 */
public class RowImpl extends DefaultMDWEObject implements Row {
	/**
	 * The default value of the '{@link #getRowIndex() <em>Row Index</em>}' attribute.
	 * @see #getRowIndex()
	 */
	protected static final int ROW_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getCells() <em>Cells</em>}' containment reference list.
	 * @see #getCells()
	 */
	protected MDWEList<Cell> cells;

	/**
	 * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected static final float HEIGHT_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected float height = HEIGHT_EDEFAULT;

	protected RowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.ROW;
	}

	/**
	 * Derived from position: the index of this row in the rows of its sheet, or -1 when the row
	 * is in no sheet.
	 */
	public int getRowIndex() {
		// The index is recomputed on every call with a linear indexOf, so adding or removing
		// earlier rows shifts it; for example, the third row of a sheet yields 2.
		Sheet sheet = getSheet();
		if (sheet != null) {
			return sheet.getRows().indexOf(this);
		}
		return ROW_INDEX_EDEFAULT;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Cell> getCells() {
		if (cells == null) {
			// The list is created on first access, and eIsSet relies on this by checking for null
			// before emptiness; ROW__CELLS names this side of the link and CELL__ROW names the
			// cell side.
			cells = (MDWEList<Cell>) new MDWEObjectContainmentWithInverseEList<Cell>(Cell.class, this, ExcelPackage.ROW__CELLS, ExcelPackage.CELL__ROW);
		}
		return cells;
	}

	public Sheet getSheet() {
		// A row held by any other containment feature is reported as having no sheet, because only
		// a ROW__SHEET container counts.
		if (eContainerFeatureID() != ExcelPackage.ROW__SHEET) return null;
		return (Sheet)eInternalContainer();
	}

	public NotificationChain basicSetSheet(Sheet newSheet, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSheet, ExcelPackage.ROW__SHEET, msgs);
		return msgs;
	}

	public void setSheet(Sheet newSheet) {
		// Real work happens when the sheet changes, or when the row sits in another containment
		// feature and a sheet is given; otherwise only a touch notification with identical old and
		// new values is sent.
		if (newSheet != eInternalContainer() || (eContainerFeatureID() != ExcelPackage.ROW__SHEET && newSheet != null)) {
			// Rejects a sheet that lies inside this row's own containment tree, which would make
			// containment cyclic.
			if (EcoreUtil.isAncestor(this, newSheet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The row leaves its old container first, then the new sheet adds it to its rows, then
			// the container is recorded; all notifications collect in msgs and are dispatched
			// together.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSheet != null)
				msgs = ((InternalEObject)newSheet).eInverseAdd(this, ExcelPackage.SHEET__ROWS, Sheet.class, msgs);
			msgs = basicSetSheet(newSheet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.ROW__SHEET, newSheet, newSheet));
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float newHeight) {
		float oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.ROW__HEIGHT, oldHeight, height));
	}

	/**
	 * Adds a new cell at the end of this row. A null value leaves the cell empty.
	 * @param value value of the cell
	 * @return created cell
	 */
	public Cell addCell(String value) {
		// The cell is created through eModel() from the Cell EClass, and its value is set before
		// the cell is appended.
		Cell cell = (Cell) eModel().create(ExcelPackage.eINSTANCE.getCell());
		if (value != null) {
			cell.setValue(value);
		}
		getCells().add(cell);
		return cell;
	}

	/**
	 * Adds a new cell at the end of this row for each value, in order.
	 * @param values values of the cells
	 * @return created cells
	 */
	public Cell[] addCells(String[] values) {
		// A null array throws NullPointerException, while null entries give empty cells; for
		// example, values ["a", null] add two cells, and the second has no value.
		Cell[] result = new Cell[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = addCell(values[i]);
		}
		return result;
	}

	/**
	 * Adds empty cells at the end of this row.
	 * @param cols number of cells to add
	 * @return created cells
	 */
	public Cell[] addBlankCells(int cols) {
		// A negative count throws NegativeArraySizeException, and zero adds nothing and returns an
		// empty array.
		Cell[] result = new Cell[cols];
		for (int i = 0; i < result.length; i++) {
			result[i] = addCell(null);
		}
		return result;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.ROW__CELLS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCells()).basicAdd(otherEnd, msgs);
			case ExcelPackage.ROW__SHEET:
				// Reached when a sheet's rows list adds this row; the row first leaves any
				// previous container, so it is never held in two places.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSheet((Sheet)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.ROW__CELLS:
				return ((InternalEList<?>)getCells()).basicRemove(otherEnd, msgs);
			case ExcelPackage.ROW__SHEET:
				return basicSetSheet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ExcelPackage.ROW__SHEET:
				// Asks the sheet to drop this row from its rows list, which mirrors the path taken
				// by eInverseAdd.
				return eInternalContainer().eInverseRemove(this, ExcelPackage.SHEET__ROWS, Sheet.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.ROW__ROW_INDEX:
				return getRowIndex();
			case ExcelPackage.ROW__CELLS:
				return getCells();
			case ExcelPackage.ROW__SHEET:
				return getSheet();
			case ExcelPackage.ROW__HEIGHT:
				return getHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.ROW__CELLS:
				// Replaces the whole list: the old cells are removed before the new collection is
				// added in its order.
				getCells().clear();
				getCells().addAll((Collection<? extends Cell>)newValue);
				return;
			case ExcelPackage.ROW__SHEET:
				setSheet((Sheet)newValue);
				return;
			case ExcelPackage.ROW__HEIGHT:
				// Unboxing makes a null value throw NullPointerException.
				setHeight((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.ROW__CELLS:
				getCells().clear();
				return;
			case ExcelPackage.ROW__SHEET:
				setSheet((Sheet)null);
				return;
			case ExcelPackage.ROW__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.ROW__ROW_INDEX:
				// True whenever the row is in a sheet, since indexOf then returns at least 0.
				return getRowIndex() != ROW_INDEX_EDEFAULT;
			case ExcelPackage.ROW__CELLS:
				// Reads the field instead of calling getCells(), so that asking does not create
				// the list.
				return cells != null && !cells.isEmpty();
			case ExcelPackage.ROW__SHEET:
				return getSheet() != null;
			case ExcelPackage.ROW__HEIGHT:
				return height != HEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //RowImpl
