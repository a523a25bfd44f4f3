/*
 * Holds the fixed identity of a referenced design element: an ID, a name and a parameter count.
 * All three are set once at construction and returned unchanged, and subclasses add the
 * element-specific behaviour.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ElementReference;

/**
 * Implementation of reference to design elements. 
 */
abstract class ElementReferenceImpl implements ElementReference, IdentifiedElement {
	
	private final String ID;
	private final String name;
	private final int parameterCount;
	
	ElementReferenceImpl(String ID, String name, int parameterCount) {
		this.ID = ID;
		this.name = name;
		this.parameterCount= parameterCount;
	}
	
	@Override
	public String getID() {
		return ID;
	}
	
	@Override
	public String getName() {
		return name;
	}

	public int getParameterCount() {
		return parameterCount;
	}
}
