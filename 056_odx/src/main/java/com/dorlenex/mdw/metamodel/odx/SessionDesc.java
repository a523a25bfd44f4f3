/*
 * Session description with a partnumber, an unsettable long priority, and Snrefs to a session and
 * a diag comm. It also holds flash class ODXLinks, an OwnIdent and an unsettable Direction. It
 * extends ODXInvariantIdentifiedObject rather than ODXIdentifiedObject, plus ODXAudienceObject.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface SessionDesc extends ODXInvariantIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAudienceObject {

	String getPartnumber();

	void setPartnumber(String value);

	long getPriority();

	void setPriority(long value);

	void unsetPriority();

	boolean isSetPriority();

	Snref getSessionSnref();

	void setSessionSnref(Snref value);

	Snref getDiagCommSnref();

	void setDiagCommSnref(Snref value);

	MDWEList<ODXLink> getFlashClassRefs();

	OwnIdent getOwnIdent();

	void setOwnIdent(OwnIdent value);

	Direction getDirection();

	void setDirection(Direction value);

	void unsetDirection();

	boolean isSetDirection();

}
