/*
 * Tree node for one link direction under a traceability input, acting as its own deferred
 * workbench adapter. fetchDeferredChildren streams linked objects to the collector through the
 * input in a background job, while getChildren gathers them into an array straight away. Both
 * paths swallow CoreException and then yield no children or a partial result. Each fetch job runs
 * under a newly built OperationSchedulingRule.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.operations.OperationSchedulingRule;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityDirectionNode;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

class TraceabilityDirectionNodeImpl implements TraceabilityDirectionNode, IDeferredWorkbenchAdapter {

	private final TraceabilityInputImpl input;
	private final DoorsLinkDirection direction;

	TraceabilityDirectionNodeImpl(final TraceabilityInputImpl input, final DoorsLinkDirection direction) {
		this.input = input;
		this.direction = direction;
	}

	/**
	 * Equality and hash code ignore the input, so nodes of the same direction from different
	 * inputs are equal; the content provider relies on this when it cancels the old input's jobs.
	 */
	@Override
	public int hashCode() {
		return this.direction.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof TraceabilityDirectionNodeImpl) {
			if (this.direction == ((TraceabilityDirectionNodeImpl) obj).direction) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	public DoorsLinkDirection getDirection() {
		return this.direction;
	}

	public Object[] getChildren(final Object o) {
		try {
			// Runs the whole lookup in the calling thread, with no progress monitor.
			return this.input.getLinkedObjects(this.direction).toArray();
		} catch (CoreException e) {
			return new Object[0];
		}
	}

	public void fetchDeferredChildren(final Object object, final IElementCollector collector, final IProgressMonitor monitor) {
		try {
			this.input.collectLinkedObjects(this.direction, collector, monitor);
		} catch (CoreException e) {
			// should in fact log it
		}
	}

	public ImageDescriptor getImageDescriptor(final Object o) {
		// Any direction other than OUT gets the incoming icon, and the label below follows the
		// same rule.
		if (this.direction == DoorsLinkDirection.OUT) {
			return ImageDescriptor.createFromURL(DoorsUIActivator.getDefault().getBundle().getEntry("/icons/obj16/link_out.gif"));
		} else {
			return ImageDescriptor.createFromURL(DoorsUIActivator.getDefault().getBundle().getEntry("/icons/obj16/link_in.gif"));
		}
	}

	public String getLabel(final Object o) {
		if (this.direction == DoorsLinkDirection.OUT) {
			return "Outgoing Links";
		} else {
			return "Incoming Links";
		}
	}

	public Object getParent(final Object o) {
		// Returns the input wrapper, not the model element that the content provider shows as the
		// tree root.
		return this.input;
	}

	public boolean isContainer() {
		return true;
	}

	public ISchedulingRule getRule(final Object object) {
		return new OperationSchedulingRule();
	}

}
