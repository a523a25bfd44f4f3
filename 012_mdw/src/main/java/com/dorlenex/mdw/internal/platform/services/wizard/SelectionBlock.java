/*
 * Base for wizard page blocks where the user picks elements: subclasses build the controls and
 * give the current selection, and call the protected fire methods when it changes. Selection and
 * double-click listeners are kept in two lists. fireSelectionChanged wraps the block in a
 * selection provider, so listeners see the block as the event source.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A part of a wizard page where the user selects elements: it tells its listeners when the
 * selection changes and when an element is double-clicked.
 */
public abstract class SelectionBlock {

	/**
	 * An Eclipse ListenerList ignores a listener already added and iterates over a snapshot, so
	 * listeners may add or remove listeners while being notified.
	 */
	private final ListenerList<ISelectionChangedListener> selectionListeners = new ListenerList<ISelectionChangedListener>();
	private final ListenerList<IDoubleClickListener> doubleClickListeners = new ListenerList<IDoubleClickListener>();

	public abstract void createControl(Composite parent);

	public abstract ISelection getSelection();

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.remove(listener);
	}

	public void addDoubleClickListener(IDoubleClickListener listener) {
		doubleClickListeners.add(listener);
	}

	public void removeDoubleClickListener(IDoubleClickListener listener) {
		doubleClickListeners.remove(listener);
	}

	/**
	 * Tells the double-click listeners; the event may be <code>null</code> when the block has no
	 * viewer to name.
	 */
	protected void fireDoubleClick(DoubleClickEvent event) {
		// Listeners are called in the order they were added; an exception from one stops the rest.
		for (IDoubleClickListener listener : doubleClickListeners) {
			listener.doubleClick(event);
		}
	}

	protected void fireSelectionChanged() {
		// The event source forwards to this block, so a listener can register or read the
		// selection through it; setSelection is refused because the selection comes from the user.
		SelectionChangedEvent event = new SelectionChangedEvent(new org.eclipse.jface.viewers.ISelectionProvider() {

			@Override
			public void addSelectionChangedListener(ISelectionChangedListener listener) {
				SelectionBlock.this.addSelectionChangedListener(listener);
			}

			@Override
			public ISelection getSelection() {
				return SelectionBlock.this.getSelection();
			}

			@Override
			public void removeSelectionChangedListener(ISelectionChangedListener listener) {
				SelectionBlock.this.removeSelectionChangedListener(listener);
			}

			@Override
			public void setSelection(ISelection selection) {
				throw new UnsupportedOperationException();
			}
		}, getSelection());
		for (ISelectionChangedListener listener : selectionListeners) {
			listener.selectionChanged(event);
		}
	}
}
