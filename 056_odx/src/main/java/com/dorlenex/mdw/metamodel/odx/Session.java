/*
 * Identified, long-named, extensible element holding ExpectedIdent, Checksum and Security lists
 * plus ODXLink datablock refs.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Session extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject {

	MDWEList<ExpectedIdent> getExpectedIdents();

	MDWEList<Checksum> getChecksums();

	MDWEList<Security> getSecuritys();

	MDWEList<ODXLink> getDatablockRefs();

}
