package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Represents a cell in a row. A cell has a value (see {@link #getValue()} whose
 * kind is given by its {@link CellType}. It also holds style information (see
 * {@link #getStyle()}, and other information such as {@link #getFormula()},
 * {@link #getComment()}, or {@link #getHyperlink()}.
 * 
 */
public interface Cell extends MDWEObject, EModelElement {

	Row getRow();

	void setRow(Row value);

	/**
	 * For STRING cells the value is read here; other types keep theirs in the typed getters named
	 * by CellType.
	 */
	String getValue();

	int getValueError();

	String getValueFormula();

	double getValueDouble();

	int getValueInt();

	boolean getValueBoolean();

	void setValue(String value);

	void setValueString(String value);

	void setValueError(int value);

	void setValueBoolean(boolean value);

	void setValueInt(int value);

	void setValueDouble(double value);

	Comment getComment();

	void setComment(Comment value);

	CellStyle getStyle();

	void setStyle(CellStyle value);

	CellType getType();

	void setType(CellType value);

	/**
	 * Unlike the row, the column has no setter on the cell.
	 */
	Column getColumn();

	String getFormula();

	void setFormula(String value);

	Hyperlink getHyperlink();

	void setHyperlink(Hyperlink value);
}
