/*
 * Static factory that hands out concrete breakpoint and debug target objects typed only as the
 * public MDWLineBreakpoint and MDWDebugTarget interfaces.
 */
package com.dorlenex.mdw.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VirtualMachine;
import com.dorlenex.mdw.ext.platform.rdt.debug.InternalMDWLineBreakpoint;
import com.dorlenex.mdw.internal.platform.rdt.debug.MDWDebugTargetImpl;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;

public final class MDWDebugUtils {
	
	/**
	 * Passes all four position values unchanged to the breakpoint constructor, which is where any
	 * CoreException comes from.
	 */
	public static final MDWLineBreakpoint createLineBreakpoint(IResource resource, int lineNumber, int charStart, int charEnd) throws CoreException {
		return new InternalMDWLineBreakpoint(resource, lineNumber, charStart, charEnd);
	}
	
	public static MDWDebugTarget createDebugTarget(ILaunch launch, VirtualMachine vm, String name, IProcess process) throws CoreException {
		return new MDWDebugTargetImpl(launch, vm, name, process);
	}

	/**
	 * Private, so the class serves only through its static factories.
	 */
	private MDWDebugUtils() {
	}
}
