package com.dorlenex.mdw.metamodel.doors;

/**
 * A representation of the model object '<em><b>Item</b></em>'.
 */
public interface Item extends NamedElement {

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Item#getDescription <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 */
	AggregatedElement getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Item#getOwner <em>Owner</em>}' container reference.
	 */
	void setOwner(AggregatedElement value);

	/**
	 * Returns the value of the '<em><b>Qualified Name</b></em>' attribute.
	 */
	String getQualifiedName();

	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 */
	String getUniqueID();
}
