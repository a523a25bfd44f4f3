/*
 * Creates and queries workspace markers for MDW build problems: errors and warnings become problem
 * markers with a severity, and all other problems become task markers with a priority. addProblem
 * chooses the marker kind, tags the marker with the problem ID when it is nonzero, and sets its
 * line and character range. getProblemMarkers later finds a file's problem markers by that ID, and
 * removeProblems deletes both kinds under a resource.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.builder.MDWProblemManager;
import com.dorlenex.mdw.internal.platform.rdt.compiler.Problem;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Manages all of the <code>IMarker.setAttribute()</code> details for error messages during the build of the RDT model
 */
class MarkerManager implements MDWProblemManager {

    private static final String MDW_PROBLEM = "com.dorlenex.mdw.platform.rdt.problemMarker"; //$NON-NLS-1$
    private static final String MDW_TASK = "com.dorlenex.mdw.platform.rdt.taskMarker"; //$NON-NLS-1$
    /**
     * Stored only when the problem ID is nonzero; lookups treat a missing attribute as -1.
     */
    private static final String PROBLEM_ID = "com.dorlenex.mdw.platform.rdt.id"; //$NON-NLS-1$

    static IMarker addProblem(IFile file, Problem problem) throws CoreException {
        IMarker marker = null;
        if (problem.isError())
			marker = addError(file, problem.getMessage());
		else if (problem.isWarning())
			marker = addWarning(file, problem.getMessage());
		else
			marker = addTask(file, problem.getMessage(), problem.getPriority());
		// With ID 0 no attribute is set, so getProblemMarkers matches such a marker only when
		// asked for ID -1.
		if (problem.getID() != 0)
			marker.setAttribute(PROBLEM_ID, problem.getID());
        setLocation(marker, problem.getRange());
        return marker;
    }

    private static void setLocation(IMarker marker, SourceRange range) throws CoreException {
        if (range == null) return; // no location to set
        if (range.getLine() > 0) marker.setAttribute(IMarker.LINE_NUMBER, range.getLine());
        if (range.getOffset() >= 0) {
            marker.setAttribute(IMarker.CHAR_START, range.getOffset());
			if (range.getLength() >= 0)
				marker.setAttribute(IMarker.CHAR_END, range.getOffset() + range.getLength());
        }
    }

    static IMarker addError(IResource resource, String message) throws CoreException {
        return addProblemMarker(resource, message, IMarker.SEVERITY_ERROR);
    }

    static IMarker addWarning(IResource resource, String message) throws CoreException {
        return addProblemMarker(resource, message, IMarker.SEVERITY_WARNING);
    }

    private static IMarker addProblemMarker(IResource resource, String message, int severity) throws CoreException {
    	IMarker marker = resource.createMarker(MDW_PROBLEM);
    	marker.setAttribute(IMarker.MESSAGE, message);
    	marker.setAttribute(IMarker.SEVERITY, severity);
        return marker;
    }

    static IMarker addTask(IResource resource, String message, int priority) throws CoreException {
    	IMarker marker = resource.createMarker(MDW_TASK);
    	marker.setAttribute(IMarker.MESSAGE, message);
    	// Task markers always carry info severity; their importance is held in PRIORITY.
    	marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
    	marker.setAttribute(IMarker.PRIORITY, priority);
        return marker;
    }

    static void removeProblems(IResource resource) {
        try {
			// Both problem and task markers are removed from the resource and all of its
			// descendants; a CoreException is swallowed, so any markers not yet deleted remain.
			resource.deleteMarkers(MDW_PROBLEM, false, IResource.DEPTH_INFINITE);
			resource.deleteMarkers(MDW_TASK, false, IResource.DEPTH_INFINITE);
		} catch (CoreException e) {
			// ignore
		}
    }
    
    @Override
    public Collection getProblemMarkers(IFile file, int ID) throws CoreException {
		Collection result = new ArrayList();
    	IMarker [] problems = file.findMarkers(MDW_PROBLEM, false, IResource.DEPTH_ZERO);
    	for (IMarker problem : problems) {
    		int problemID = problem.getAttribute(PROBLEM_ID, -1);
    		if (problemID == ID)
    			result.add(problem);
		}
    	return Collections.unmodifiableCollection(result);
	}
}
