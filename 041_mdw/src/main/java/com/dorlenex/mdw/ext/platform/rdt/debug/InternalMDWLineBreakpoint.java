/*
 * Concrete line breakpoint that gives the abstract internal breakpoint the public
 * MDWLineBreakpoint type and adds no behaviour.
 */
package com.dorlenex.mdw.ext.platform.rdt.debug;

import com.dorlenex.mdw.internal.platform.rdt.debug.AbstractMDWLineBreakpoint;
import com.dorlenex.mdw.platform.rdt.debug.MDWLineBreakpoint;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class InternalMDWLineBreakpoint extends AbstractMDWLineBreakpoint implements MDWLineBreakpoint {
    
    public InternalMDWLineBreakpoint() {
        super();
    }

    /**
     * Resource, line and character range go to the superclass unchanged, and its CoreException
     * propagates.
     */
    public InternalMDWLineBreakpoint(IResource resource, int lineNumber, int charStart, int charEnd) throws CoreException {
        super(resource, lineNumber, charStart, charEnd);
    }
}
