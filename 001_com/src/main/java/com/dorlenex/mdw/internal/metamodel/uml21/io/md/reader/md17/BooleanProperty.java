/*
 * Holds one boolean diagram property for a graph element and turns it into a DiagramProperty
 * through DiagramProperties.createBoolean. The value starts false unless given, and only the
 * attribute name "value" is claimed, through isXmiValue.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.io.md.DiagramProperties;

class BooleanProperty extends GraphicalProperty {

	private boolean value;

	public boolean isValue() {
		return this.value;
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case, so "yes", "1" or null
	 * all give false rather than an error.
	 */
	public void setValue(String value) {
		this.value = Boolean.parseBoolean(value);
	}

	BooleanProperty(GraphElement umlGraphElement, String propertyID, boolean value) {
		super(umlGraphElement, propertyID);
		this.value = value;
	}

	BooleanProperty(GraphElement umlGraphElement) {
		super(umlGraphElement);
		this.value = false;
	}

	@Override
	DiagramProperty createDiagramProperty() {
		return DiagramProperties.createBoolean(getUmlGraphElement(), getPropertyID(), isValue());
	}

	@Override
	boolean isXmiValue(String name) {
		return "value".equals(name); //$NON-NLS-1$
	}

	@Override
	boolean isValue(String name) {
		return false;
	}

}
