/*
 * Described object that wraps one Xdoc through a getter and setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface RelatedDoc extends ODXDescribedObject {
	
	Xdoc getXdoc();

	void setXdoc(Xdoc value);
}
