package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Attribute extends Variable {
	/**
	 * @model
	 */
	VisibilityKind getVisibility();

	/**
	 * @model
	 */
	void setVisibility(VisibilityKind value);

	/**
	 * @model
	 */
	boolean isStatic();

	/**
	 * @model
	 */
	void setIsStatic(boolean value);

	/**
	 * @model
	 */
	String getMultiplicity();

	/**
	 * @model
	 */
	void setMultiplicity(String value);

	/**
	 * @model
	 */
	boolean isOrdered();

	/**
	 * @model
	 */
	void setIsOrdered(boolean value);

	/**
	 * @model
	 */
	boolean isReference();

	/**
	 * @model
	 */
	void setIsReference(boolean value);

	/**
	 * @model
	 */
	boolean isConstant();

	/**
	 * @model
	 */
	void setIsConstant(boolean value);

} // Attribute
