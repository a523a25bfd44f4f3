/*
 * Base for start and end events that holds the element's tag. Only classes in this package can
 * construct one.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

/**
 * Start or end of an element.
 */
public abstract class ElementEvent implements Event {

	private final XMLTag tag;

	ElementEvent(XMLTag tag) {
		this.tag = tag;
	}

	public XMLTag getTag() {
		return this.tag;
	}
}
