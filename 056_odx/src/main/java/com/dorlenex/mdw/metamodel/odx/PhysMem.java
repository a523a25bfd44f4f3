/*
 * Identified, long-named memory description that holds a list of PhysSegment entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface PhysMem extends ODXIdentifiedObject, ODXLongNamedObject {
	
	MDWEList<PhysSegment> getPhysSegments();
}
