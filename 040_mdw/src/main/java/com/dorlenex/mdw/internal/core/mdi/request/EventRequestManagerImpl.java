/*
 * Creates breakpoint and step requests and maps ids to the requests that are enabled. Enable fills
 * the map, disable empties it, and it is read when an incoming event needs its request.
 */
package com.dorlenex.mdw.internal.core.mdi.request;

import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.corext.mdi.EventRequestManager;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.corext.mdi.StepRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates event requests and keeps the enabled ones by id, so that events can be matched to their
 * request. Subclasses send the request data to the virtual machine.
 */
public abstract class EventRequestManagerImpl implements EventRequestManager {

	/**
	 * Every access is synchronized on the map, so lookups and changes can come from different
	 * threads; a second request with the same id replaces the first.
	 */
	private final Map<Integer, EventRequestImpl> requests = new HashMap<>();

	@Override
	public EventRequest createBreakpoint(Location location) {
		// A created request is not registered until it is enabled.
		return new BreakpointRequestImpl(this, location);
	}

	@Override
	public StepRequest createStep(int stepKind) {
		return new StepRequestImpl(this, stepKind);
	}

	/**
	 * Returns the enabled request with this id, or <code>null</code>.
	 */
	public EventRequestImpl getRequest(int id) {
		synchronized (this.requests) {
			return this.requests.get(id);
		}
	}

	final void register(EventRequestImpl request) {
		synchronized (this.requests) {
			this.requests.put(request.getID(), request);
		}
	}

	final void unregister(EventRequestImpl request) {
		synchronized (this.requests) {
			this.requests.remove(request.getID());
		}
	}

	/**
	 * Called when the request is enabled, with its data.
	 */
	public abstract void enabled(EventRequestImpl impl, byte[] data);

	/**
	 * Called when the request is disabled, with its data.
	 */
	public abstract void disabled(EventRequestImpl impl, byte[] data);
}
