package com.dorlenex.mdw.corext.mdi;

/**
 * Queue of the events sent by the virtual machine.
 */
public interface EventQueue {

	/**
	 * Waits until an event is available.
	 */
	Event remove() throws InterruptedException;

	/**
	 * Waits at most timeout milliseconds; returns <code>null</code> when no event came.
	 */
	Event remove(int timeout) throws InterruptedException;
}
