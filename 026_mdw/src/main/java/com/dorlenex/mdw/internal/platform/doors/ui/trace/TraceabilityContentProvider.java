/*
 * Supplies tree content for a traceability view whose input is a TraceabilityInputImpl. The root
 * is the input's model element, its two children are the incoming and outgoing direction nodes,
 * and each direction node's children are fetched in the background by a
 * DeferredTreeContentManager. Deeper elements expand through their IWorkbenchAdapter. inputChanged
 * must run before a direction node is expanded, because it creates the manager; it also cancels
 * pending fetches for the old input. getElements clears the input's link caches, so every refresh
 * from the root recomputes the links.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.ui.views.TraceabilityDirectionNode;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.progress.DeferredTreeContentManager;

class TraceabilityContentProvider implements ITreeContentProvider {

	private DeferredTreeContentManager manager;
	private TraceabilityInputImpl input;

	public Object[] getElements(final Object inputElement) {
		if (this.input != null) {
			// Dropping the cached computer and link maps makes the next expansion resolve the
			// object and read its links again.
			this.input.clearCache();
			return new Object[] { this.input.getInput() };
		} else {
			return new Object[0];
		}
	}

	public boolean hasChildren(final Object parentElement) {
		// The root is recognised by equals on the model element, not by identity.
		if (this.input != null && this.input.getInput().equals(parentElement)) {
			return true;
		}

		if (parentElement instanceof TraceabilityDirectionNode) {
			if (this.input != null && this.input.isInputResolved()) {
				return this.input.hasLinkedObjects(((TraceabilityDirectionNode) parentElement).getDirection());
			} else {
				// Answering true here means hasChildren never triggers resolution of the object;
				// the deferred fetch does that later, when the node is expanded.
				return true; // unresolved input, so assume children exist
			}
		}

		return false;
	}

	public Object[] getChildren(final Object parentElement) {
		if (this.input != null && this.input.getInput().equals(parentElement)) {
			// New nodes are built on every call; they still match the viewer's existing items
			// because node equality depends only on direction.
			return new Object[] { new TraceabilityDirectionNodeImpl(this.input, DoorsLinkDirection.IN), new TraceabilityDirectionNodeImpl(this.input, DoorsLinkDirection.OUT) };
		}

		if (parentElement instanceof TraceabilityDirectionNode) {
			// The manager returns a pending placeholder at once and runs the node's
			// fetchDeferredChildren in a background job.
			return this.manager.getChildren(parentElement);
		}

		if (AdapterUtils.isAdaptable(parentElement, IWorkbenchAdapter.class)) {
			IWorkbenchAdapter adapter = (IWorkbenchAdapter) AdapterUtils.getAdapter(parentElement, IWorkbenchAdapter.class);
			return adapter.getChildren(parentElement);
		}
		return new Object[0];
	}

	public Object getParent(final Object element) {
		if (this.input != null && this.input.getInput().equals(element)) {
			return null;
		}

		if (AdapterUtils.isAdaptable(element, IWorkbenchAdapter.class)) {
			IWorkbenchAdapter adapter = (IWorkbenchAdapter) AdapterUtils.getAdapter(element, IWorkbenchAdapter.class);
			return adapter.getParent(element);
		}

		return null;
	}

	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		if (this.manager == null) {
			// Created once and kept across input changes, because it is tied to the viewer rather
			// than to any one input.
			this.manager = new DeferredTreeContentManager((AbstractTreeViewer) viewer);
		}
		if (newInput instanceof TraceabilityInputImpl) {
			this.input = (TraceabilityInputImpl) newInput;
		} else {
			this.input = null;
		}
		if (oldInput instanceof TraceabilityInputImpl) {
			// Freshly built nodes are enough to cancel the old jobs because node equality compares
			// only the direction.
			this.manager.cancel(oldInput);
			this.manager.cancel(new TraceabilityDirectionNodeImpl((TraceabilityInputImpl) oldInput, DoorsLinkDirection.IN));
			this.manager.cancel(new TraceabilityDirectionNodeImpl((TraceabilityInputImpl) oldInput, DoorsLinkDirection.OUT));
		}
	}

	public void dispose() {
		// The manager is kept, so the provider still works if the viewer later receives a new
		// input.
		this.input = null;
	}

}
