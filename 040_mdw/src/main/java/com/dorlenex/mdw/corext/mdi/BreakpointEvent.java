package com.dorlenex.mdw.corext.mdi;

/**
 * Sent when the virtual machine suspends on a breakpoint.
 */
public interface BreakpointEvent extends Event {
}
