package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Fields with a string, number or date value.
 */
public interface Property extends EncyclopediaElement {

	/**
	 * Property name.
	 */
	String getPrpName();

	/**
	 * Property name.
	 */
	void setPrpName(String value);

	/**
	 * PropertY value.
	 */
	String getPrpValue();

	/**
	 * PropertY value.
	 */
	void setPrpValue(String value);

	/**
	 * Edit type Character, Alphabetic or Numeric.
	 */
	String getPrpEditType();

	/**
	 * Edit type Character, Alphabetic or Numeric.
	 */
	void setPrpEditType(String value);

	/**
	 * Maximum edit length allowed for this property.
	 */
	String getPrpLength();

	/**
	 * Maximum edit length allowed for this property.
	 */
	void setPrpLength(String value);

	/**
	 * Edit minor type that this property edits into.
	 */
	String getPrpEditDefMinorType();

	/**
	 * Edit minor type that this property edits into.
	 */
	void setPrpEditDefMinorType(String value);

	/**
	 * Edit major type that this property edits into.
	 */
	String getPrpEditDefMajorType();

	/**
	 * Edit major type that this property edits into.
	 */
	void setPrpEditDefMajorType(String value);

	/**
	 * Entity identifier of object.
	 */
	IdentifiableElement getOwner();

	/**
	 * Entity identifier of object.
	 */
	void setOwner(IdentifiableElement value);

	/**
	 * Entities having a property with this value.
	 */
	MDWEList<IdentifiableElement> getLinks();

	/**
	 * Meta instance this property is an instance of.
	 */
	MetaProperty getMetaProperty();

	/**
	 * Meta instance this property is an instance of.
	 */
	void setMetaProperty(MetaProperty value);

	/**
	 * Checks if this property is an instance (directly or indirectly) of the given metaproperty.
	 */
	boolean isInstanceOf(MetaProperty metaProperty);

}
