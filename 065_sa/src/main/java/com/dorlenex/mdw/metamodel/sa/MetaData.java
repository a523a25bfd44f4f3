package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Metadata definitions.
 */
public interface MetaData extends EncyclopediaElement {

	/**
	 * Metaclass definitions.
	 */
	MDWEList<MetaClass> getMetaClasses();

	/**
	 * Metalist definitions.
	 */
	MDWEList<MetaList> getMetaLists();

}
