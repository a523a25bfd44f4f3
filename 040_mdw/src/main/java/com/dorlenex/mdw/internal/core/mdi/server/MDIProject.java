package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;

/**
 * A project that can be debugged: it gives the breakpoint handler of each of its sources.
 */
public interface MDIProject extends Project {

	/**
	 * Returns the handler registered for the source with this path, or <code>null</code>.
	 */
	BreakpointRequestHandler getBreakpointHandler(String path);
}
