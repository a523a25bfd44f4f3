/*
 * Base for wrappers that hold an id string, set once at construction.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

class RHPIdentifiedElement {

	private final String id;

	RHPIdentifiedElement(String id) {
		this.id = id;
	}

	String getId() {
		return id;
	}

	
}
