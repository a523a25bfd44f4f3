/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * The running applications of the in-memory Rhapsody: at most one is active.
 */
public class RhapsodyAppServer {

	private static RPApplication active;

	private RhapsodyAppServer() {
	}

	/**
	 * The running application, or null when none runs.
	 */
	public static synchronized IRPApplication getActiveRhapsodyApplication() {
		return active;
	}

	/**
	 * Starts a new application, which becomes the active one.
	 */
	public static synchronized IRPApplication createRhapsodyApplication() {
		// This stub only builds an in-memory RPApplication and makes it the active one, whereas
		// the Rhapsody API launches a new Rhapsody instance.
		active = new RPApplication();
		return active;
	}

	/**
	 * The running application: the in-memory Rhapsody runs one at a time, whose id is 1.
	 */
	public static synchronized IRPApplication attachToRhapsodyApplication(int id) {
		if (active == null || id != 1) {
			throw new RhapsodyRuntimeException("No Rhapsody application with id " + id);
		}
		return active;
	}

	/**
	 * Ends the session with the running application: none is active afterwards.
	 */
	public static synchronized void CloseSession() {
		active = null;
	}

	static synchronized void quit(RPApplication application) {
		if (active == application) {
			active = null;
		}
	}
}
