/*
 * Maps the five graphical property kinds to the element class names that identify them. Each kind
 * has a string test, and isDiagramProperty is true when a name matches any of them. Matching uses
 * equals, so it is exact and case-sensitive.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

public enum DiagramPropertyKind {
	FONT_PROPERTY("FontProperty"), CHOICE_PROPERTY("ChoiceProperty"), COLOR_PROPERTY("ColorProperty"), BOOLEAN_PROPERTY("BooleanProperty"), NUMBER_PROPERTY("NumberProperty"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private String elementClass;

	DiagramPropertyKind(String elementClass) {
		this.elementClass = elementClass;

	}

	public String getElementClass() {
		return this.elementClass;
	}

	public static boolean isFontProperty(String elementClass) {
		return elementClass.equals(FONT_PROPERTY.getElementClass());
	}

	public static boolean isChoiceProperty(String elementClass) {
		return elementClass.equals(CHOICE_PROPERTY.getElementClass());
	}

	public static boolean isColorProperty(String elementClass) {
		return elementClass.equals(COLOR_PROPERTY.getElementClass());
	}

	public static boolean isBooleanProperty(String elementClass) {
		return elementClass.equals(BOOLEAN_PROPERTY.getElementClass());
	}

	public static boolean isNumberProperty(String elementClass) {
		return elementClass.equals(NUMBER_PROPERTY.getElementClass());
	}

	/**
	 * Kinds are tested in the order color, boolean, choice, font, number, and the first match
	 * returns true. A null name throws NullPointerException in the first test because equals is
	 * called on the argument.
	 */
	public static boolean isDiagramProperty(String elementClass) {
		if (isColorProperty(elementClass) || isBooleanProperty(elementClass) || isChoiceProperty(elementClass) || isFontProperty(elementClass) || isNumberProperty(elementClass))
			return true;
		return false;
	}
}
