/*
 * An ODXLink that also records a relation type as a string.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface RelatedDiagCommRef extends ODXLink {
	
	String getRelationType();

	void setRelationType(String value);
}
