/*
 * Keeps a first-in first-out queue of outgoing packets: sendPacket adds to it from any thread and
 * wakes the sender thread, which takes the first packet and writes it to the connection.
 * Disconnecting wakes the sender so that its loop can end.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Loop thread that writes the queued packets to the connection, in the order they were sent.
 */
public class PacketSendManager extends PacketManager {

	private final LinkedList<Packet> outgoingPackets;

	public PacketSendManager(Connection connection) {
		super(connection);
		this.outgoingPackets = new LinkedList<>();
		// Started only after the queue exists, because the new thread reads it at once.
		initializePartnerThread("mdw debugger: packet sender"); //$NON-NLS-1$
	}

	/**
	 * Queues the packet and returns at once.
	 * 
	 * @throws com.dorlenex.mdw.corext.mdi.VMDisconnectedException if the connection is closed
	 */
	public void sendPacket(Packet packet) {
		checkDisconnected();
		synchronized (this.outgoingPackets) {
			this.outgoingPackets.add(packet);
			this.outgoingPackets.notifyAll();
		}
	}

	@Override
	void disconnected() {
		synchronized (this.outgoingPackets) {
			this.outgoingPackets.notifyAll();
		}
	}

	@Override
	void runPackets() throws IOException, InterruptedException {
		Packet packet;
		synchronized (this.outgoingPackets) {
			while (this.outgoingPackets.isEmpty() && !isDisconnected()) {
				this.outgoingPackets.wait();
			}
			if (isDisconnected()) {
				return;
			}
			// Removed under the lock, but converted and written after the lock is released, so
			// callers of sendPacket do not wait for the write.
			packet = this.outgoingPackets.removeFirst();
		}
		byte[] bytes = packet.toByteArray();
		getConnection().writePacket(bytes, bytes.length);
	}
}
