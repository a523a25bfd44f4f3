package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.RichText;

/**
 * A representation of the model object '<em><b>Instantiated Attribute</b></em>'.
 */
public interface InstantiatedAttribute extends DoorsElement {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	RichText getValue();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute#getValue <em>Value</em>}' attribute.
	 */
	void setValue(RichText value);

	/**
	 * Returns the value of the '<em><b>Instantiates</b></em>' reference.
	 */
	Attribute getInstantiates();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute#getInstantiates <em>Instantiates</em>}' reference.
	 */
	void setInstantiates(Attribute value);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' reference.
	 */
	AttributedElement getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute#getOwner <em>Owner</em>}' reference.
	 */
	void setOwner(AttributedElement value);
}
