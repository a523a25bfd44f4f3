package com.dorlenex.mdw.metamodel.doors;

/**
 * A representation of the model object '<em><b>Named Element</b></em>'.
 */
public interface NamedElement extends DoorsElement {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.NamedElement#getName <em>Name</em>}' attribute.
	 */
	void setName(String value);
}
