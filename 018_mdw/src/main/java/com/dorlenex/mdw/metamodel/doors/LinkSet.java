package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Link Set</b></em>'.
 */
public interface LinkSet extends NamedElement {

	/**
	 * Returns the value of the '<em><b>Links</b></em>' one to many composition reference list.
	 */
	MDWEList<Link> getLinks();

	/**
	 * Returns the value of the '<em><b>Source Module</b></em>' reference.
	 */
	FormalModule getSourceModule();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.LinkSet#getSourceModule <em>Source Module</em>}' reference.
	 */
	void setSourceModule(FormalModule value);

	/**
	 * Returns the value of the '<em><b>Target Module</b></em>' reference.
	 */
	FormalModule getTargetModule();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.LinkSet#getTargetModule <em>Target Module</em>}' reference.
	 */
	void setTargetModule(FormalModule value);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' container reference.
	 */
	LinkModule getOwner();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.LinkSet#getOwner <em>Owner</em>}' container reference.
	 */
	void setOwner(LinkModule value);
}
