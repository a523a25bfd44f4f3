/*
 * Identified, long-named element holding PDU protocol type and physical link type strings and an
 * ODXLink list of comparam subset refs.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ProtStack extends ODXIdentifiedObject, ODXLongNamedObject {
	
	String getPduProtocolType();

	void setPduProtocolType(String pduProtocolType);

	String getPhysicalLinkType();

	void setPhysicalLinkType(String physicalLinkType);

	MDWEList<ODXLink> getComparamSubsetRefs();

}
