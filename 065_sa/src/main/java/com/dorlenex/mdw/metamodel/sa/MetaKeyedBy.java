package com.dorlenex.mdw.metamodel.sa;

/**
 * MetaKeyedBy includes information about the source and properties for keys
 * which are sourced by this MetaProperty.
 */
public interface MetaKeyedBy extends EncyclopediaElement {

	/**
	 * MetaProperty name of the source property.
	 */
	String getMetaKeyFromName();

	/**
	 * MetaProperty name of the source property.
	 */
	void setMetaKeyFromName(String value);

	/**
	 * MetaKey identifier of the referencing key.
	 */
	String getMetaKeyKeyedName();

	/**
	 * MetaKey identifier of the referencing key.
	 */
	void setMetaKeyKeyedName(String value);

	/**
	 * Prevents selection of the item from a list in the Property Pick List.
	 */
	String getMetaKeyQualifiable();

	/**
	 * Prevents selection of the item from a list in the Property Pick List.
	 */
	void setMetaKeyQualifiable(String value);

}
