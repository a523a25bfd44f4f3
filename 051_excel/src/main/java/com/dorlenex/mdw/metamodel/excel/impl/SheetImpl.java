package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Sheet</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getRows <em>Rows</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getMergedRegions <em>Merged Regions</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getDefaultRowHeight <em>Default Row Height</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getDefaultColumnWidth <em>Default Column Width</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.SheetImpl#getWorkbook <em>Workbook</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SheetImpl extends DefaultMDWEObject implements Sheet {
	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRows()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Row> rows;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMergedRegions() <em>Merged Regions</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergedRegions()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<CellRegion> mergedRegions;

	/**
	 * The default value of the '{@link #getDefaultRowHeight() <em>Default Row Height</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultRowHeight()
	 * @generated
	 * @ordered
	 */
	protected static final float DEFAULT_ROW_HEIGHT_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getDefaultRowHeight() <em>Default Row Height</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultRowHeight()
	 * @generated
	 * @ordered
	 */
	protected float defaultRowHeight = DEFAULT_ROW_HEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultColumnWidth() <em>Default Column Width</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultColumnWidth()
	 * @generated
	 * @ordered
	 */
	protected static final float DEFAULT_COLUMN_WIDTH_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getDefaultColumnWidth() <em>Default Column Width</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultColumnWidth()
	 * @generated
	 * @ordered
	 */
	protected float defaultColumnWidth = DEFAULT_COLUMN_WIDTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Column> columns;

	protected SheetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.SHEET;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Row> getRows() {
		if (rows == null) {
			rows = (MDWEList<Row>) new MDWEObjectContainmentWithInverseEList<Row>(Row.class, this, ExcelPackage.SHEET__ROWS, ExcelPackage.ROW__SHEET);
		}
		return rows;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.SHEET__NAME, oldName, name));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<CellRegion> getMergedRegions() {
		if (mergedRegions == null) {
			mergedRegions = (MDWEList<CellRegion>) new MDWEObjectContainmentEList<CellRegion>(CellRegion.class, this, ExcelPackage.SHEET__MERGED_REGIONS);
		}
		return mergedRegions;
	}

	public float getDefaultRowHeight() {
		return defaultRowHeight;
	}

	public void setDefaultRowHeight(float newDefaultRowHeight) {
		float oldDefaultRowHeight = defaultRowHeight;
		defaultRowHeight = newDefaultRowHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT, oldDefaultRowHeight, defaultRowHeight));
	}

	public float getDefaultColumnWidth() {
		return defaultColumnWidth;
	}

	public void setDefaultColumnWidth(float newDefaultColumnWidth) {
		float oldDefaultColumnWidth = defaultColumnWidth;
		defaultColumnWidth = newDefaultColumnWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH, oldDefaultColumnWidth, defaultColumnWidth));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Column> getColumns() {
		if (columns == null) {
			columns = (MDWEList<Column>) new MDWEObjectContainmentWithInverseEList<Column>(Column.class, this, ExcelPackage.SHEET__COLUMNS, ExcelPackage.COLUMN__SHEET);
		}
		return columns;
	}

	public Workbook getWorkbook() {
		if (eContainerFeatureID() != ExcelPackage.SHEET__WORKBOOK) return null;
		return (Workbook)eInternalContainer();
	}

	public NotificationChain basicSetWorkbook(Workbook newWorkbook, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkbook, ExcelPackage.SHEET__WORKBOOK, msgs);
		return msgs;
	}

	public void setWorkbook(Workbook newWorkbook) {
		if (newWorkbook != eInternalContainer() || (eContainerFeatureID() != ExcelPackage.SHEET__WORKBOOK && newWorkbook != null)) {
			if (EcoreUtil.isAncestor(this, newWorkbook))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkbook != null)
				msgs = ((InternalEObject)newWorkbook).eInverseAdd(this, ExcelPackage.WORKBOOK__SHEETS, Workbook.class, msgs);
			msgs = basicSetWorkbook(newWorkbook, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.SHEET__WORKBOOK, newWorkbook, newWorkbook));
	}

	/**
	 * Adds columns until there are as many as cells in the widest row.
	 */
	public void addColumns() {
		int columnCount = 0;
		for (Row row : getRows()) {
			columnCount = Math.max(columnCount, row.getCells().size());
		}

		int remaining = columnCount - getColumns().size();
		for (; remaining > 0; remaining--) {
			Column column = (Column) eModel().create(ExcelPackage.eINSTANCE.getColumn());
			getColumns().add(column);
		}
	}

	public CellRegion addMergedRegion(int firstRow, int lastRow, int firstColumn, int lastColumn) {
		CellRegion region = (CellRegion) eModel().create(ExcelPackage.eINSTANCE.getCellRegion());
		region.setFirstRow(firstRow);
		region.setLastRow(lastRow);
		region.setFirstColumn(firstColumn);
		region.setLastColumn(lastColumn);
		getMergedRegions().add(region);
		return region;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRows()).basicAdd(otherEnd, msgs);
			case ExcelPackage.SHEET__COLUMNS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getColumns()).basicAdd(otherEnd, msgs);
			case ExcelPackage.SHEET__WORKBOOK:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkbook((Workbook)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
			case ExcelPackage.SHEET__MERGED_REGIONS:
				return ((InternalEList<?>)getMergedRegions()).basicRemove(otherEnd, msgs);
			case ExcelPackage.SHEET__COLUMNS:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
			case ExcelPackage.SHEET__WORKBOOK:
				return basicSetWorkbook(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ExcelPackage.SHEET__WORKBOOK:
				return eInternalContainer().eInverseRemove(this, ExcelPackage.WORKBOOK__SHEETS, Workbook.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				return getRows();
			case ExcelPackage.SHEET__NAME:
				return getName();
			case ExcelPackage.SHEET__MERGED_REGIONS:
				return getMergedRegions();
			case ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT:
				return getDefaultRowHeight();
			case ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH:
				return getDefaultColumnWidth();
			case ExcelPackage.SHEET__COLUMNS:
				return getColumns();
			case ExcelPackage.SHEET__WORKBOOK:
				return getWorkbook();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				getRows().clear();
				getRows().addAll((Collection<? extends Row>)newValue);
				return;
			case ExcelPackage.SHEET__NAME:
				setName((String)newValue);
				return;
			case ExcelPackage.SHEET__MERGED_REGIONS:
				getMergedRegions().clear();
				getMergedRegions().addAll((Collection<? extends CellRegion>)newValue);
				return;
			case ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT:
				setDefaultRowHeight((Float)newValue);
				return;
			case ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH:
				setDefaultColumnWidth((Float)newValue);
				return;
			case ExcelPackage.SHEET__COLUMNS:
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>)newValue);
				return;
			case ExcelPackage.SHEET__WORKBOOK:
				setWorkbook((Workbook)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				getRows().clear();
				return;
			case ExcelPackage.SHEET__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ExcelPackage.SHEET__MERGED_REGIONS:
				getMergedRegions().clear();
				return;
			case ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT:
				setDefaultRowHeight(DEFAULT_ROW_HEIGHT_EDEFAULT);
				return;
			case ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH:
				setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH_EDEFAULT);
				return;
			case ExcelPackage.SHEET__COLUMNS:
				getColumns().clear();
				return;
			case ExcelPackage.SHEET__WORKBOOK:
				setWorkbook((Workbook)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.SHEET__ROWS:
				return rows != null && !rows.isEmpty();
			case ExcelPackage.SHEET__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ExcelPackage.SHEET__MERGED_REGIONS:
				return mergedRegions != null && !mergedRegions.isEmpty();
			case ExcelPackage.SHEET__DEFAULT_ROW_HEIGHT:
				return defaultRowHeight != DEFAULT_ROW_HEIGHT_EDEFAULT;
			case ExcelPackage.SHEET__DEFAULT_COLUMN_WIDTH:
				return defaultColumnWidth != DEFAULT_COLUMN_WIDTH_EDEFAULT;
			case ExcelPackage.SHEET__COLUMNS:
				return columns != null && !columns.isEmpty();
			case ExcelPackage.SHEET__WORKBOOK:
				return getWorkbook() != null;
		}
		return super.eIsSet(featureID);
	}

	public Row addRow() {
		Row row = (Row) eModel().create(ExcelPackage.eINSTANCE.getRow());
		row.setSheet(this);
		return row;
	}
} //SheetImpl
