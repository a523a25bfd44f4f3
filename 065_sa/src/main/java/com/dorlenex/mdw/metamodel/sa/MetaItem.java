package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Meta element definitions.
 */
public interface MetaItem extends EncyclopediaElement {

	/**
	 * Metaitem name.
	 */
	String getMetaItemName();

	/**
	 * Metaitem name.
	 */
	void setMetaItemName(String value);

	/**
	 * Metaitem type = E, F or B, delineates these items in the display for
	 */
	String getMetaItemType();

	/**
	 * Metaitem type = E, F or B, delineates these items in the display for
	 */
	void setMetaItemType(String value);

	/**
	 * Properties which can be assigned to this metaclass.
	 */
	MDWEList<MetaProperty> getMetaProperties();

	/**
	 * Definitions which are instances of this meta item.
	 */
	MDWEList<Definition> getInstances();

	/**
	 * Direct super type.
	 */
	MetaItem getSuperType();

	/**
	 * Direct super type.
	 */
	void setSuperType(MetaItem value);

	/**
	 * Direct sub-types.
	 */
	MDWEList<MetaItem> getSubTypes();

	/**
	 * Get all super-types.
	 */
	MDWEList<MetaItem> getAllSuperTypes();

	/**
	 * Get all sub-types.
	 */
	MDWEList<MetaItem> getAllSubTypes();

}
