/*
 * Base of a loop thread over a connection: run calls runPackets again and again until the manager
 * is disconnected or runPackets throws, and then always disconnects. The disconnected flag is read
 * by the loop thread and by outside callers alike; disconnect sets it once and then runs the
 * disconnected hook, which subclasses use to wake a waiting loop.
 */
package com.dorlenex.mdw.internal.core.mdi.connect;

import com.dorlenex.mdw.corext.mdi.VMDisconnectedException;

import java.io.IOException;

/**
 * Base of the packet receiver and sender: a daemon partner thread runs {@link #runPackets()} until
 * the manager is disconnected or the connection fails.
 */
public abstract class PacketManager implements Runnable {

	private final Connection connection;

	/**
	 * Volatile so the loop condition and isDisconnected see a disconnect made on another thread
	 * without taking the lock.
	 */
	private volatile boolean disconnected;

	private Thread partnerThread;

	PacketManager(Connection connection) {
		this.connection = connection;
	}

	Connection getConnection() {
		return this.connection;
	}

	/**
	 * Starts the partner thread; subclasses call it once their fields are set.
	 */
	void initializePartnerThread(String name) {
		this.partnerThread = new Thread(this, name);
		this.partnerThread.setDaemon(true);
		this.partnerThread.start();
	}

	@Override
	public void run() {
		try {
			while (!isDisconnected()) {
				runPackets();
			}
		} catch (IOException e) {
			// the connection is closed or broken
		} catch (InterruptedException e) {
			// stopped
		} finally {
			disconnect();
		}
	}

	/**
	 * Handles one packet.
	 */
	abstract void runPackets() throws IOException, InterruptedException;

	/**
	 * Called once, when the manager gets disconnected.
	 */
	void disconnected() {
		// nothing by default
	}

	public boolean isDisconnected() {
		return this.disconnected;
	}

	public void disconnect() {
		synchronized (this) {
			// Only the first caller gets past this check, so the hook runs once even when two
			// threads disconnect at the same time.
			if (this.disconnected) {
				return;
			}
			this.disconnected = true;
		}
		disconnected();
	}

	/**
	 * @throws VMDisconnectedException if this manager is disconnected
	 */
	void checkDisconnected() {
		if (isDisconnected()) {
			throw new VMDisconnectedException();
		}
	}
}
