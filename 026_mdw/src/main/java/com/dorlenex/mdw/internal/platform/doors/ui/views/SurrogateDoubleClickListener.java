/*
 * Routes a double click to a per-presenter listener. The first selected element picks a presenter
 * from the registry, and that presenter's listener is created on first use and cached for the life
 * of this object.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Opens a double-clicked model element through the listener of the surrogate presenter it belongs
 * to.
 */
public class SurrogateDoubleClickListener implements IDoubleClickListener {

    private final SurrogatePresenterRegistry registry;
    private final Map<SurrogatePresenter, IDoubleClickListener> listeners = new HashMap<SurrogatePresenter, IDoubleClickListener>();

    public SurrogateDoubleClickListener(SurrogatePresenterRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void doubleClick(DoubleClickEvent event) {
        if (!(event.getSelection() instanceof IStructuredSelection)) {
            return;
        }
        Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
        // Only the first selected element counts; an empty selection or an element with no
        // presenter does nothing.
        SurrogatePresenter presenter = element == null ? null : this.registry.getPresenter(element);
        if (presenter == null) {
            return;
        }
        IDoubleClickListener listener = this.listeners.get(presenter);
        // containsKey tells a presenter that returned null apart from one never asked, so a null
        // result is cached too and createDoubleClickListener runs at most once per presenter.
        if (listener == null && !this.listeners.containsKey(presenter)) {
            listener = presenter.createDoubleClickListener();
            this.listeners.put(presenter, listener);
        }
        if (listener != null) {
            listener.doubleClick(event);
        }
    }
}
