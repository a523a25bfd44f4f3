package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.metamodel.sa.shapes.Point;

/**
 * Graphic symbol position.
 */
public interface Location extends EncyclopediaElement {

	/**
	 * Symbol location left-most point.
	 */
	String getLocX();

	/**
	 * Symbol location left-most point.
	 */
	void setLocX(String value);

	/**
	 * Symbol location top-most point.
	 */
	String getLocY();

	/**
	 * Symbol location top-most point.
	 */
	void setLocY(String value);

	/**
	 * Location type.
	 */
	String getLocType();

	/**
	 * Location type.
	 */
	void setLocType(String value);

	/**
	 * Same position as getLocX() and getLocY(), typed as a shapes Point rather than as strings.
	 */
	Point getPoint();

}
