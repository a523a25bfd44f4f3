package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Thread created to poll the incoming lines.
 */
class PacketReceiveManager extends PacketManager {

	private final PacketFileReader packetReader;

	private final List<DebugInstructionLine> lines;

	private boolean isStopped;

	/**
	 * packetReader and lines are assigned before the thread starts, so runPackets never sees them
	 * unset.
	 */
	PacketReceiveManager(PacketFileReader packetReader) {
		this.packetReader = packetReader;
		lines = new ArrayList<DebugInstructionLine>();
		initializePartnerThread("dxl debugger: packet receiver");
	}

	@Override
	void stopped() {
		synchronized (lines) {
			/*
			 * To wake up any Thread that waits for the lines.
			 */
			isStopped = true;
			lines.notifyAll();
		}
	}

	@Override
	void runPackets() throws IOException, InterruptedException {
		synchronized (lines) {
			// addAll is true only when readFile returned something, so waiters are woken only for
			// new lines.
			if (lines.addAll(packetReader.readFile())) {
				/*
				 * We have received new lines.
				 */
				lines.notifyAll();
			}
		}
	}

	/**
	 * Waits for a reply of the given type.
	 */
	public DebugInstructionLine getReply(Class<?> type) {
		// 180000 ms is a three-minute wait for replies.
		return getReply(type, 180000L);
	}

	public DebugInstructionLine getCommand(Class<?> type) {
		/*
		 * Wait just a little bit for Commands.
		 */
		return getReply(type, 500L);
	}


	/**
	 * Asks for a given reply.
	 * @param type the type of required reply.
	 * @param timeToWait how long to wait for the reply.
	 * @return the required reply, or null on timeout.
	 */
	private DebugInstructionLine getReply(Class<?> type, long timeToWait) {

		/*
		 * Stays null if no line of the required type is found.
		 */
		DebugInstructionLine line = null;

		long timeBeforeWait;
		long waitedTime;

		long remainingTime = timeToWait;

		synchronized (lines) {
			timeBeforeWait = System.currentTimeMillis();

			while (!isStopped && remainingTime > 0) {

				line = removeLine(type);
				if (line != null) {
					break;
				}

				try {
					// The loop guarantees remainingTime > 0 here, so this is always a timed wait.
					// After an interruption the loop keeps waiting until time runs out.
					waitForPacketAvailable(remainingTime, lines);
				} catch (InterruptedException e) {
					/*
					 * Package DebugInstructionLine was not received. The Client should eventually stop
					 * the debugging session.
					 */
				}
				// The remaining time is measured from the first wait. Early wakeups therefore
				// shorten it and never extend the total beyond timeToWait.
				waitedTime = System.currentTimeMillis() - timeBeforeWait;
				remainingTime = timeToWait - waitedTime;
			}
		}

		// This is the last attempt after a timeout or a stop-triggered wakeup. It may still return
		// null.
		if (line == null) {
			/* Receive thread just finished, or we timed out */
			synchronized (lines) {
				line = removeLine(type);
			}
		}

		return line;

	}

	/**
	 * Takes the oldest queued line of the given type and leaves the others in place. The caller
	 * must hold the lock on lines.
	 */
	private DebugInstructionLine removeLine(Class<?> type) {
		/*
		 * See if we can get something right now:
		 */
		Iterator<DebugInstructionLine> i = lines.iterator();
		while (i.hasNext()) {
			DebugInstructionLine line = i.next();
			if (type.isInstance(line)) {
				i.remove();
				return line;
			}
		}
		return null;
	}

	/**
	 * A value of 0 returns at once, and a negative value waits until notified. The caller must own
	 * the lock's monitor, as Object.wait requires.
	 */
	private void waitForPacketAvailable(long timeToWait, Object lock) throws InterruptedException {
		if (timeToWait == 0) {
			return;
		} else if (timeToWait < 0) {
			lock.wait();
		} else {
			lock.wait(timeToWait);
		}
	}
}
