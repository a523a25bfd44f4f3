/*
 * A request only produces events while it is enabled.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * A request for events, sent to the virtual machine when enabled.
 */
public interface EventRequest {

	void enable();

	void disable();
}
