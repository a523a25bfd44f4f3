/*
 * Computes problem overlay flags for outline elements from the marker annotations in the editor's
 * annotation model. An element's flag is the worst severity among problem markers whose annotation
 * starts inside its source range. Rules also take the worst flag of their nested sub-rules, and
 * other objects fall back to the JDT superclass.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.outline;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTSourceElement;

import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceStatus;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.jdt.ui.ProblemsLabelDecorator;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.MarkerAnnotation;

/**
 * Decorates errors present in the compilation unit being edited.
 */
class ASTProblemsLabelDecorator extends ProblemsLabelDecorator {
	
	private final IAnnotationModel annotationModel;

	/**
	 * Constructor for ASTProblemsLabelDecorator.
	 */
	ASTProblemsLabelDecorator(IAnnotationModel annotationModel) {
		this.annotationModel = annotationModel;
	}

	@Override
	protected int computeAdornmentFlags(Object obj) {
		// see ProblemsLabelDecorator
		int info= 0;
		try {	
			// Rules are tested before the general source-element case so that they get the
			// sub-rule aggregation.
			if (obj instanceof ASTRule) {
				return getRuleErrorTicks((ASTRule)obj);
			}
		
			if (obj instanceof ASTSourceElement) {
				return getErrorTicks((ASTSourceElement)obj);
			} else {
				return super.computeAdornmentFlags(obj);
			}
		} catch (CoreException e) {
			// MARKER_NOT_FOUND, raised when a marker is deleted during the scan, is dropped
			// without logging; every failure yields no flag.
			if (e.getStatus().getCode() != IResourceStatus.MARKER_NOT_FOUND) {
				MLUIPlugin.log(e);
			}
		}
		return info;
	}

	/**
	 * A rule shows the worst severity of itself and all nested sub-rules. The search stops at the
	 * first ERROR, since nothing ranks higher.
	 */
	private int getRuleErrorTicks(ASTRule rule) throws CoreException {
		int info = getErrorTicks(rule);
		if (info==JavaElementImageDescriptor.ERROR) {
			return JavaElementImageDescriptor.ERROR;
		}
		Iterator i = rule.getSubrules().iterator();
		while (i.hasNext()) {
			ASTRule subRule = (ASTRule) i.next();
			// Recursing through getRuleErrorTicks means a warning anywhere in the subtree lifts
			// the rule to at least a warning.
			int subInfo = getRuleErrorTicks(subRule);
			if (subInfo == JavaElementImageDescriptor.ERROR) {
				return JavaElementImageDescriptor.ERROR;
			} else if (subInfo > info) {
				info = subInfo;
			}
		}
		return info;
	}
	
	private int getErrorTicks(ASTSourceElement sourceElement) throws CoreException {
		int info = 0;

		Iterator iter= annotationModel.getAnnotationIterator();
		// Stops at the first ERROR; a warning never replaces an error, and info or missing
		// severity changes nothing. For example, warning, info, error gives ERROR; warning and
		// info gives WARNING.
		while (info != JavaElementImageDescriptor.ERROR && iter.hasNext()) {
			Annotation annot= (Annotation) iter.next();
			IMarker marker= isAnnotationInRange(annot, sourceElement);
			if (marker != null) {
				int priority = marker.getAttribute(IMarker.SEVERITY, -1);
				if (priority == IMarker.SEVERITY_WARNING) {
					info = JavaElementImageDescriptor.WARNING;
				} else if (priority == IMarker.SEVERITY_ERROR) {
					info = JavaElementImageDescriptor.ERROR;
				}
			}
		}

		return info;
	}

	private IMarker isAnnotationInRange(Annotation annot, ASTSourceElement sourceElement) throws CoreException {
		if (annot instanceof MarkerAnnotation) {
			// A null element accepts every problem marker regardless of position.
			if (sourceElement == null || isInside(annotationModel.getPosition(annot), sourceElement)) {
				IMarker marker= ((MarkerAnnotation) annot).getMarker();
				if (marker.exists() && marker.isSubtypeOf(IMarker.PROBLEM)) {
					return marker;
				}
			}
		}
		return null;
	}
	
	private boolean isInside(Position pos, ASTSourceElement sourceElement) throws CoreException {
		// Only the annotation's start offset is tested, so a problem beginning before the element
		// but overlapping it is not counted.
		if (pos != null && isInside(pos.getOffset(), sourceElement.getSourceRange())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Tests if the given offset is inside the source range.
	 *
	 * @param offset The offset to check
	 * @param range The range
	 * @return <code>true</code> the offset is inside the source range.
	 * @throws CoreException
	 */
	protected boolean isInside(int offset, SourceRange range) throws CoreException {
		if (range != null) {
			int rangeOffset= range.getOffset();
			// Half-open range: offset 10, length 5 covers 10 to 14, so 15 is outside; a
			// zero-length range contains nothing.
			return (rangeOffset <= offset && rangeOffset + range.getLength() > offset);
		}
		return false;
	}	

}
