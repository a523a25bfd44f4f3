package com.dorlenex.mdw.corext.lang.mdi;

/**
 * The breakpoint support of one loaded source. A language registers one per source through
 * {@link com.dorlenex.mdw.corext.lang.InvocableRequestor#acceptBreakpointHandler}; a debuggable
 * project gives it back by the source's path. No member is called by the debugger: breakpoints
 * are matched against the locations of the stack frames and the lines their top frame reaches.
 */
public interface BreakpointRequestHandler {

}
