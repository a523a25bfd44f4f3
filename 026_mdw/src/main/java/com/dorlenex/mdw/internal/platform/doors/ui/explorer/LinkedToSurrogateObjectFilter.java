/*
 * Viewer filter that hides a DOORS object when it has an incoming link from a surrogate source or
 * an outgoing link to an already resolved surrogate target. Every element that is not a
 * DoorsObject stays visible.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Hides the DOORS objects linked to a surrogate object, in either direction. The targets of
 * outgoing links are looked at only when they are already resolved.
 */
public class LinkedToSurrogateObjectFilter extends ViewerFilter {

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof DoorsObject) {
			return !isLinkedToSurrogate((DoorsObject) element);
		}
		return true;
	}

	private static boolean isLinkedToSurrogate(DoorsObject object) {
		// Incoming links are checked first, and a link with a null source never hides the object.
		for (DoorsLink link : object.getLinks(DoorsLinkDirection.IN)) {
			if (link.getSource() != null && link.getSource().isSurrogate()) {
				return true;
			}
		}
		for (DoorsLink link : object.getLinks(DoorsLinkDirection.OUT)) {
			DoorsObjectID target = link.getTargetId();
			try {
				// resolve is called only when isResolved is true, so unresolved targets are
				// skipped and never count as surrogates; a CoreException just moves on to the next
				// link.
				if (target != null && target.isResolved() && target.resolve().isSurrogate()) {
					return true;
				}
			} catch (CoreException e) {
				// an unresolved target is not known to be a surrogate
			}
		}
		return false;
	}
}
