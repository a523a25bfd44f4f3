package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Pointers to metaelements describing diagram elements.
 */
public interface MetaClass extends EncyclopediaElement {

	/**
	 * Metaclass identifier.
	 */
	String getMetaClassName();

	/**
	 * Metaclass identifier.
	 */
	void setMetaClassName(String value);

	/**
	 * Metaclass name.
	 */
	String getMetaClass();

	/**
	 * Metaclass name.
	 */
	void setMetaClass(String value);

	/**
	 * One set of metaelements defining diagram elements.
	 */
	MDWEList<MetaItem> getMetaItems();

}
