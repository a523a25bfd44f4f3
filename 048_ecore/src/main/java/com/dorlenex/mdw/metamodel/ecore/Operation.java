package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Represents an operation of a class.
 */
public interface Operation extends TypedElement {

	/**
	 * Returns the class which contains this operation
	 */
	Class getContainingClass();

	/**
	 * Sets the class which contains this operation
	 */
	void setContainingClass(Class value);

	/**
	 * Returns the parameters of this operation
	 */
	MDWEList<Parameter> getParameters();

	/**
	 * Returns the exceptions that can be raised by this operation.
	 */
	MDWEList<Classifier> getExceptions();

}
