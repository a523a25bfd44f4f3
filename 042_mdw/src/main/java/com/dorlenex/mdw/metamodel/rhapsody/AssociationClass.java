package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface AssociationClass extends Class {
	/**
	 * @model
	 */
	boolean isClass();

	/**
	 * @model
	 */
	void setIsClass(boolean value);

	/**
	 * @model
	 */
	Relation getEnd1();

	/**
	 * @model
	 */
	void setEnd1(Relation value);

	/**
	 * @model
	 */
	Relation getEnd2();

	/**
	 * @model
	 */
	void setEnd2(Relation value);

} // AssociationClass
