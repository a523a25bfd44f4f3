package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

public class StepRequest extends EventRequest {

	private final int stepKind;

	/**
	 * stepKind 1, 2 and 4 map to packets; see write.
	 */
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
		// Step kind 4 maps to packet kind 3, and 1 and 2 pass through unchanged. Any other step
		// kind queues nothing.
		switch (stepKind) {
		case 1:
			getVirtualMachine().getPacketSendManager().addPacket(null, 1, null);
			break;
		case 2:
			getVirtualMachine().getPacketSendManager().addPacket(null, 2, null);
			break;
		case 4:
			getVirtualMachine().getPacketSendManager().addPacket(null, 3, null);
			break;
		}
	}
}
