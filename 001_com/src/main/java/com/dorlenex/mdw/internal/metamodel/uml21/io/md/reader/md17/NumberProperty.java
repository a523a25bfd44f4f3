/*
 * Holds a numeric property as a text value with integer low and high bounds, and passes all three
 * to DiagramProperties.createNumber. The defaults are value "1" within the range 1 to 100. "value"
 * is claimed both as an XMI value and through isValue.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.io.md.DiagramProperties;

class NumberProperty extends GraphicalProperty {
	/**
	 * Minimum value.
	 */
	private int lowRange;
	/**
	 * Maximum value.
	 */
	private int highRange;
	/**
	 * Current value.
	 */
	private String value;

	public int getLowRange() {
		return this.lowRange;
	}

	public void setLowRange(int lowRange) {
		this.lowRange = lowRange;
	}

	public int getHighRange() {
		return this.highRange;
	}

	public void setHighRange(int highRange) {
		this.highRange = highRange;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * The value is stored unparsed and is not checked against lowRange or highRange, so "250" or
	 * "abc" passes to createNumber unchanged.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	NumberProperty(GraphElement umlGraphElement, String propertyID, String value, int lowRange, int highRange) {
		super(umlGraphElement, propertyID);
		this.value = value;
		this.lowRange = lowRange;
		this.highRange = highRange;
	}

	NumberProperty(GraphElement umlGraphElement) {
		super(umlGraphElement);
		this.value = "1";
		this.lowRange = 1;
		this.highRange = 100;
	}

	@Override
	DiagramProperty createDiagramProperty() {
		return DiagramProperties.createNumber(getUmlGraphElement(), getPropertyID(), getValue(), getLowRange(), getHighRange());
	}

	@Override
	boolean isXmiValue(String name) {
		if (name.equals("value")) //$NON-NLS-1$
			return true;
		return false;
	}

	@Override
	boolean isValue(String name) {
		return "value".equals(name); //$NON-NLS-1$
	}

}
