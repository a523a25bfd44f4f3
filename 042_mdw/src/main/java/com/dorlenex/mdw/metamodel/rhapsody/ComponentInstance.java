package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ComponentInstance extends ModelElement {
	/**
	 * @model
	 */
	Component getComponentType();

	/**
	 * @model
	 */
	void setComponentType(Component value);

	/**
	 * @model
	 */
	Node getNode();

	/**
	 * @model
	 */
	void setNode(Node value);

} // ComponentInstance
