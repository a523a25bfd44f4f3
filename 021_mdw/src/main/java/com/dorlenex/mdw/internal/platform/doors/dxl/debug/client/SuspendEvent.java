/*
 * Event carrying the frames of a StackState, sharing that state's list rather than copying it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.util.List;

public class SuspendEvent implements Event {

	private final List<DebugFrame> frames;

	SuspendEvent(StackState state) {
		this.frames = state.getFrames();
	}

	public List<DebugFrame> getFrames() {
		return this.frames;
	}

}
