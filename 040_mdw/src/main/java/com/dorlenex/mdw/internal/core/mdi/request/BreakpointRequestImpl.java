/*
 * A breakpoint request whose own data is its location, written by the base class after the kind
 * and the id.
 */
package com.dorlenex.mdw.internal.core.mdi.request;

import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataOutputStream;

/**
 * A breakpoint request; its data is the location.
 */
class BreakpointRequestImpl extends EventRequestImpl {

	private final Location location;

	BreakpointRequestImpl(EventRequestManagerImpl manager, Location location) {
		super(manager);
		this.location = location;
	}

	Location getLocation() {
		return this.location;
	}

	@Override
	byte getKind() {
		return KIND_BREAKPOINT;
	}

	@Override
	void writeData(DataOutputStream stream) {
		// The server reads this location back to place the breakpoint.
		MDIUtils.write(stream, this.location);
	}
}
