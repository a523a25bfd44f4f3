package com.dorlenex.mdw.internal.core.mdi.connect;

/**
 * The owner of a connection, asked for the settings of its packet managers.
 */
public interface ConnectionAdapter {

	/**
	 * Milliseconds a request waits for its reply.
	 */
	int getRequestTimeout();
}
