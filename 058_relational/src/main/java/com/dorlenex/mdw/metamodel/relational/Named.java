/*
 * Base interface that gives every relational element a single name attribute, which can be read
 * and replaced.
 */
package com.dorlenex.mdw.metamodel.relational;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * An element of the relational model that has a name: the base of tables, columns and types.
 */
public interface Named extends MDWEObject {

	/**
	 * @return the name, "" by default
	 */
	String getName();

	void setName(String value);

}
