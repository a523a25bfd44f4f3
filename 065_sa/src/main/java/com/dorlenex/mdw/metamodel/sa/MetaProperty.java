package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Property descriptors.
 */
public interface MetaProperty extends EncyclopediaElement {

	/**
	 * Alternate long prompt describing the property.
	 */
	String getMetaPrpAltLabelLong();

	/**
	 * Alternate long prompt describing the property.
	 */
	void setMetaPrpAltLabelLong(String value);

	/**
	 * Alternate short prompt describing the property.
	 */
	String getMetaPrpAltLabelShort();

	/**
	 * Alternate short prompt describing the property.
	 */
	void setMetaPrpAltLabelShort(String value);

	/**
	 * Default value.
	 */
	String getMetaPrpDefault();

	/**
	 * Default value.
	 */
	void setMetaPrpDefault(String value);

	/**
	 * Edit rules.
	 */
	String getMetaPrpEditFlags();

	/**
	 * Edit rules.
	 */
	void setMetaPrpEditFlags(String value);

	/**
	 * Maximum edit length allowed for this property.
	 */
	String getMetaPrpEditLength();

	/**
	 * Maximum edit length allowed for this property.
	 */
	void setMetaPrpEditLength(String value);

	/**
	 * Edit type Character, Alphabetic or Numeric.
	 */
	String getMetaPrpEditType();

	/**
	 * Edit type Character, Alphabetic or Numeric.
	 */
	void setMetaPrpEditType(String value);

	/**
	 * Edit type number.
	 */
	String getMetaPrpEditTypeNum();

	/**
	 * Edit type number.
	 */
	void setMetaPrpEditTypeNum(String value);

	/**
	 * Help text description of the property.
	 */
	String getMetaPrpHelp();

	/**
	 * Help text description of the property.
	 */
	void setMetaPrpHelp(String value);

	/**
	 * AD property help identifier.
	 */
	String getMetaPrpHelpId();

	/**
	 * AD property help identifier.
	 */
	void setMetaPrpHelpId(String value);

	/**
	 * Key.
	 */
	String getMetaPrpKey();

	/**
	 * Key.
	 */
	void setMetaPrpKey(String value);

	/**
	 * Displayed long prompt describing the property.
	 */
	String getMetaPrpLabel();

	/**
	 * Displayed long prompt describing the property.
	 */
	void setMetaPrpLabel(String value);

	/**
	 * Is the name of the property being described.
	 */
	String getMetaPrpName();

	/**
	 * Is the name of the property being described.
	 */
	void setMetaPrpName(String value);

	/**
	 * Combination of SHOW, HELP and RANGE flags.
	 */
	String getMetaPrpOfFlags();

	/**
	 * Combination of SHOW, HELP and RANGE flags.
	 */
	void setMetaPrpOfFlags(String value);

	/**
	 * Is the lowest major type number if all besides it are seen as incompatible
	 */
	String getMetaPrpOfMajorType();

	/**
	 * Is the lowest major type number if all besides it are seen as incompatible
	 */
	void setMetaPrpOfMajorType(String value);

	/**
	 * Major type name.
	 */
	String getMetaPrpOfMajorTypeName();

	/**
	 * Major type name.
	 */
	void setMetaPrpOfMajorTypeName(String value);

	/**
	 * Is the lowest minor type number if all besides it are seen as incompatible
	 */
	String getMetaPrpOfMinorType();

	/**
	 * Is the lowest minor type number if all besides it are seen as incompatible
	 */
	void setMetaPrpOfMinorType(String value);

	/**
	 * Minor type name.
	 */
	String getMetaPrpOfMinorTypeName();

	/**
	 * Minor type name.
	 */
	void setMetaPrpOfMinorTypeName(String value);

	/**
	 * Relationship type.
	 */
	String getMetaPrpOfRelateType();

	/**
	 * Relationship type.
	 */
	void setMetaPrpOfRelateType(String value);

	/**
	 * Maximum value allowed for this property.
	 */
	String getMetaPrpRangeMax();

	/**
	 * Maximum value allowed for this property.
	 */
	void setMetaPrpRangeMax(String value);

	/**
	 * Minimum value allowed for this property.
	 */
	String getMetaPrpRangeMin();

	/**
	 * Minimum value allowed for this property.
	 */
	void setMetaPrpRangeMin(String value);

	/**
	 * Required flag - controls what properties are considered valid.
	 */
	String getMetaPrpRequired();

	/**
	 * Required flag - controls what properties are considered valid.
	 */
	void setMetaPrpRequired(String value);

	/**
	 * Other properties.
	 */
	MDWEList<MetaKeyedBy> getMetaKeyedBy();

	/**
	 * Properties which are instances of this meta property.
	 */
	MDWEList<Property> getInstances();

	/**
	 * Metaitem which contains this property in its set.
	 */
	MetaItem getInheritedFrom();

	/**
	 * Metaitem which contains this property in its set.
	 */
	void setInheritedFrom(MetaItem value);

	/**
	 * Inherited property.
	 */
	MetaProperty getInheritedFromProperty();

	/**
	 * Pick list controlling the values this property may take, holding a column name and its
	 * values.
	 */
	MetaList getMetaList();

	/**
	 * Replaces the pick list that controls the values allowed for this property.
	 */
	void setMetaList(MetaList value);

}
