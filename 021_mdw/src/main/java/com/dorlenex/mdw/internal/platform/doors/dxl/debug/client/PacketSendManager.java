package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Thread created to send the outgoing lines.
 */
class PacketSendManager extends PacketManager {

	private final List<Packet> outgoingPackets;

	private final PacketFileWriter packetWriter;

	/**
	 * Marks logic that is interested in sending all pending packets in a one shot.
	 */
	private boolean doSend = false;

	PacketSendManager(PacketFileWriter requestor) {
		outgoingPackets = new LinkedList<Packet>();
		this.packetWriter = requestor;
		initializePartnerThread("dxl debugger: packet sender");
	}

	@Override
	void stopped() {
		synchronized (outgoingPackets) {
			/*
			 * To wake up any Thread that waits for the new Packet to
			 * send.
			 */
			outgoingPackets.notifyAll();
		}
	}

	@Override
	void runPackets() throws IOException, InterruptedException {

		/**
		 * List of outgoingPackets that have been removed. This is needed because the
		 * user is free to add Packets to the stack while we are removing old ones from it.
		 */
		LinkedList<Packet> packetsToSend = new LinkedList<Packet>();

		synchronized (outgoingPackets) {
			// Blocks until a packet is queued. The interrupt from stop breaks this wait with
			// InterruptedException.
			while (outgoingPackets.isEmpty() || !doSend) {
				outgoingPackets.wait();
			}
			packetsToSend.addAll(outgoingPackets);
			outgoingPackets.clear();
			doSend = false;
		}

		// Packets are taken only while doSend is set, and the flag is cleared with each batch taken.
		// A later batch needs another doSend call.
		while (!packetsToSend.isEmpty()) {
			Packet packet = packetsToSend.removeFirst();
			packet.send(packetWriter);
		}

		/*
		 * Flush through and flag the debugger server for when all
		 * the lines that could possibly be submitted have been removed from
		 * the List.
		 *
		 * Only send a flush flag for the debugger server to pick up if at least
		 * one line was transferred. Otherwise the debugger server will read it
		 * unnecessarily. This also affects the marker file itself which will
		 * not be written if no line was transferred.
		 */
		
		packetWriter.endWriting();

	}

	/**
	 * Queues a packet, unless a packet of higher priority is already queued.
	 */
	public boolean addPacket(Location location, int kind, String name) {
		// Both the priority check and the removal run under the queue lock, so the sender cannot
		// drain between them.
		synchronized (outgoingPackets) {

			if (isIgnorable(kind)) {
				/*
				 * this packet was not added!
				 */
				return false;
			}

			/*
			 * Because the debugger client only handles one request at a time, drop
			 * enqueued packets of lower priority, as the processing order is undefined:
			 */
			removeLowerPackets(kind);

			outgoingPackets.add(new Packet(kind, location, name));
		}

		return true;
	}

	private boolean isIgnorable(int kind) {
		for (Packet packet : outgoingPackets) {
			// A new packet is refused when any queued packet outranks it. Equal priorities
			// coexist.
			if (getPriority(packet.getKind()) > getPriority(kind)) {
				return true;
			}
		}
		return false;
	}

	private void removeLowerPackets(int kind) {
		Iterator<Packet> i = outgoingPackets.iterator();
		while (i.hasNext()) {
			Packet packet = i.next();
			// For example, a queued STACK_FRAME (priority 0) is dropped when RESUME (priority 1)
			// arrives. A STACK_FRAME arriving after a queued RESUME is refused instead.
			if (getPriority(packet.getKind()) < getPriority(kind)) {
				i.remove();
			}
		}
	}

	private int getPriority(int kind) {

		switch (kind) {

		// The frame, variable and expression requests sent by VirtualMachine give way to
		// every other kind.
		case Packet.STACK_FRAME:
		case Packet.VARIABLE:
		case Packet.EVALUATE:
			return 0;
		}
		return 1;
	}

	public void doSend() {
		synchronized (outgoingPackets) {
			// An empty queue leaves the flag unset, so the sender is never woken with nothing to
			// send.
			if (!outgoingPackets.isEmpty()) {
				doSend = true;
				/*
				 * Wake up the sender thread if it's not running:
				 */
				outgoingPackets.notifyAll();
			}
		}
	}
}
