/*
 * Invariant-identified, long-named, extensible parameter base that adds one semantic string; the
 * factory has no createParam.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Param extends ODXInvariantIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject {
	
	String getSemantic();
	
	void setSemantic(String value);
}
