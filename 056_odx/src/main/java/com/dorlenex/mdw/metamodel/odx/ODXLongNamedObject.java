/*
 * Extends a described object with a structured LongName, read and replaced as a whole object.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ODXLongNamedObject extends ODXDescribedObject {
	
	LongName getLongName();
	
	void setLongName(LongName value);
}
