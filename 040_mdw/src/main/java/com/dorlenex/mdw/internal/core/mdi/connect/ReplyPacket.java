/*
 * A packet marked with the reply flag whose header value is the error code of the command it
 * answers.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

/**
 * The reply to a command packet: it has the id of the command, an error code (0 when the command
 * succeeded) and the reply data.
 */
public class ReplyPacket extends Packet {

	private final int errorCode;

	public ReplyPacket(int id, int errorCode, byte[] data) {
		super(id, data);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	@Override
	byte getFlags() {
		return FLAG_REPLY;
	}

	@Override
	int getHeaderValue() {
		return this.errorCode;
	}
}
