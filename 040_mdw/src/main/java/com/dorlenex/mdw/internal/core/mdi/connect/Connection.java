/*
 * Reads one packet per openInputStream/closeInputStream pair and closes the stream in a finally,
 * so it is closed even on error. Packets are written whole through writePacket.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Two-way channel carrying whole packets. The first int of a packet is its total length.
 */
public abstract class Connection {

	public abstract void close() throws IOException;

	public abstract boolean isClosed();

	/**
	 * Returns the stream holding the next packet, waiting until one is there.
	 */
	abstract InputStream openInputStream() throws IOException;

	/**
	 * Called once the packet has been read from the stream given by openInputStream.
	 */
	abstract void closeInputStream(InputStream stream) throws IOException;

	abstract void writePacket(byte[] packet, int length) throws IOException;

	/**
	 * Reads the next whole packet, header included.
	 */
	byte[] readPacket() throws IOException {
		InputStream stream = openInputStream();
		try {
			DataInputStream in = new DataInputStream(stream);
			// The length counts the whole packet, header included.
			int length = in.readInt();
			// Anything shorter than the 11-byte header is rejected before any allocation.
			if (length < Packet.HEADER_LENGTH) {
				throw new IOException("Invalid packet length: " + length);
			}
			byte[] packet = new byte[length];
			// readInt consumed the length, so it is written back big-endian: length 11 gives 0, 0,
			// 0, 11, and Packet.build can then read the array as a whole packet.
			packet[0] = (byte) (length >>> 24);
			packet[1] = (byte) (length >>> 16);
			packet[2] = (byte) (length >>> 8);
			packet[3] = (byte) length;
			in.readFully(packet, 4, length - 4);
			return packet;
		} finally {
			closeInputStream(stream);
		}
	}
}
