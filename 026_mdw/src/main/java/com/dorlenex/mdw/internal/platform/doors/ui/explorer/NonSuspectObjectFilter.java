/*
 * Keeps only the DOORS objects that report suspect links; every element that is not a DoorsObject
 * passes.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.model.DoorsObject;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Hides the DOORS objects that have no suspect link.
 */
public class NonSuspectObjectFilter extends ViewerFilter {

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof DoorsObject) {
			return ((DoorsObject) element).hasSuspectLinks();
		}
		return true;
	}
}
