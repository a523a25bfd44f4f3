package com.dorlenex.mdw.metamodel.ecore;

/**
 * Adds the name feature. NAME is ID 2 in every subclass.
 */
public interface NamedElement extends ModelElement {

	/**
	 * Returns the name of this element
	 */
	String getName();

	/**
	 * Sets the name of this element
	 */
	void setName(String value);

}
