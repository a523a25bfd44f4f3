/*
 * Lets the debug framework toggle line breakpoints in the MDWL editor, the only kind this target
 * supports; method breakpoints and watchpoints answer false to their can-toggle checks and throw a
 * CoreException if toggled anyway. A toggle turns the text selection into a 1-based line. It then
 * searches the debug model's breakpoints for a line breakpoint on the same resource and line,
 * deleting it if found and otherwise creating a new one through MDWDebugUtils. The editor's
 * resource comes from adapting its editor input; when that yields null, nothing happens.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.debug;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.platform.rdt.debug.MDWDebugUtils;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Adapter to toggle break points in MDWL editor.
 */
public class ToggleBreakpointAdapter implements IToggleBreakpointsTarget {
    /**
     * Default constructor.
     */
    public ToggleBreakpointAdapter() {
        super();
    }

    @Override
    public boolean canToggleLineBreakpoints(final IWorkbenchPart a_part, final ISelection a_sel) {
        // Only text selections inside an MDWL editor qualify. toggleLineBreakpoints repeats this
        // check, so a direct call with another part or selection does nothing.
        if (a_part instanceof MDWLEditor && a_sel instanceof ITextSelection) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canToggleMethodBreakpoints(final IWorkbenchPart a_part, final ISelection a_sel) {
        return false;
    }

    @Override
    public boolean canToggleWatchpoints(final IWorkbenchPart a_part, final ISelection a_sel) {
        return false;
    }

    @Override
    public void toggleLineBreakpoints(final IWorkbenchPart a_part, final ISelection a_sel) throws CoreException {
        if (a_part instanceof MDWLEditor && a_sel instanceof ITextSelection) {
            IResource resource = getResource(a_part);
            if (null != resource) {
                ITextSelection textSel = (ITextSelection) a_sel;
                int lineNumber = textSel.getStartLine() + 1;
                // get existing
                for (IBreakpoint bkPt : DebugPlugin.getDefault().getBreakpointManager()
                        .getBreakpoints("com.dorlenex.mdw.platform.rdt")) {
                    // A breakpoint matches only if it is a line breakpoint whose marker is on this
                    // same resource and line. The first match is deleted and the method returns,
                    // so a second toggle on a line removes what the first one created.
                    if (bkPt instanceof ILineBreakpoint
                            && resource.equals(bkPt.getMarker().getResource())) {
                        if (((ILineBreakpoint) bkPt).getLineNumber() == lineNumber) {
                            bkPt.delete();
                            return;
                        }
                    }
                }
                try {
                    // No match was found, so a new breakpoint is created spanning the selection's
                    // character range, from its offset to offset plus length.
                    MDWDebugUtils.createLineBreakpoint(resource, lineNumber, textSel.getOffset(),
                            textSel.getOffset() + textSel.getLength());
                } catch (CoreException e) {
                    // Report the failure in the status line
                    IEditorSite site = (IEditorSite) a_part.getSite();
                    // Creation failures are shown as an error in the editor's status line instead
                    // of being thrown to the caller.
                    site.getActionBars().getStatusLineManager().setErrorMessage(e.getMessage());
                }
            }
        }
    }

    @Override
    public void toggleMethodBreakpoints(final IWorkbenchPart a_part, final ISelection a_sel) throws CoreException {
        // Both unsupported toggles fail with an error status, in line with the false answers from
        // their can-toggle checks.
        throw new CoreException(MLUIPlugin.createErrorStatus("Unsupported"));
    }

    @Override
    public void toggleWatchpoints(final IWorkbenchPart a_part, final ISelection a_sel) throws CoreException {
        throw new CoreException(MLUIPlugin.createErrorStatus("Unsupported"));
    }

    /**
     * Returns the workspace resource behind an MDWL editor's input by adapting it to IResource, or
     * null for any other part or for an input that does not adapt.
     */
    private IResource getResource(final IWorkbenchPart aPart) {
        if (aPart instanceof MDWLEditor) {
            IEditorInput ed = ((MDWLEditor) aPart).getEditorInput();
            return ed.getAdapter(IResource.class);
        }
        return null;
    }
}
