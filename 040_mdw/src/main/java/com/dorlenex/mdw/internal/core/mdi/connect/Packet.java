/*
 * Holds the id and data shared by command and reply packets; subclasses give only the flags and
 * the header value. toByteArray writes the header and then the data, and build reads such bytes
 * back, choosing the subclass from the reply flag. Null data is stored as an empty array.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet of the MDI protocol. On the wire it is a header of 11 bytes followed by the data:
 * total length (int), id (int), flags (byte), then the command (command packets) or the error
 * code (reply packets) as a short.
 */
public abstract class Packet {

	/**
	 * 4 bytes for the length, 4 for the id, 1 for the flags and 2 for the command or error code.
	 */
	static final int HEADER_LENGTH = 11;

	static final byte FLAG_REPLY = (byte) 0x80;

	private static final byte[] NO_DATA = new byte[0];

	/**
	 * Shared by all packets; read and changed only under the class lock in createID.
	 */
	private static int nextID = 0;

	private final int id;

	private final byte[] data;

	Packet(int id, byte[] data) {
		this.id = id;
		this.data = data != null ? data : NO_DATA;
	}

	static synchronized int createID() {
		// Ids run from 1 to Integer.MAX_VALUE and then start again at 1, so createID never gives 0
		// or a negative id.
		if (nextID == Integer.MAX_VALUE) {
			nextID = 0;
		}
		return ++nextID;
	}

	public final int getID() {
		return this.id;
	}

	public final byte[] getData() {
		return this.data;
	}

	/**
	 * Returns a new stream on the data of this packet.
	 */
	public final DataInputStream getDataStream() {
		return new DataInputStream(new ByteArrayInputStream(this.data));
	}

	abstract byte getFlags();

	/**
	 * The command of a command packet, or the error code of a reply packet.
	 */
	abstract int getHeaderValue();

	/**
	 * Returns the whole packet, header included.
	 */
	public final byte[] toByteArray() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(HEADER_LENGTH + this.data.length);
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// A packet with 5 data bytes starts with the length 16.
			out.writeInt(HEADER_LENGTH + this.data.length);
			out.writeInt(this.id);
			out.writeByte(getFlags());
			out.writeShort(getHeaderValue());
			out.write(this.data);
		} catch (IOException e) {
			// cannot happen on a byte array
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Reads a whole packet, as written by {@link #toByteArray()}.
	 */
	public static Packet build(byte[] bytes) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		int length = in.readInt();
		// The length may not exceed the bytes given; any bytes past it are ignored.
		if (length < HEADER_LENGTH || length > bytes.length) {
			throw new IOException("Invalid packet length: " + length);
		}
		int id = in.readInt();
		byte flags = in.readByte();
		// Read unsigned, so the value is 0 to 65535 even when writeShort stored a value above
		// 32767.
		int headerValue = in.readUnsignedShort();
		byte[] data = new byte[length - HEADER_LENGTH];
		in.readFully(data);
		if ((flags & FLAG_REPLY) != 0) {
			return new ReplyPacket(id, headerValue, data);
		} else {
			return new CommandPacket(id, headerValue, data);
		}
	}
}
