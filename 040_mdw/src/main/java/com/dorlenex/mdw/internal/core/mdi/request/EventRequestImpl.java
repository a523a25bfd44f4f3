/*
 * Base of event requests: each request gets a unique id when it is created. Enable and disable
 * build the packet data and pass it to the manager, registering the request on enable and
 * unregistering it on disable.
 */
package com.dorlenex.mdw.internal.core.mdi.request;

import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * An event request. Enabling or disabling it hands its data to the manager: the event kind (byte),
 * the request id (int), then the data of the kind.
 */
public abstract class EventRequestImpl implements EventRequest {

	/** Kind of the requests and events of a step. */
	public static final byte KIND_STEP = 1;

	/** Kind of the requests and events of a breakpoint. */
	public static final byte KIND_BREAKPOINT = 2;

	private static int nextID = 0;

	private final EventRequestManagerImpl manager;

	private final int id;

	EventRequestImpl(EventRequestManagerImpl manager) {
		this.manager = manager;
		this.id = createID();
	}

	/**
	 * Ids run from 1 to Integer.MAX_VALUE and are never 0, the value that marks no request; after
	 * MAX_VALUE the counter resets to 0, so the next id is 1.
	 */
	private static synchronized int createID() {
		if (nextID == Integer.MAX_VALUE) {
			nextID = 0;
		}
		return ++nextID;
	}

	public final int getID() {
		return this.id;
	}

	abstract byte getKind();

	/**
	 * Writes the data that follows the kind and id.
	 */
	abstract void writeData(DataOutputStream stream);

	final byte[] getData() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		MDIUtils.write(stream, getKind());
		MDIUtils.write(stream, this.id);
		writeData(stream);
		return bytes.toByteArray();
	}

	@Override
	public void enable() {
		// Registered before the data is handed on, so an event for this id can be matched as soon
		// as it arrives.
		this.manager.register(this);
		this.manager.enabled(this, getData());
	}

	@Override
	public void disable() {
		this.manager.disabled(this, getData());
		this.manager.unregister(this);
	}
}
