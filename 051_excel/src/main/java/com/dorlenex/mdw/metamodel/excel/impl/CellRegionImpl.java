package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Cell Region</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellRegionImpl#getFirstRow <em>First Row</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellRegionImpl#getLastRow <em>Last Row</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellRegionImpl#getFirstColumn <em>First Column</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellRegionImpl#getLastColumn <em>Last Column</em>}</li>
 * </ul>
 *
 */
public class CellRegionImpl extends DefaultMDWEObject implements CellRegion {
   /**
    * The default value of the '{@link #getFirstRow() <em>First Row</em>}' attribute.
    * @see #getFirstRow()
    */
   protected static final int FIRST_ROW_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getFirstRow() <em>First Row</em>}' attribute.
    * @see #getFirstRow()
    */
   protected int firstRow = FIRST_ROW_EDEFAULT;

   /**
    * The default value of the '{@link #getLastRow() <em>Last Row</em>}' attribute.
    * @see #getLastRow()
    */
   protected static final int LAST_ROW_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getLastRow() <em>Last Row</em>}' attribute.
    * @see #getLastRow()
    */
   protected int lastRow = LAST_ROW_EDEFAULT;

   /**
    * The default value of the '{@link #getFirstColumn() <em>First Column</em>}' attribute.
    * @see #getFirstColumn()
    */
   protected static final int FIRST_COLUMN_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getFirstColumn() <em>First Column</em>}' attribute.
    * @see #getFirstColumn()
    */
   protected int firstColumn = FIRST_COLUMN_EDEFAULT;

   /**
    * The default value of the '{@link #getLastColumn() <em>Last Column</em>}' attribute.
    * @see #getLastColumn()
    */
   protected static final int LAST_COLUMN_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getLastColumn() <em>Last Column</em>}' attribute.
    * @see #getLastColumn()
    */
   protected int lastColumn = LAST_COLUMN_EDEFAULT;

   protected CellRegionImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExcelPackage.Literals.CELL_REGION;
   }

   public int getFirstRow() {
      return firstRow;
   }

   /**
    * The value is stored as given. Nothing ties it to lastRow or to the sheet's size, and the
    * other three setters behave the same way.
    */
   public void setFirstRow(int newFirstRow) {
      int oldFirstRow = firstRow;
      firstRow = newFirstRow;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_REGION__FIRST_ROW, oldFirstRow, firstRow));
      }
   }

   public int getLastRow() {
      return lastRow;
   }

   public void setLastRow(int newLastRow) {
      int oldLastRow = lastRow;
      lastRow = newLastRow;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_REGION__LAST_ROW, oldLastRow, lastRow));
      }
   }

   public int getFirstColumn() {
      return firstColumn;
   }

   public void setFirstColumn(int newFirstColumn) {
      int oldFirstColumn = firstColumn;
      firstColumn = newFirstColumn;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_REGION__FIRST_COLUMN, oldFirstColumn, firstColumn));
      }
   }

   public int getLastColumn() {
      return lastColumn;
   }

   public void setLastColumn(int newLastColumn) {
      int oldLastColumn = lastColumn;
      lastColumn = newLastColumn;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_REGION__LAST_COLUMN, oldLastColumn, lastColumn));
      }
   }

   /**
    * The container must be a Sheet. Rows and cells are picked by position in the sheet's row list
    * and the row's cell list, not by any number attribute. Returns null when firstRow or
    * firstColumn is past the end, for example firstRow 3 on a sheet with 2 rows.
    */
   public Cell getFirstCell() {
      Sheet sheet = (Sheet) eContainer();
      if (this.getFirstRow() < sheet.getRows().size()) {
         Row row = sheet.getRows().get(this.getFirstRow());
         if (this.getFirstColumn() < row.getCells().size()) {
            return row.getCells().get(this.getFirstColumn());
         }
      }
      return null;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExcelPackage.CELL_REGION__FIRST_ROW:
            return getFirstRow();
         case ExcelPackage.CELL_REGION__LAST_ROW:
            return getLastRow();
         case ExcelPackage.CELL_REGION__FIRST_COLUMN:
            return getFirstColumn();
         case ExcelPackage.CELL_REGION__LAST_COLUMN:
            return getLastColumn();
         // The first cell is derived, so eSet and eUnset have no case for it; it cannot be stored.
         case ExcelPackage.CELL_REGION__FIRST_CELL:
            return getFirstCell();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case ExcelPackage.CELL_REGION__FIRST_ROW:
            // The Integer is unboxed into the int setter.
            setFirstRow((Integer) newValue);
            return;
         case ExcelPackage.CELL_REGION__LAST_ROW:
            setLastRow((Integer) newValue);
            return;
         case ExcelPackage.CELL_REGION__FIRST_COLUMN:
            setFirstColumn((Integer) newValue);
            return;
         case ExcelPackage.CELL_REGION__LAST_COLUMN:
            setLastColumn((Integer) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case ExcelPackage.CELL_REGION__FIRST_ROW:
            setFirstRow(FIRST_ROW_EDEFAULT);
            return;
         case ExcelPackage.CELL_REGION__LAST_ROW:
            setLastRow(LAST_ROW_EDEFAULT);
            return;
         case ExcelPackage.CELL_REGION__FIRST_COLUMN:
            setFirstColumn(FIRST_COLUMN_EDEFAULT);
            return;
         case ExcelPackage.CELL_REGION__LAST_COLUMN:
            setLastColumn(LAST_COLUMN_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExcelPackage.CELL_REGION__FIRST_ROW:
            // All four bounds default to 0, so a region starting at row 0 or column 0 reports that
            // bound as unset, even when it was set explicitly.
            return firstRow != FIRST_ROW_EDEFAULT;
         case ExcelPackage.CELL_REGION__LAST_ROW:
            return lastRow != LAST_ROW_EDEFAULT;
         case ExcelPackage.CELL_REGION__FIRST_COLUMN:
            return firstColumn != FIRST_COLUMN_EDEFAULT;
         case ExcelPackage.CELL_REGION__LAST_COLUMN:
            return lastColumn != LAST_COLUMN_EDEFAULT;
         case ExcelPackage.CELL_REGION__FIRST_CELL:
            return getFirstCell() != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      // The column comes before the row in each pair. For example, firstColumn 1, firstRow 2,
      // lastColumn 3 and lastRow 4 give "{1:2-3:4}", and a new region gives "{0:0-0:0}".
      return "{" + getFirstColumn() + ":" + getFirstRow() + "-" + getLastColumn() + ":" + getLastRow() + "}";
   }

} // CellRegionImpl
