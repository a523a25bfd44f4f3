/*
 * Diag coded type that adds one ODXLink, held as its length key ref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ParamLengthInfoType extends DiagCodedType {
	
	ODXLink getLengthKeyRef();
	
	void setLengthKeyRef(ODXLink value);
}
