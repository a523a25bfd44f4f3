/*
 * Model type with an ordered list of rows, BorderKind values for the inside horizontal and
 * vertical borders, and the left cell margin as an int.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * A table: its rows, inside borders and left cell margin.
 */
public interface Table extends MDWEObject {
	MDWEList<TableRow> getRows();

	BorderKind getInsideHBorderType();

	void setInsideHBorderType(BorderKind value);

	BorderKind getInsideVBorderType();

	void setInsideVBorderType(BorderKind value);

	int getCellMarginLeft();

	void setCellMarginLeft(int value);

}
