/*
 * Toggles DXL line breakpoints from an editor. The editor part is adapted to a workspace resource
 * and the 0-based text selection to a 1-based line; an existing breakpoint of the model on that
 * resource and line is deleted, otherwise a new DXLLineBreakpoint is registered with the
 * breakpoint manager. Method breakpoints and watchpoints are not offered.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.LineBreakpoint;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Toggles the line breakpoints of the DXL editor.
 */
public class DXLLineBreakpointAdapter implements IToggleBreakpointsTarget {

	@Override
	public boolean canToggleLineBreakpoints(IWorkbenchPart part, ISelection selection) {
		// Requires both a resource behind the part and a text selection, matching the checks
		// toggleLineBreakpoints makes before acting.
		return getResource(part) != null && selection instanceof ITextSelection;
	}

	/**
	 * Removes the DXL line breakpoint of the selected line, or adds one when there is none.
	 */
	@Override
	public void toggleLineBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		IResource resource = getResource(part);
		if (resource == null || !(selection instanceof ITextSelection)) {
			return;
		}
		int lineNumber = ((ITextSelection) selection).getStartLine() + 1;
		for (IBreakpoint breakpoint : DebugPlugin.getDefault().getBreakpointManager().getBreakpoints(AbstractDXLDebugElement.MODEL_IDENTIFIER)) {
			if (breakpoint instanceof ILineBreakpoint && resource.equals(breakpoint.getMarker().getResource())
					&& ((ILineBreakpoint) breakpoint).getLineNumber() == lineNumber) {
				// Only the first matching breakpoint is deleted, and no new one is added in that
				// case.
				breakpoint.delete();
				return;
			}
		}
		DebugPlugin.getDefault().getBreakpointManager().addBreakpoint(new DXLLineBreakpoint(resource, lineNumber));
	}

	private static IResource getResource(IWorkbenchPart part) {
		// A null part yields null, which the callers treat as having nothing to toggle.
		return part == null ? null : part.getAdapter(IResource.class);
	}

	@Override
	public boolean canToggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}

	@Override
	public void toggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// not supported
	}

	@Override
	public boolean canToggleWatchpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}

	@Override
	public void toggleWatchpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// not supported
	}

	/**
	 * A line breakpoint of a DXL file.
	 */
	public static class DXLLineBreakpoint extends LineBreakpoint {

		/**
		 * Creates a breakpoint to be restored from its marker.
		 */
		public DXLLineBreakpoint() {
		}

		public DXLLineBreakpoint(final IResource resource, final int lineNumber) throws CoreException {
			// Running under the resource's marker rule creates the marker and sets all its
			// attributes in one workspace operation.
			run(getMarkerRule(resource), new IWorkspaceRunnable() {
				@Override
				public void run(IProgressMonitor monitor) throws CoreException {
					IMarker marker = resource.createMarker(IBreakpoint.LINE_BREAKPOINT_MARKER);
					// The marker is attached before the attributes are set, so the breakpoint and
					// its marker stay tied through the writes below.
					setMarker(marker);
					marker.setAttribute(IBreakpoint.ENABLED, Boolean.TRUE);
					marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
					// The model identifier stored on the marker lets the breakpoint manager list
					// this breakpoint under the DXL model, as the adapter and DXLDebugTarget query
					// it.
					marker.setAttribute(IBreakpoint.ID, getModelIdentifier());
					marker.setAttribute(IMarker.MESSAGE, "Line breakpoint: " + resource.getName() + " [line: " + lineNumber + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			});
		}

		@Override
		public String getModelIdentifier() {
			return AbstractDXLDebugElement.MODEL_IDENTIFIER;
		}
	}
}
