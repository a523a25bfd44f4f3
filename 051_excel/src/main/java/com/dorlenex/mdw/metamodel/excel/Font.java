/*
 * Defines a font model object with paired getters and setters for its name, italic, bold and
 * strikeout flags, float height, enumerated underline, character set and type offset, and a
 * reference to a Color.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Font extends MDWEObject, EModelElement {
	String getName();

	void setName(String value);

	boolean isItalic();

	void setItalic(boolean value);

	boolean isBold();

	void setBold(boolean value);

	boolean isStrikeout();

	void setStrikeout(boolean value);

	FontUnderline getUnderline();

	void setUnderline(FontUnderline value);

	Color getColor();

	void setColor(Color value);

	FontCharSet getCharSet();

	void setCharSet(FontCharSet value);

	float getHeight();

	void setHeight(float value);

	TypeOffset getTypeOffset();

	void setTypeOffset(TypeOffset value);
}
