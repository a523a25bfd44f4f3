/*
 * Line breakpoint type that can also return its MDWElement; that lookup may throw CoreException.
 */
package com.dorlenex.mdw.platform.rdt.debug;

import com.dorlenex.mdw.platform.rdt.MDWElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.ILineBreakpoint;

/**
 * Line breakpoint for RDT debugging support.
 */
public interface MDWLineBreakpoint extends MDWBreakpoint, ILineBreakpoint {
	MDWElement getElement() throws CoreException;
}
