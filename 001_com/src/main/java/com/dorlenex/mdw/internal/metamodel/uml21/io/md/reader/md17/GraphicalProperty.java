package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Holds one parsed diagram property until createDiagramProperty builds the model node for the
 * owning element.
 */
abstract class GraphicalProperty extends EObjectImpl {
	/**
	 * Graphical element that owns this property.
	 */
	private final GraphElement umlGraphElement;

	/**
	 * Property ID.
	 */
	private String propertyID;

	public String getPropertyID() {
		return this.propertyID;
	}

	public GraphElement getUmlGraphElement() {
		return this.umlGraphElement;
	}

	public void setPropertyID(String propertyID) {
		this.propertyID = propertyID;
	}

	GraphicalProperty(GraphElement umlGraphElement, String propertyID) {
		super();
		this.umlGraphElement = umlGraphElement;
		this.propertyID = propertyID;
	}

	GraphicalProperty(GraphElement umlGraphElement) {
		super();
		this.umlGraphElement = umlGraphElement;
		// The ID is empty rather than null until setPropertyID is called.
		this.propertyID = "";
	}

	/**
	 * Create and return the diagram property node.
	 * 
	 * @return a new diagram property node.
	 */
	abstract DiagramProperty createDiagramProperty();

	/**
	 * Indicates if the specified attribute is a value of this property.
	 * 
	 * @param name
	 *            an attribute name
	 * @return true if the attribute is a value, false otherwise
	 */
	abstract boolean isXmiValue(String name);

	/**
	 * Indicates if the attribute holds the plain value of this property, as distinct from XMI
	 * values; some kinds match no attribute.
	 */
	abstract boolean isValue(String name);
}
