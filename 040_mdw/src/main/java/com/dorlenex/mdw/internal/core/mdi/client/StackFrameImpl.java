/*
 * Mirrors one stack frame of the virtual machine: read decodes the frame id and its Location once.
 * The variable queries pass that id to the shared VariableContainerImpl requests, using command
 * ids specific to frames.
 */
package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StackFrame;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataInputStream;
import java.util.List;

class StackFrameImpl extends VariableContainerImpl implements StackFrame {

	private final Location location;

	private StackFrameImpl(VirtualMachineImpl vm, int id, Location location) {
		super(vm, id);
		this.location = location;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public int getVariableCount() {
		return getVariableCount(4097);
	}

	@Override
	public List<Variable> getVariables() {
		return getVariables(4098);
	}

	@Override
	public List<Variable> getVariables(int offset, int length) {
		return getVariables(4100, offset, length);
	}

	// read

	static StackFrameImpl read(VirtualMachineImpl vm, DataInputStream stream) {
		// Order must match the reply layout: the frame id first, then the location fields.
		int id = MDIUtils.readInt(stream);
		Location location = MDIUtils.readLocation(stream);
		return new StackFrameImpl(vm, id, location);
	}
}
