/*
 * Declares a spreadsheet row that holds cells, a height and its sheet, with helpers to add a cell
 * from a string, cells from a string array, or blank cells.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Row extends MDWEObject, EModelElement {
    int getRowIndex();

    MDWEList<Cell> getCells();

    Sheet getSheet();

    void setSheet(Sheet value);

    float getHeight();

    void setHeight(float value);

    Cell addCell(String value);

    Cell[] addCells(String[] values);

    Cell[] addBlankCells(int cols);
}
