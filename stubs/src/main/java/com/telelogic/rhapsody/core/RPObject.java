/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * The base of the element classes of the in-memory Rhapsody: each member of an element is
 * answered by its {@link RPElement}.
 */
public abstract class RPObject {

	private final RPElement element;

	RPObject(RPElement element) {
		this.element = element;
	}

	RPElement element() {
		return element;
	}

	@Override
	public String toString() {
		return (String) element.call(this, "toString", String.class);
	}
}
