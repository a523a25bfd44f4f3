package com.dorlenex.mdw.internal.core.mdi.client;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.internal.core.mdi.connect.CommandPacket;
import com.dorlenex.mdw.internal.core.mdi.connect.ReplyPacket;

/**
 * Base for objects bound to one VirtualMachineImpl, which sends their commands and receives the
 * replies.
 */
abstract class Mirror {

	private final VirtualMachineImpl vm;

	Mirror(VirtualMachineImpl vm) {
		this.vm = vm;
	}

	VirtualMachineImpl getVirtualMachine() {
		return this.vm;
	}

	final ReplyPacket requestVM(int command) {
		return requestVM(command, null);
	}

	/**
	 * Sends the packet, then blocks for the reply to that same packet; data may be null, as
	 * requestVM(int) passes.
	 */
	final ReplyPacket requestVM(int command, byte[] data) {
		// send command
		CommandPacket commandPacket = new CommandPacket(command, data);
		this.getVirtualMachine().getPacketSendManager().sendPacket(commandPacket);

		// wait for a reply
		return this.getVirtualMachine().getPacketReceiveManager().getReply(commandPacket);
	}

	/**
	 * Default reply error handler.
	 * @throws VMException if the error code is not zero
	 * 
	 * @param reply the reply to check
	 */
	protected void defaultReplyErrorHandler(ReplyPacket reply) {
		// Any non-zero error code throws; callers that want a specific message test their known
		// codes before calling this.
		switch (reply.getErrorCode()) {
		case 0:
			break;
		default:
			throw new VMException("Debugger failed with error " + reply.getErrorCode());
		}
	}
}
