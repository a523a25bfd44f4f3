/*
 * Presents several structured viewers as one post-selection provider by tracking which viewer's
 * control last gained focus. One internal listener, registered on every viewer by the constructor,
 * receives their selection and focus events, and a second one receives their post-selection
 * events. Events from viewers other than the one in focus are dropped. A focus change to another
 * viewer fires both listener lists so clients see that viewer's selection. Every event sent out
 * has the mediator as its source and takes its selection from getSelection, not from the original
 * event.
 */
package com.dorlenex.mdw.platform.ui.viewsupport;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.IPostSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;

/**
 * One selection provider for several viewers of a part: its selection is the selection of the
 * viewer that last had the focus, and its listeners hear only that viewer. Setting a selection
 * goes to the viewer chosen by {@link #getViewerForSelection(IStructuredSelection)}.
 */
public class SelectionProviderMediator implements IPostSelectionProvider {

	private final StructuredViewer[] viewers;
	/**
	 * Null only when the viewer array is empty; only doFocusChanged changes it, and losing focus
	 * never clears it.
	 */
	private StructuredViewer viewerInFocus;
	private final ListenerList<ISelectionChangedListener> selectionListeners = new ListenerList<ISelectionChangedListener>();
	private final ListenerList<ISelectionChangedListener> postSelectionListeners = new ListenerList<ISelectionChangedListener>();

	private class InternalListener implements ISelectionChangedListener, FocusListener {
		public void selectionChanged(SelectionChangedEvent event) {
			doSelectionChanged(event);
		}

		public void focusGained(FocusEvent e) {
			doFocusChanged(e.widget);
		}

		public void focusLost(FocusEvent e) {
			// the last focused viewer stays the source of the selection
		}
	}

	private class InternalPostSelectionListener implements ISelectionChangedListener {
		public void selectionChanged(SelectionChangedEvent event) {
			doPostSelectionChanged(event);
		}
	}

	/**
	 * @param viewers the viewers of the part; the first one is in focus until another gets the focus
	 */
	public SelectionProviderMediator(StructuredViewer[] viewers) {
		this.viewers = viewers;
		InternalListener listener = new InternalListener();
		InternalPostSelectionListener postListener = new InternalPostSelectionListener();
		// The same listener instances serve every viewer, which is why the handlers identify the
		// viewer from the event's provider or widget.
		for (StructuredViewer viewer : viewers) {
			viewer.addSelectionChangedListener(listener);
			viewer.addPostSelectionChangedListener(postListener);
			Control control = viewer.getControl();
			control.addFocusListener(listener);
		}
		if (viewers.length != 0) {
			this.viewerInFocus = viewers[0];
		}
	}

	private void doFocusChanged(Object control) {
		StructuredViewer oldViewer = viewerInFocus;
		for (StructuredViewer viewer : viewers) {
			// Focus on a control that belongs to none of the viewers leaves viewerInFocus
			// unchanged, and then nothing is fired.
			if (viewer.getControl() == control) {
				viewerInFocus = viewer;
				break;
			}
		}
		// Refocusing the viewer already in focus fires nothing. A real switch notifies both lists,
		// because the selection they see has changed even though no viewer's own selection did.
		if (oldViewer != viewerInFocus) {
			fireSelectionChanged(selectionListeners);
			fireSelectionChanged(postSelectionListeners);
		}
	}

	private void doSelectionChanged(SelectionChangedEvent event) {
		if (event.getSelectionProvider() == viewerInFocus) {
			fireSelectionChanged(selectionListeners);
		}
	}

	private void doPostSelectionChanged(SelectionChangedEvent event) {
		if (event.getSelectionProvider() == viewerInFocus) {
			fireSelectionChanged(postSelectionListeners);
		}
	}

	private void fireSelectionChanged(ListenerList<ISelectionChangedListener> listeners) {
		// The event carries the mediator's current selection, read once and shared by all
		// listeners of this round.
		SelectionChangedEvent event = new SelectionChangedEvent(this, getSelection());
		for (ISelectionChangedListener listener : listeners) {
			listener.selectionChanged(event);
		}
	}

	/**
	 * @return the viewer that last had the focus, or null when there is no viewer.
	 */
	public StructuredViewer getViewerInFocus() {
		return viewerInFocus;
	}

	/**
	 * Chooses the viewer that shows the given selection. The default is the viewer in focus;
	 * returning null leaves the selection unset.
	 */
	protected StructuredViewer getViewerForSelection(IStructuredSelection selection) {
		return viewerInFocus;
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.remove(listener);
	}

	public void addPostSelectionChangedListener(ISelectionChangedListener listener) {
		postSelectionListeners.add(listener);
	}

	public void removePostSelectionChangedListener(ISelectionChangedListener listener) {
		postSelectionListeners.remove(listener);
	}

	public ISelection getSelection() {
		if (viewerInFocus != null) {
			return viewerInFocus.getSelection();
		}
		// With no viewers, clients get an empty selection instead of null.
		return StructuredSelection.EMPTY;
	}

	public void setSelection(ISelection selection) {
		// A selection that is not structured is ignored, and so is the case where
		// getViewerForSelection returns null.
		if (selection instanceof IStructuredSelection) {
			StructuredViewer viewer = getViewerForSelection((IStructuredSelection) selection);
			if (viewer != null) {
				// The second argument asks the viewer to reveal the selected elements.
				viewer.setSelection(selection, true);
			}
		}
	}
}
