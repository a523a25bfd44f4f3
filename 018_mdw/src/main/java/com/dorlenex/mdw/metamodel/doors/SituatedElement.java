package com.dorlenex.mdw.metamodel.doors;

/**
 * A representation of the model object '<em><b>Situated Element</b></em>'.
 */
public interface SituatedElement extends DoorsElement {

	/**
	 * Returns the value of the '<em><b>URL</b></em>' attribute.
	 */
	String getURL();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.SituatedElement#getURL <em>URL</em>}' attribute.
	 */
	void setURL(String value);
}
