/*
 * Wraps the model element shown in a traceability view, together with the SurrogateProvider used
 * to find its DOORS object and the workbench part that hosts the view. Link queries go through a
 * lazily created TraceabilityDeferredComputer whose add override records, for each direction,
 * which DoorsLink led to each reported target, so getLink can map a selected tree element back to
 * its link. clearCache drops the computer and both maps, so the next query resolves again.
 * Equality and hash code follow the model element.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityDirectionNode;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.progress.IElementCollector;

class TraceabilityInputImpl implements TraceabilityInput {

	private final IWorkbenchPart part;
	private final SurrogateProvider resolver;
	private final Object modelElement;
	private TraceabilityDeferredComputer computer;
	/**
	 * Keys are the reported targets: model elements, DoorsObjects, DoorsUnresolvedObjects or
	 * UnavailableContentObjects. A later link to an equal target replaces the earlier entry.
	 */
	private final Map<Object, DoorsLink> incomingLinks;
	private final Map<Object, DoorsLink> outgoingLinks;

	TraceabilityInputImpl(final IWorkbenchPart part, final SurrogateProvider resolver, final Object modelElement) {
		this.part = part;
		this.resolver = resolver;
		this.modelElement = modelElement;
		this.incomingLinks = new HashMap<Object, DoorsLink>();
		this.outgoingLinks = new HashMap<Object, DoorsLink>();
	}

	IWorkbenchPart getPart() {
		return this.part;
	}

	/**
	 * Called from the content provider's getElements on every root refresh.
	 */
	void clearCache() {
		this.computer = null;
		this.incomingLinks.clear();
		this.outgoingLinks.clear();
	}

	@Override
	public int hashCode() {
		return this.modelElement.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof TraceabilityInputImpl) {
			return this.modelElement.equals(((TraceabilityInputImpl) obj).modelElement);
		} else {
			return false;
		}
	}

	public Object getInput() {
		return this.modelElement;
	}

	boolean isInputResolved() {
		// Passing false means this check never forces resolution; a CoreException counts as
		// unresolved.
		try {
			if (this.getComputer().getInputObject(false) != null) {
				return true;
			}
			return false;
		} catch (CoreException e) {
			return false;
		}
	}

	boolean hasLinkedObjects(DoorsLinkDirection direction) {
		try {
			// This call does force resolution, and any CoreException is read as having no links.
			DoorsObject object = this.getComputer().getInputObject(true);
			if (object == null) {
				return false;
			}
			return (!object.getLinks(direction).isEmpty());
		} catch (CoreException e) {
			return false;
		}
	}

	private TraceabilityDeferredComputer getComputer() {
		if (this.computer == null) {
			this.computer = new TraceabilityDeferredComputer(this.resolver, this.modelElement) {
				@Override
				void add(IElementCollector collector, DoorsLink link, Object target, IProgressMonitor monitor) {
					super.add(collector, link, target, monitor);
					addCache(link, target);
				}

				private void addCache(DoorsLink link, Object linkedModelElement) {
					// The map is chosen by the link's own direction, not by the direction that was
					// requested.
					if (link.getDirection() == DoorsLinkDirection.OUT) {
						TraceabilityInputImpl.this.outgoingLinks.put(linkedModelElement, link);
					} else {
						TraceabilityInputImpl.this.incomingLinks.put(linkedModelElement, link);
					}
				}

			};
		}
		return this.computer;
	}

	public List<Object> getLinkedObjects(DoorsLinkDirection direction) throws CoreException {
		final List<Object> result = new ArrayList<Object>();
		// A null monitor means the cancellation checks never fire, so every target is collected;
		// done needs no action because the list is returned directly.
		this.collectLinkedObjects(direction, new IElementCollector() {
			public void done() {
			}

			public void add(Object[] elements, IProgressMonitor monitor) {
				result.addAll(Arrays.asList(elements));
			}

			public void add(Object element, IProgressMonitor monitor) {
				result.add(element);
			}
		}, null);
		return result;
	}

	void collectLinkedObjects(DoorsLinkDirection direction, IElementCollector collector, IProgressMonitor monitor) throws CoreException {
		this.getComputer().collectLinkedObjects(direction, collector, monitor);
	}

	/**
	 * Returns null for a target that has not been reported since the last clearCache.
	 */
	public DoorsLink getLink(DoorsLinkDirection direction, Object linkedModelElement) {
		if (direction == DoorsLinkDirection.OUT) {
			return this.outgoingLinks.get(linkedModelElement);
		} else {
			return this.incomingLinks.get(linkedModelElement);
		}
	}

	public DoorsLink getLink(TreePath elementPath) {
		// Only a path of exactly three segments, such as [model element, direction node, linked
		// element], has a link; any shorter or longer path yields null.
		if (elementPath.getSegmentCount() == 3 && elementPath.getSegment(1) instanceof TraceabilityDirectionNode) {
			TraceabilityDirectionNode node = (TraceabilityDirectionNode) elementPath.getSegment(1);
			return this.getLink(node.getDirection(), elementPath.getLastSegment());
		} else {
			return null;
		}
	}

}
