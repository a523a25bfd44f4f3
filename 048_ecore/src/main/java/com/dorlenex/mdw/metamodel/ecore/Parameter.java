package com.dorlenex.mdw.metamodel.ecore;

/**
 * A representation of a model object 'Parameter'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.ecore.Parameter#getOperation <em>Operation</em>}</li>
 * </ul>
 * </p>
 */
public interface Parameter extends TypedElement {
	/**
	 * Returns the value of the '<em><b>Operation</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.dorlenex.mdw.metamodel.ecore.Operation#getParameters <em>Parameters</em>}'.
	 */
	Operation getOperation();

	/**
	 * Sets the value of the '{@link com.dorlenex.mdw.metamodel.ecore.Parameter#getOperation <em>Operation</em>}' container reference.
	 */
	void setOperation(Operation value);
}
