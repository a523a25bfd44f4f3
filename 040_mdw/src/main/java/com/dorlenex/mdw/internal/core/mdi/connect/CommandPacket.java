/*
 * A non-reply packet: its flags byte is 0 and its header value is the command, so command set 1
 * with command 3 goes on the wire as 0x0103.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

/**
 * A command, sent by the debugger to the virtual machine or, for events, by the virtual machine to
 * the debugger. The command number is the command set in the high byte and the command in the low
 * byte.
 */
public class CommandPacket extends Packet {

	private final int command;

	/**
	 * A new command with a fresh id; data may be <code>null</code>.
	 */
	public CommandPacket(int command, byte[] data) {
		// Each public construction takes the next id from Packet.createID.
		this(createID(), command, data);
	}

	CommandPacket(int id, int command, byte[] data) {
		super(id, data);
		this.command = command;
	}

	public int getCommand() {
		return this.command;
	}

	@Override
	byte getFlags() {
		return 0;
	}

	@Override
	int getHeaderValue() {
		return this.command;
	}
}
