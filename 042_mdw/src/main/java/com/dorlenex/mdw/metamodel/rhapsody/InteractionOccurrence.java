/*
 * Links to a referenced SequenceDiagram and holds a getter-only list of message points.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface InteractionOccurrence extends ModelElement {
	SequenceDiagram getReferenceSequenceDiagram();
	void setReferenceSequenceDiagram(SequenceDiagram value);
	MDWEList getMessagePoints();
}
