/*
 * Identified, long-named, extensible block carrying a logical block index as raw bytes, a flash
 * data link, a target address offset, a type string, and Filter, Segment, OwnIdent and Security
 * lists.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Datablock extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAudienceObject {

	byte[] getLogicalBlockIndex();

	void setLogicalBlockIndex(byte[] newLogicalBlockIndex);

	ODXLink getFlashdataRef();

	void setFlashdataRef(ODXLink newFlashdataRef);

	MDWEList<Filter> getFilters();

	MDWEList<Segment> getSegments();

	TargetAddrOffset getTargetAddrOffset();

	void setTargetAddrOffset(TargetAddrOffset newTargetAddrOffset);

	MDWEList<OwnIdent> getOwnIdents();

	MDWEList<Security> getSecuritys();

	String getType();

	void setType(String newType);

}
