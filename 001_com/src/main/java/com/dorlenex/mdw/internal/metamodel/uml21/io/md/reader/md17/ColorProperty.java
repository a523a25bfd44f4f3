/*
 * Holds a color property as raw text and hands it unchanged to DiagramProperties.createColor.
 * Without an explicit value it starts from DEFAULT_VALUE. Only "value" is claimed as an XMI value,
 * and isValue accepts no name.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.io.md.DiagramProperties;

class ColorProperty extends GraphicalProperty {

	/** Default value for color property */
	private static final String DEFAULT_VALUE = "-1728053249"; //$NON-NLS-1$

	/**
	 * Color value
	 */

	private String colorValue;

	public String getColorValue() {
		return this.colorValue;
	}

	/**
	 * The text is stored without parsing, so any string, numeric or not, reaches createColor as
	 * given.
	 */
	public void setColorValue(String colorValue) {
		this.colorValue = colorValue;
	}

	ColorProperty(GraphElement umlGraphElement, String propertyID, String colorValue) {
		super(umlGraphElement, propertyID);
		this.colorValue = colorValue;
	}

	public ColorProperty(GraphElement umlGraphElement) {
		super(umlGraphElement);
		this.colorValue = DEFAULT_VALUE;
	}

	@Override
	DiagramProperty createDiagramProperty() {
		return DiagramProperties.createColor(getUmlGraphElement(), getPropertyID(), getColorValue());
	}

	@Override
	boolean isXmiValue(String name) {
		if (name.equals("value")) //$NON-NLS-1$
			return true;
		return false;
	}

	@Override
	boolean isValue(String name) {
		return false;
	}

}
