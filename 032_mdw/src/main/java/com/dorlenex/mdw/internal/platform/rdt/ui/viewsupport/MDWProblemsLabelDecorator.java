/*
 * Computes an MDW element's adornment from the problem markers on its own resource (DEPTH_ZERO, so
 * not on its children), taking the highest severity that applies.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Member;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.jdt.ui.ProblemsLabelDecorator;

/**
 * Adds error and warning adornments to MDW elements from the problem markers of their resource;
 * a member (rule, script, macro...) gets those of the markers that lie inside its source range.
 * Other elements are decorated as Java elements and resources are.
 */
public class MDWProblemsLabelDecorator extends ProblemsLabelDecorator {

	public MDWProblemsLabelDecorator() {
		super();
	}

	@Override
	protected int computeAdornmentFlags(Object obj) {
		if (!(obj instanceof MDWElement)) {
			return super.computeAdornmentFlags(obj);
		}
		MDWElement element = (MDWElement) obj;
		IResource resource = element.getResource();
		if (resource == null || !resource.isAccessible()) {
			// A missing or closed resource has no markers to read, so the element gets no
			// adornment.
			return 0;
		}
		try {
			if (!(element instanceof Member)) {
				return super.computeAdornmentFlags(resource);
			}
			SourceRange range = ((Member) element).getSourceRange();
			// -1 lies below every marker severity, so it stays -1 only if no marker counts; a
			// marker without a severity also contributes -1.
			int severity = -1;
			for (IMarker marker : resource.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO)) {
				int start = marker.getAttribute(IMarker.CHAR_START, -1);
				// A member without a source range takes every marker of its file, and a marker
				// without a start offset is skipped for a member with a range. For example, a
				// warning at offset 5 and an error at 40, with a range that includes 5 but not 40,
				// give a warning adornment.
				if (range == null || (start != -1 && range.includes(start))) {
					severity = Math.max(severity, marker.getAttribute(IMarker.SEVERITY, -1));
				}
			}
			if (severity == IMarker.SEVERITY_ERROR) {
				return JavaElementImageDescriptor.ERROR;
			}
			if (severity == IMarker.SEVERITY_WARNING) {
				return JavaElementImageDescriptor.WARNING;
			}
		} catch (CoreException e) {
			// no markers can be read: no adornment
		}
		return 0;
	}
}
