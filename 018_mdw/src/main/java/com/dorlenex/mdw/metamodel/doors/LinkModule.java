package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Link Module</b></em>'.
 */
public interface LinkModule extends Module {

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	LinkKind getType();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.doors.LinkModule#getType <em>Type</em>}' attribute.
	 */
	void setType(LinkKind value);

	/**
	 * Returns the value of the '<em><b>Link Sets</b></em>' one to many composition reference list.
	 */
	MDWEList<LinkSet> getLinkSets();
}
