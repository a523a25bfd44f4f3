package com.dorlenex.mdw.metamodel.ecore;

/**
 * Represents a literal defined in an enum
 */
public interface EnumLiteral extends NamedElement {

	/**
	 * Returns the value of this literal
	 */
	int getValue();

	/**
	 * Sets the value of this literal
	 */
	void setValue(int value);

	/**
	 * Returns a string representation of this literal that can be used in code.
	 */
	String getLiteral();

	/**
	 * Sets a string representation of this literal that can be used in code.
	 */
	void setLiteral(String literal);

	/**
	 * Returns the enum which this literal belongs to
	 */
	Enum getEnum();

	/**
	 * Sets the enum which this literal belongs to
	 */
	void setEnum(Enum value);

}
