package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * Abstract open action with open and select behavior.
 */
public abstract class AbstractOpenAction extends SelectionProviderAction {

    /**
     * A selection pushed through selectionChanged overrides the provider's selection. Null falls
     * back to the provider.
     */
    private IStructuredSelection structuredSelection;

    /**
     * Creates a new Object with a <code>selection provider</code> and a <code>text</code> message.
     * 
     * @param provider the selection provider
     * @param text the action name
     */
    public AbstractOpenAction(ISelectionProvider provider, String text) {
        super(provider, text);
    }

    public final void selectionChanged(IStructuredSelection selection) {
        this.structuredSelection = selection;
        // update reads getStructuredSelection, so the field must be assigned first.
        update();
    }

    @Override
    public IStructuredSelection getStructuredSelection() {
        if (structuredSelection != null) {
            return structuredSelection;
        }
        return super.getStructuredSelection();
    }

    protected final void update() {
        // Only the first element decides enablement. An empty selection disables the action.
        Object selection = getStructuredSelection().getFirstElement();
        if (selection == null) {
            setEnabled(false);
        } else {
            setEnabled(isEnabledFor(selection));
        }
    }

    /**
     * Say if the open action is enable.
     * 
     * @param selection the first selected element
     * @return <code>true</code> if the action is enable else <code>false</code>
     */
    protected abstract boolean isEnabledFor(Object selection);

    public final void run() {
        doRun(getStructuredSelection());
    }

    protected final void doRun(IStructuredSelection selection) {
        // doRun does nothing while the action is disabled, even when it is called directly.
        if (!isEnabled()) {
            return;
        }
        Object element = selection.getFirstElement();
        if (element != null) {
            // If the security check throws, open is not called.
            InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkOpenElement();
            open(element);
        }
    }

    /**
     * The action click behaviour.
     * 
     * @param element the first selected element
     */
    protected abstract void open(Object element);
}
