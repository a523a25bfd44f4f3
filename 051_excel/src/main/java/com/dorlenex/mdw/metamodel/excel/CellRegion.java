/*
 * Declares a region of a sheet, bounded by first and last row and column indexes, each readable
 * and writable.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Defines a region of cells in a sheet.
 * 
 */
public interface CellRegion extends MDWEObject, EModelElement {
	int getFirstRow();

	void setFirstRow(int value);

	int getLastRow();

	void setLastRow(int value);

	int getFirstColumn();

	void setFirstColumn(int value);

	int getLastColumn();

	void setLastColumn(int value);

	/**
	 * Unlike the four bounds, the first cell has no setter.
	 */
	Cell getFirstCell();
}
