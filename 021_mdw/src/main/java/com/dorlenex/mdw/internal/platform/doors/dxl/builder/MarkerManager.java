package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IRegion;

/**
 * Creates and queries markers of the DXL problem type only. Subtypes are never included.
 */
public class MarkerManager {
    private static final String DXL_PROBLEM = "com.dorlenex.mdw.platform.doors.dxl.problemMarker";

    /**
     * A line of 0 or less gives a marker without a position. A negative charStart keeps the line
     * only. For example, line 1 with a char range of 0..0 gets all three attributes.
     */
    static IMarker addProblem(IFile file, Problem problem) throws CoreException {
        IMarker marker = null;

        if (problem.isError()) {
            marker = addError(file, problem.getMessage());
        } else if (problem.isWarning()) {
            marker = addWarning(file, problem.getMessage());
        }

        // no line information, simply return the added marker
        if (problem.getLine() <= 0) {
            return marker;
        }

        marker.setAttribute(IMarker.LINE_NUMBER, problem.getLine());

        if (problem.getCharStart() < 0) {
            return marker;
        }

        marker.setAttribute(IMarker.CHAR_START, problem.getCharStart());
        marker.setAttribute(IMarker.CHAR_END, problem.getCharEnd());

        return marker;
    }

    static IMarker addError(IResource resource, String message) throws CoreException {
        return addProblemMarker(resource, message, IMarker.SEVERITY_ERROR);
    }

    static IMarker addWarning(IResource resource, String message) throws CoreException {
        return addProblemMarker(resource, message, IMarker.SEVERITY_WARNING);
    }

    private static IMarker addProblemMarker(IResource resource, String message, int severity) throws CoreException {
        IMarker marker = resource.createMarker(DXL_PROBLEM);
        marker.setAttribute(IMarker.MESSAGE, message);
        marker.setAttribute(IMarker.SEVERITY, severity);
        return marker;
    }

    static void removeProblems(IResource resource) {
        try {
            // Removes markers on the resource and all its descendants. A failure leaves the
            // markers in place.
            resource.deleteMarkers(DXL_PROBLEM, false, IResource.DEPTH_INFINITE);
        } catch (CoreException e) {
            // silently ignore, best effort
        }
    }

    public static IMarkerDelta[] findMarkerDeltas(IResourceChangeEvent event) throws CoreException {
        /* from the JavaDoc: An includeSubtypes value of true indicates that
         * the result should include markers whose types are subtypes of the
         * given type */
        return event.findMarkerDeltas(DXL_PROBLEM, false);
    }

    /**
     * Check the markers within the range of the specified node and return the error state if any.
     * 
     * @param node the node from which to start to check the markers or null to check the whole resource.
     * @return the maximum problem severity found ({@link IMarker#SEVERITY_ERROR},
     *                                             {@link IMarker#SEVERITY_WARNING}
     *                                             or 0 if no error or warning markers exist}).
     * @throws CoreException
     */
    public static int getErrorTicksFromMarkers(IResource res, ASTNode node) throws CoreException {
        if (res == null || !res.isAccessible()) {
            return 0;
        }

        int severity = 0;
        // A null node takes the maximum severity over the whole resource. Otherwise only markers
        // whose start offset lies in the node's region count.
        if (node == null) {
            severity = res.findMaxProblemSeverity(DXL_PROBLEM, false, IResource.DEPTH_INFINITE);
        } else {
            IMarker[] markers = res.findMarkers(DXL_PROBLEM, false, IResource.DEPTH_INFINITE);
            if (markers != null && markers.length > 0) {

                // The loop stops at the first error found in range, since nothing ranks higher.
                for (int i = 0; i < markers.length && severity != IMarker.SEVERITY_ERROR; i++) {
                    IMarker curr = markers[i];

                    if (isMarkerInRange(curr, node)) {
                        // A missing severity reads as -1 and, like info severity, is ignored.
                        int val = curr.getAttribute(IMarker.SEVERITY, -1);
                        if (val == IMarker.SEVERITY_WARNING || val == IMarker.SEVERITY_ERROR) {
                            severity = val;
                        }
                    }
                }
            }
        }
        return severity;
    }

    private static boolean isMarkerInRange(IMarker marker, ASTNode node) throws CoreException {
        // Markers that are not text markers have no char position and never count as in range.
        if (marker.isSubtypeOf(IMarker.TEXT)) {
            // A missing CHAR_START reads as -1 and falls outside any region with an offset of 0 or
            // more.
            int pos = marker.getAttribute(IMarker.CHAR_START, -1);
            return isInside(pos, node);
        }
        return false;
    }

    private static boolean isInside(int pos, ASTNode node) throws CoreException {
        IRegion range = node.getSourceRegion();
        if (range != null) {
            int rangeOffset = range.getOffset();
            // The range is half-open: offset 10 with length 5 covers positions 10 to 14.
            if (rangeOffset <= pos && rangeOffset + range.getLength() > pos) {
                return true;
            }
        }
        return false;
    }

    private MarkerManager() {
    }
}
