/*
 * Moves relation-group containers out of specifications to a higher level. accept records each
 * RELATION-GROUP whose path matches SPECIFICATION, SPEC-RELATION-GROUPS, RELATION-GROUP, and
 * deletes a childless RELATION-GROUPS under a SPECIFICATION. run gives each recorded group that
 * lacks a SOURCE-SPECIFICATION one referencing its enclosing specification's identifier. It then
 * reparents each distinct container to the ancestor found by getParent with the listed names.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.util.ArrayList;
import java.util.List;

class RelationGroupRefactoring extends XMLDocumentRefactorBuilder.DocumentRefactoring {

	/**
	 * Kept in traversal order; run reads each group's current parent.
	 */
	private final List<XMLElement> relationGroups = new ArrayList<XMLElement>();

	@Override
	public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
		if (isPath(element, new String[] { "SPECIFICATION", "SPEC-RELATION-GROUPS", "RELATION-GROUP" })) {
			this.relationGroups.add(element);
			
		} else if (element.isLeaf() && isPath(element, new String[] { "SPECIFICATION", "RELATION-GROUPS" })) {
			// drop an empty <RELATION-GROUPS> of a <SPECIFICATION>
			element.getParent().removeElement(element);
			return false;
		}

		return true;
	}

	@Override
	public void run(XMLDocumentRefactorBuilder builder, XMLDocument document) {
		// ensure each relation group has a source specification, then move its <SPEC-RELATION-GROUPS>
		List<XMLElement> relationGroupRefs = new ArrayList<XMLElement>(); // <SPEC-RELATION-GROUPS> elements to move
		for (XMLElement relationGroup : this.relationGroups) {
			XMLElement relationGroups = relationGroup.getParent(); 
			if (isNamed(relationGroups, "SPEC-RELATION-GROUPS")) {
				// A list check instead of a set, so a container holding several groups is moved
				// once and in first-seen order.
				if (!relationGroupRefs.contains(relationGroups)) {
					relationGroupRefs.add(relationGroups);
				}
				XMLElement sourceGroup = relationGroup.getElement("SOURCE-SPECIFICATION"); // keep an existing <SOURCE-SPECIFICATION>
				if (sourceGroup == null) {
					String sourceID = relationGroups.getParent().getElementText("IDENTIFIER");
					// Only a null identifier skips this; an empty one still yields a
					// SPECIFICATION-REF with empty text.
					if (sourceID != null) {
						// no <SOURCE-SPECIFICATION>: reference the enclosing <SPECIFICATION>
						sourceGroup = relationGroup.createElement("SOURCE-SPECIFICATION");
						sourceGroup.createElement("SPECIFICATION-REF").setText(sourceID);
					}
				}
			}
		}
		// move the collected elements under the matching ancestor
		for (XMLElement relationGroupRef : relationGroupRefs) {
			XMLElement rifContent = relationGroupRef.getParent(new String[] { "REQ-IF-CONTENT", "SPECIFICATIONS", "SPECIFICATION" });
			// A container with no matching ancestor stays where it is.
			if (rifContent != null) {
				// Moving happens in a second loop because the first loop reads
				// relationGroups.getParent() to find the enclosing specification, and an earlier
				// move would change that parent.
				relationGroupRef.setParent(rifContent);
			}
		}
	}

}
