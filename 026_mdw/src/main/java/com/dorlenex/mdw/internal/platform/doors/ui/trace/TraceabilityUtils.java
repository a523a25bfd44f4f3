/*
 * Static helper that finds the DOORS link shown by a traceability tree path, reading the holding
 * object, the direction node and the linked object from the last three segments.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityDirectionNode;

import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.Viewer;

/**
 * Helpers of the traceability trees: a DOORS object, its incoming and outgoing link nodes, and the
 * linked elements under them.
 */
public final class TraceabilityUtils {

	private TraceabilityUtils() {
	}

	/**
	 * Returns the link shown by the last segment of a tree path: a linked DOORS object under a
	 * direction node, under the DOORS object holding the link. Null when the path shows no link.
	 */
	public static DoorsLink getLink(Viewer viewer, TreePath path) {
		int count = path.getSegmentCount();
		// Example: a path [module, objA, OUT node, objB] has a count of 4, so objA is segment 1,
		// the OUT node segment 2 and objB segment 3; a shorter path or other segment types give
		// null.
		if (count < 3 || !(path.getSegment(count - 2) instanceof TraceabilityDirectionNode) || !(path.getSegment(count - 3) instanceof DoorsObject)
				|| !(path.getSegment(count - 1) instanceof DoorsObject)) {
			return null;
		}
		DoorsObject object = (DoorsObject) path.getSegment(count - 3);
		DoorsObject linked = (DoorsObject) path.getSegment(count - 1);
		DoorsLinkDirection direction = ((TraceabilityDirectionNode) path.getSegment(count - 2)).getDirection();
		for (DoorsLink link : object.getLinks(direction)) {
			// Outgoing links match on the linked object's ID against the link's target ID, without
			// resolving the target; incoming links compare the linked object with the link source.
			// The first match wins.
			if (direction == DoorsLinkDirection.OUT ? linked.getId().equals(link.getTargetId()) : linked.equals(link.getSource())) {
				return link;
			}
		}
		return null;
	}
}
