/*
 * Event request that queues one step packet on the virtual machine's send manager, choosing the
 * packet kind from the Eclipse DebugEvent step kind.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import org.eclipse.debug.core.DebugEvent;

public class StepRequest extends EventRequest {

	private final int stepKind;

	StepRequest(VirtualMachine vm, int stepKind) {
		super(vm);
		this.stepKind = stepKind;
	}

	/**
	 * Step kind of this request.
	 */
	public int getStepKind() {
		return stepKind;
	}

	/*
	 * Maps the step kind to the matching packet kind.
	 */
	@Override
	void write() {
		// Any other step kind queues nothing. The packet is only queued, and it is written once
		// the send manager's doSend is called.
		switch (stepKind) {
		case DebugEvent.STEP_INTO:
			getVirtualMachine().getPacketSendManager().addPacket(null, Packet.STEP_INTO, null);
			break;
		case DebugEvent.STEP_OVER:
			getVirtualMachine().getPacketSendManager().addPacket(null, Packet.STEP_OVER, null);
			break;
		case DebugEvent.STEP_RETURN:
			getVirtualMachine().getPacketSendManager().addPacket(null, Packet.STEP_RETURN, null);
			break;
		}
	}
}
