package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Contains the edit type and pick list that controls the possible data values
 * for this list.
 */
public interface MetaList extends EncyclopediaElement {

	/**
	 * Column name.
	 */
	String getName();

	/**
	 * Column name.
	 */
	void setName(String value);

	/**
	 * Column values.
	 */
	MDWEList<String> getValues();

}
