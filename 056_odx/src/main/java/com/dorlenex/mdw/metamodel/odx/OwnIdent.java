/*
 * Identified, long-named object that holds one IdentValue, replaced as a whole through its setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface OwnIdent extends ODXIdentifiedObject, ODXLongNamedObject {
	
	IdentValue getIdentValue();
	
	void setIdentValue(IdentValue value);
}
