package com.dorlenex.mdw.metamodel.doors;

/**
 * A representation of the model object '<em><b>Link</b></em>'.
 */
public interface Link extends AttributedElement {

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference.
	 */
	Object getTarget();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Link#getTarget <em>Target</em>}' reference.
	 */
	void setTarget(Object value);

	/**
	 * Returns the value of the '<em><b>Source</b></em>' reference.
	 */
	Object getSource();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Link#getSource <em>Source</em>}' reference.
	 */
	void setSource(Object value);

	/**
	 * Returns the value of the '<em><b>Link Set</b></em>' reference.
	 */
	LinkSet getLinkSet();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.Link#getLinkSet <em>Link Set</em>}' reference.
	 */
	void setLinkSet(LinkSet value);
}
