/*
 * A value describes itself by type name and two string forms, and its children are variables.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * The value of a variable. Its children are the variables it holds.
 */
public interface Value extends VariableContainer {

	String getTypeName();

	/**
	 * Short form of the value.
	 */
	String getValueString();

	/**
	 * Detailed form of the value.
	 */
	String getValueDetails();

	/**
	 * Whether the children are indexed, as the elements of a list.
	 */
	boolean isIndexedValue();
}
