/*
 * Holds the text, class name and image of a debug property value. toString adds the enclosing
 * character around the text when one is set. The text-only and class-name constructors pass (char)
 * 0, which means no enclosing character. A class name marks the value as belonging to the debugged
 * run and enables the text dialog.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.internal.platform.rdt.ui.views.properties.TextPropertyValue;

import org.eclipse.swt.graphics.Image;

/**
 * A value shown in the properties of a debug node: its text, the class of the value (when it is a
 * value of the debugged run) and an image. A String value is shown between double quotes, a
 * Character between single quotes. A value of a known class can be opened in a text dialog.
 */
class PropertyValue implements TextPropertyValue {

	private final String text;
	private final char enclosingChar;
	private final String className;
	private final Image image;

	PropertyValue(String text, Image image) {
		// (char) 0 marks the absence of an enclosing character, which toString checks for.
		this(text, (char) 0, null, image);
	}

	PropertyValue(String text, String className, Image image) {
		this(text, (char) 0, className, image);
	}

	PropertyValue(String text, char enclosingChar, String className, Image image) {
		this.text = text;
		this.enclosingChar = enclosingChar;
		this.className = className;
		this.image = image;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getClassName() {
		return className;
	}

	Image getImage() {
		return image;
	}

	/**
	 * Only a value of the debugged run, which has a class, has a text worth a dialog.
	 */
	boolean isDialogEnabled() {
		return className != null;
	}

	@Override
	public String toString() {
		// The text is wrapped only when both an enclosing character and text are present. For
		// example, text abc with a double quote becomes "abc".
		if (enclosingChar != 0 && text != null) {
			return new StringBuilder().append(enclosingChar).append(text).append(enclosingChar).toString();
		}
		// A null text gives the string "null" rather than an exception.
		return String.valueOf(text);
	}
}
