/*
 * Wraps a connected socket as a connection: reads come from its input stream, and each packet is
 * written whole to its output stream.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Two-way channel over a connected socket; packets follow each other on its streams.
 */
public class SocketConnection extends Connection {

	private final Socket socket;
	private final InputStream input;
	private final OutputStream output;

	public SocketConnection(Socket socket) throws IOException {
		this.socket = socket;
		// Both streams are fetched once here, and openInputStream hands out the same input stream
		// for every packet.
		this.input = socket.getInputStream();
		this.output = socket.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		this.socket.close();
	}

	@Override
	public boolean isClosed() {
		return this.socket.isClosed();
	}

	@Override
	InputStream openInputStream() throws IOException {
		return this.input;
	}

	@Override
	void closeInputStream(InputStream stream) throws IOException {
		// the socket stream stays open for the next packet
	}

	@Override
	void writePacket(byte[] packet, int length) throws IOException {
		this.output.write(packet, 0, length);
		// Flushing sends each packet at once instead of leaving it in a buffer.
		this.output.flush();
	}
}
