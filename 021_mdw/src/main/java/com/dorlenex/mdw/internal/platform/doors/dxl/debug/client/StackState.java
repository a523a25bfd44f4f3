/*
 * Collects, in arrival order, the frames that StackStateHandler builds from one stack message.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.util.ArrayList;
import java.util.List;

public class StackState implements DebugInstructionLine, Event {

	private final List<DebugFrame> frames = new ArrayList<DebugFrame>();

	void addFrame(int index, String name, String fileName, int lineNumber) {
		DebugFrame debugFrame = new DebugFrame(index, name, fileName, lineNumber);
		frames.add(debugFrame);
	}

	/**
	 * Returns the live list, which SuspendEvent keeps as its own.
	 */
	public List<DebugFrame> getFrames() {
		return frames;
	}
}
