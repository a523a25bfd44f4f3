package com.dorlenex.mdw.metamodel.sa;

/**
 * Relations contain information about the relation, as defined by the property
 * PRP-OF-RELATE-TYPE.
 */
public interface Relation extends EncyclopediaElement {

	/**
	 * The related entity name and Object ID of the major type.
	 */
	IdentifiableElement getRelTypeElement();

	/**
	 * The related entity name and Object ID of the major type.
	 */
	void setRelTypeElement(IdentifiableElement value);

	/**
	 * Entity to which that this relationship is attached.
	 */
	IdentifiableElement getOwner();

	/**
	 * Entity to which that this relationship is attached.
	 */
	void setOwner(IdentifiableElement value);

	/**
	 * The name of the relation.
	 */
	String getRelTypeName();

	/**
	 * The name of the relation.
	 */
	void setRelTypeName(String value);

	/**
	 * The relation type.
	 */
	String getRelTypeNum();

	/**
	 * The relation type.
	 */
	void setRelTypeNum(String value);

}
