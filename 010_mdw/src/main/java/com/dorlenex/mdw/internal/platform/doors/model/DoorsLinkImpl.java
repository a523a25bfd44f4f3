/*
 * Holds one end of a DOORS link as seen from an object: the target's ID, the direction and a
 * suspect flag. The source object is set after construction, once the owning object is known, and
 * only the source and the suspect flag can change later.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;

import org.eclipse.core.runtime.PlatformObject;

class DoorsLinkImpl extends PlatformObject implements DoorsLink {

	private DoorsObject source;
	private final DoorsObjectID targetId;
	private final DoorsLinkDirection direction;
	private boolean isSuspect;

	/**
	 * The source stays null until setSource is called, as the serializer's handler does when
	 * attaching buffered links.
	 */
	DoorsLinkImpl(DoorsObjectID targetId, DoorsLinkDirection direction, boolean isSuspect) {
		this.targetId = targetId;
		this.direction = direction;
		this.isSuspect = isSuspect;
	}

	void setSource(DoorsObject source) {
		this.source = source;
	}

	@Override
	public DoorsObject getSource() {
		return source;
	}

	@Override
	public DoorsObjectID getTargetId() {
		return targetId;
	}

	@Override
	public DoorsLinkDirection getDirection() {
		return direction;
	}

	@Override
	public boolean isSuspect() {
		return isSuspect;
	}

	/**
	 * Package-private, so only code in this package can change a link's suspicion.
	 */
	void setSuspect(boolean isSuspect) {
		this.isSuspect = isSuspect;
	}
}
