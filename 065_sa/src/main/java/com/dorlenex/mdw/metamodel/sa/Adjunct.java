package com.dorlenex.mdw.metamodel.sa;

/**
 * Adjunct values for a definition or symbol.
 */
public interface Adjunct extends EncyclopediaElement {

	/**
	 * Adjunct number.
	 */
	String getAdjNum();

	/**
	 * Adjunct number.
	 */
	void setAdjNum(String value);

	/**
	 * Left location of the adjunct relative to parent box.
	 */
	String getAdjLocX();

	/**
	 * Left location of the adjunct relative to parent box.
	 */
	void setAdjLocX(String value);

	/**
	 * Top location of the adjunct.
	 */
	String getAdjLocY();

	/**
	 * Top location of the adjunct.
	 */
	void setAdjLocY(String value);

	/**
	 * Right size of the adjunct.
	 */
	String getAdjSizeX();

	/**
	 * Right size of the adjunct.
	 */
	void setAdjSizeX(String value);

	/**
	 * Bottom size of the adjunct.
	 */
	String getAdjSizeY();

	/**
	 * Bottom size of the adjunct.
	 */
	void setAdjSizeY(String value);

}
