/*
 * Decorates profile tree elements with warning or error adornments taken from problem markers. For
 * an ASTProfileType it searches the profile file for markers whose line falls in the type's
 * LineRange; if none is found it walks the type's children from the content provider and
 * summarizes the first child problem, recursing down the tree. External types are judged only by
 * their children, and other elements fall back to the standard Java decoration.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTExternalType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.LineRange;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceStatus;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.jdt.ui.ProblemsLabelDecorator;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.osgi.util.NLS;

/**
 * Problem decorator for AST elements (profile types).
 */
public class ASTProblemsLabelDecorator extends ProblemsLabelDecorator implements ASTProblemProvider {
	/**
	 * Supplies the children for the recursive child check; it must return ASTType elements.
	 */
	private final ITreeContentProvider contentProvider;

	ASTProblemsLabelDecorator(ITreeContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	@Override
	protected int computeAdornmentFlags(Object obj) {
		try {
			if (obj instanceof ASTType) {
				ASTType type = (ASTType) obj;
				// The adornment is the found problem's priority, or 0 when there is none.
				return getErrorTicksFromMarkers(type);
			}
			return super.computeAdornmentFlags(obj);
		}
		catch (CoreException e) {
			// MARKER_NOT_FOUND is not logged. Any failure yields no adornment.
			if (e.getStatus().getCode() != IResourceStatus.MARKER_NOT_FOUND) {
				ProfileIDEPlugin.getDefault().getLog().log(e.getStatus());
			}
			return 0;
		}
	}

	private int getErrorTicksFromMarkers(ASTType type) throws CoreException {
		ASTProblem problem = getProblem(type);
		if (problem == null) {
			return 0;
		}
		return problem.getPriority();
	}

	private static int getPriority(IMarker marker) {
		// Severities other than warning or error, including info and a missing attribute, map to
		// 0, meaning no adornment.
		int priority = marker.getAttribute("severity", -1); //$NON-NLS-1$
		if (priority == IMarker.SEVERITY_WARNING) {
			return JavaElementImageDescriptor.WARNING;
		}
		if (priority == IMarker.SEVERITY_ERROR) {
			return JavaElementImageDescriptor.ERROR;
		}
		return 0;
	}

	private static ASTProblem createProblem(IMarker marker) {
		if (marker == null) {
			return null;
		}
		// Marked local because it comes from the type's own marker.
		return new ASTProblem(marker.getAttribute("message", ""), getPriority(marker), true);
	}

	@Override
	public ASTProblem getProblem(ASTType type) throws CoreException {
		if (type instanceof ASTProfileType) {
			return getProblem((ASTProfileType) type);
		}
		if (type instanceof ASTExternalType) {
			return getProblem((ASTExternalType) type);
		}
		// Any other type has no problem, so computeAdornmentFlags returns 0 for it.
		return null;
	}

	private ASTProblem getProblem(ASTProfileType type) throws CoreException {
		// A type without a LineRange gets no marker and is judged by its children.
		IMarker marker = getErrorMarker(type.getProfile().getFile(), IResource.DEPTH_ONE, type.getLineRange());
		if (marker != null) {
			return createProblem(marker);
		}
		return getChildProblem(type);
	}

	private ASTProblem getProblem(ASTExternalType type) throws CoreException {
		return getChildProblem(type);
	}

	/**
	 * Returns the first child with a problem, not the worst one. A child's own marker is reported
	 * as a non-local ERROR naming that child, even when it is a warning. A child's summary is
	 * passed up unchanged.
	 */
	private ASTProblem getChildProblem(Object parent) throws CoreException {
		if (this.contentProvider.hasChildren(parent)) {
			Object[] children = this.contentProvider.getChildren(parent);
			Object[] os = children;
			int length = children.length;
			for (int i = 0; i < length; i++) {
				Object element = os[i];
				ASTProblem childProblem = getProblem((ASTType) element);
				if (childProblem != null) {
					if (childProblem.isLocal()) {
						ASTType type = (ASTType) element;
						return new ASTProblem(NLS.bind(Messages.ASTProblemsLabelDecorator_messageTypeProblems, type.getQualifiedName()), JavaElementImageDescriptor.ERROR, false);
					}
					// Example: P has a child C whose own child G holds a local warning. C returns
					// a non-local ERROR naming G, and P passes that on unchanged, so P's message
					// also names G.
					return childProblem;
				}
			}
			return null;
		}
		return null;
	}

	private IMarker getErrorMarker(IResource res, int depth, LineRange range) throws CoreException {
		// A missing or inaccessible file gives no marker instead of an exception from findMarkers.
		if ((res == null) || (!res.isAccessible()) || (range == null)) {
			return null;
		}
		int info = 0;
		IMarker result = null;

		// Subtypes of the problem marker type are included in the search.
		IMarker[] markers = res.findMarkers("org.eclipse.core.resources.problemmarker", true, depth); //$NON-NLS-1$
		if (markers != null) {
			// stops at the first error; a warning is kept only if no other marker was found before
			for (int i = 0; (i < markers.length) && (info != JavaElementImageDescriptor.ERROR); i++) {
				IMarker curr = markers[i];
				if (isMarkerInRange(curr, range)) {
					int priority = curr.getAttribute("severity", -1); //$NON-NLS-1$
					if (priority == IMarker.SEVERITY_WARNING) {
						info = JavaElementImageDescriptor.WARNING;
						if (result == null) {
							result = curr;
						}
					}
					else if (priority == IMarker.SEVERITY_ERROR) {
						info = JavaElementImageDescriptor.ERROR;
						// An error replaces any earlier warning. For example, warning A, warning
						// B, error C yields C, while warnings A and B alone yield A.
						result = curr;
					}
				}
			}
		}
		return result;
	}

	private boolean isMarkerInRange(IMarker marker, LineRange range) throws CoreException {
		if (marker.isSubtypeOf("org.eclipse.core.resources.textmarker")) {
			// A marker without a lineNumber reads as -1 and matches only a range that contains -1.
			int line = marker.getAttribute("lineNumber", -1); //$NON-NLS-1$
			return range.contains(line);
		}
		return false;
	}
}
