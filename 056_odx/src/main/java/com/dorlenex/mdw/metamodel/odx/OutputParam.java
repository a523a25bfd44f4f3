/*
 * Identified, long-named output parameter with a semantic string and an ODXLink held as its dop
 * base ref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface OutputParam extends ODXIdentifiedObject, ODXLongNamedObject {
	
	ODXLink getDopBaseRef();
	
	void setDopBaseRef(ODXLink value);
	
	String getSemantic();
	
	void setSemantic(String value);
}
