/*
 * Tracks licence sessions by the time each was last seen and drops sessions idle longer than the
 * timeout; every method synchronizes on the instance.
 */
package com.dorlenex.mdw.corext.security;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The licence sessions of a server: a session that is not seen again within the timeout ends.
 */
public class SessionManager {

	private final Map<Object, Long> lastAccess = new HashMap<Object, Long>();
	/**
	 * No time difference can exceed Long.MAX_VALUE, so sessions never expire until a smaller
	 * timeout is set.
	 */
	private long timeout = Long.MAX_VALUE;

	public synchronized void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	/**
	 * Starts the session, or renews it when it is already known.
	 */
	public synchronized void addSession(Object sessionID) {
		long now = System.currentTimeMillis();
		// Expired sessions are purged only here, when a session is added. With a 60000 ms timeout,
		// a session last seen 60001 ms ago is removed, while one seen exactly 60000 ms ago stays.
		for (Iterator<Long> it = lastAccess.values().iterator(); it.hasNext();) {
			if (now - it.next().longValue() > timeout) {
				it.remove();
			}
		}
		lastAccess.put(sessionID, Long.valueOf(now));
	}

}
