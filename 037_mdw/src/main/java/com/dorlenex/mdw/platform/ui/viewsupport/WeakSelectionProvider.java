package com.dorlenex.mdw.platform.ui.viewsupport;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * A pure pass-through {@link ISelectionProvider} without memory leak. Each method call is forwarded to the original
 * {@link ISelectionProvider}. The returned selection is a {@link IStructuredSelection} whose references are weak (see
 * {@link WeakStructuredSelection}).
 */
public class WeakSelectionProvider implements ISelectionProvider {

    private final ISelectionProvider delegate;

    public WeakSelectionProvider(ISelectionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public ISelection getSelection() {
        // delegate
        ISelection selection = this.delegate.getSelection();
        // replace a non-empty structured selection by a weak selection
        if (selection.isEmpty() || !(selection instanceof IStructuredSelection)) {
            return selection;
        }
        else {
            return new WeakStructuredSelection(((IStructuredSelection) selection).toArray());
        }
    }

    /**
     * Listeners are registered on the delegate, so the events they get carry the delegate's own
     * strong selection.
     */
    @Override
    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        this.delegate.addSelectionChangedListener(listener);
    }

    @Override
    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        this.delegate.removeSelectionChangedListener(listener);
    }

    @Override
    public void setSelection(ISelection selection) {
        this.delegate.setSelection(selection);
    }
}
