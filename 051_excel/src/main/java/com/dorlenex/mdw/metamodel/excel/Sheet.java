/*
 * Declares a worksheet in the model that owns rows, columns and merged cell regions. It has a
 * name, a default row height and a default column width, and it belongs to a workbook.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Sheet extends MDWEObject, EModelElement {
    MDWEList<Row> getRows();

    String getName();

    void setName(String value);

    MDWEList<CellRegion> getMergedRegions();

    float getDefaultRowHeight();

    void setDefaultRowHeight(float value);

    float getDefaultColumnWidth();

    void setDefaultColumnWidth(float value);

    MDWEList<Column> getColumns();

    Workbook getWorkbook();

    void setWorkbook(Workbook value);

    void addColumns();

    /**
     * Takes the row and column bounds as from/to pairs and returns a CellRegion.
     */
    CellRegion addMergedRegion(int fromRow, int toRow, int fromColumn, int toColumn);

    Row addRow();
}
