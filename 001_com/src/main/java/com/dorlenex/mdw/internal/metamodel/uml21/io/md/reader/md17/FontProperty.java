/*
 * Holds a font name, size and style for a graph element and passes them to
 * DiagramProperties.createFont. The defaults are Arial, 11 and 0, and size and style are set from
 * text and rounded to int. "size" and "style" are claimed as XMI values and "fontName" through
 * isValue.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.io.md.DiagramProperties;

class FontProperty extends GraphicalProperty {

	private String fontName;
	private int size;
	private int style;

	public String getFontName() {
		return this.fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getSize() {
		return this.size;
	}

	public void setSize(String size) {
		// Parsed as a float and rounded, so "11.6" gives 12; non-numeric text throws
		// NumberFormatException.
		this.size = Math.round(Float.parseFloat((size)));
	}

	public int getStyle() {
		return this.style;
	}

	public void setStyle(String style) {
		// Uses the same rounding as size, and the result is stored with no range check.
		this.style = Math.round(Float.parseFloat((style)));
	}

	FontProperty(GraphElement umlGraphElement, String propertyID, String fontName, int size, int style) {
		super(umlGraphElement, propertyID);
		this.fontName = fontName;
		this.size = size;
		this.style = style;
	}

	FontProperty(GraphElement umlGraphElement) {
		super(umlGraphElement);
		this.fontName = "Arial";
		this.size = 11;
		this.style = 0;
	}

	@Override
	DiagramProperty createDiagramProperty() {
		return DiagramProperties.createFont(getUmlGraphElement(), getPropertyID(), getFontName(), getSize(), getStyle());
	}

	@Override
	boolean isXmiValue(String name) {
		if (name.equals("size") || name.equals("style")) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		return false;
	}

	@Override
	boolean isValue(String name) {
		return "fontName".equals(name); //$NON-NLS-1$
	}
}
