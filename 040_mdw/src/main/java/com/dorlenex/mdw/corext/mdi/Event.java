package com.dorlenex.mdw.corext.mdi;

/**
 * An event sent by the virtual machine.
 */
public interface Event {

	/**
	 * Returns the request that caused this event, or <code>null</code> for events that need no
	 * request.
	 */
	EventRequest getRequest();
}
