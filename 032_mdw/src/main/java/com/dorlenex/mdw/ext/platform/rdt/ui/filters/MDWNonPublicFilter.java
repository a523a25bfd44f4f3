/*
 * Hides scripts and rules unless their visibility equals the PUBLIC or ENTRY_POINT string of
 * VisibilityKind; every other element is left to the JDT non-public filter.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.filters;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.Script;

import org.eclipse.jdt.internal.ui.filters.NonPublicFilter;
import org.eclipse.jface.viewers.Viewer;

public class MDWNonPublicFilter extends NonPublicFilter {

	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if ((element instanceof Script) || (element instanceof Rule)) {
			// The cast relies on Script and Rule both being MethodElements; a null visibility
			// fails both equals checks and is hidden.
			MethodElement methodElement = (MethodElement) element;
			String visibility = methodElement.getVisibility();
			if (VisibilityKind.PUBLIC.toString().equals(visibility) || VisibilityKind.ENTRY_POINT.toString().equals(visibility)) {
				return true;
			}
			return false;
		}

		return super.select(viewer, parentElement, element);
	}

}
