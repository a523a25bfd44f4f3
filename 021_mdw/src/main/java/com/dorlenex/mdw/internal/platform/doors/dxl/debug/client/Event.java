package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * Interface that must implemented by all the classes intended to represent
 * an event sent from the Debug Server.
 *
 */
public interface Event {
}
