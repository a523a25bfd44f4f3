/*
 * Serves one suspended stack frame to the debugger side. The frame's provider is asked for its
 * location and variables through requestor callbacks, and the frame is written to a stream as its
 * id followed by its location. The location is fetched once and then cached. Variables are
 * requested anew into the caller's list on each call, and all of them are built on the same shared
 * variable table.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.corext.lang.mdi.LocationRequestor;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.corext.lang.mdi.VariableRequestor;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataOutputStream;
import java.util.List;

/**
 * A frame of the suspended evaluation. Its location and variables come from the provider that the
 * language pushed for the frame.
 */
class StackFrameImpl extends VariableContainerImpl implements StackFrame {

	/**
	 * Returned by getLocation(StackFrameProvider) whenever the provider reports nothing, so
	 * callers of getLocation never receive null.
	 */
	private static final Location UNKNOWN_LOCATION = new Location("", "", "", -1, -1, -1);

	private final VariableTable table;
	private final int id;
	private final StackFrameProvider provider;
	private Location location;

	StackFrameImpl(VariableTable table, int id, StackFrameProvider provider) {
		this.table = table;
		this.id = id;
		this.provider = provider;
	}

	int getId() {
		return this.id;
	}

	@Override
	public Location getLocation() {
		// Filled on the first call and reused afterwards, including when it is UNKNOWN_LOCATION,
		// so the provider is asked for its location at most once per frame.
		if (this.location == null) {
			this.location = getLocation(this.provider);
		}
		return this.location;
	}

	/**
	 * Asks the provider for its location; a provider that gives none has an unknown location.
	 */
	static Location getLocation(StackFrameProvider provider) {
		// A one-slot array lets the anonymous requestor hand the location back; if the provider
		// reports several, the last one wins.
		final Location[] result = new Location[1];
		provider.accept(new LocationRequestor() {
			public void acceptLocation(Location location) {
				result[0] = location;
			}
		});
		return result[0] != null ? result[0] : UNKNOWN_LOCATION;
	}

	@Override
	void requestVariables(final List<VariableImpl> result) {
		this.provider.accept(new VariableRequestor() {
			public void acceptVariable(String name, String typeName, int visibility, Object value) {
				// Each variable is built on this frame's table, the same one getVariableTable
				// returns, with the visibility passed as the provider gave it.
				result.add(new VariableImpl(table, name, typeName, visibility, value));
			}
		});
	}

	@Override
	VariableTable getVariableTable() {
		return this.table;
	}

	/**
	 * Writes the id, then the location.
	 */
	void write(DataOutputStream stream) {
		// Because getLocation is lazy, writing may be what triggers the first query to the
		// provider.
		MDIUtils.write(stream, this.id);
		MDIUtils.write(stream, getLocation());
	}
}
