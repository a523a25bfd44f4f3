package com.dorlenex.mdw.platform.rdt.debug;

import org.eclipse.debug.core.model.IBreakpoint;

/**
 * Extends <code>{@link IBreakpoint}</code> for RDT debugging support.
 */
public interface MDWBreakpoint extends IBreakpoint {
}
