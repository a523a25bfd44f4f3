/*
 * Declares the formatting a cell style holds: alignment, background color, indentation, lock flag,
 * rotation, text wrapping, font, data format, and a border type and border color for each of the
 * four sides. Each property is a getter and setter pair.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Specifies various formatting options for a cell, such as background color, font, borders, alignment...
 * 
 */
public interface CellStyle extends MDWEObject, EModelElement {

	HorizontalAlignment getHorizontal();

	void setHorizontal(HorizontalAlignment value);

	VerticalAlignment getVertical();

	void setVertical(VerticalAlignment value);

	Color getBackground();

	void setBackground(Color value);

	int getIndentation();

	void setIndentation(int value);

	boolean isLocked();

	void setLocked(boolean value);

	int getRotation();

	void setRotation(int value);

	boolean isWrapText();

	void setWrapText(boolean value);

	Font getFont();

	void setFont(Font value);

	String getDataFormat();

	void setDataFormat(String value);

	/**
	 * Each side takes its own BorderType, set apart from that side's Color further down; the
	 * declarations do not follow one side order.
	 */
	BorderType getTopBorder();

	void setTopBorder(BorderType value);

	BorderType getBottomBorder();

	void setBottomBorder(BorderType value);

	Color getRightColor();

	void setRightColor(Color value);

	Color getLeftColor();

	void setLeftColor(Color value);

	Color getBottomColor();

	void setBottomColor(Color value);

	Color getTopColor();

	void setTopColor(Color value);

	BorderType getRightBorder();

	void setRightBorder(BorderType value);

	BorderType getLeftBorder();

	void setLeftBorder(BorderType value);

}
