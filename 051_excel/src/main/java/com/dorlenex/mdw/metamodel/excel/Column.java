/*
 * Declares a sheet column with a width, a default cell style, the cells it holds and the sheet it
 * belongs to.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Represents a column of cells of a sheet.
 * 
 */
public interface Column extends MDWEObject, EModelElement {

	/**
	 * The column index has no setter, unlike the width, default style and sheet.
	 */
	int getColumnIndex();

	float getWidth();

	void setWidth(float value);

	CellStyle getDefaultStyle();

	void setDefaultStyle(CellStyle value);

	MDWEList<Cell> getCells();

	Sheet getSheet();

	void setSheet(Sheet value);
}
