/*
 * Base for tree actions: they follow the selection provider's selection through
 * SelectionProviderAction, and run hands them the shared edit manager. Each action is also a shell
 * provider, delegating to the one it was given, so subclasses can parent dialogs on it.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionProviderAction;

abstract class TreeAction extends SelectionProviderAction implements IShellProvider {

    private final DiagramTemplateEditManager manager;
    private final IShellProvider shellProvider;

    public TreeAction(ISelectionProvider selectionProvider,
                      DiagramTemplateEditManager manager,
                      IShellProvider shellProvider) {
        // The label starts empty; each subclass sets its own text, tooltip and image.
        super(selectionProvider, "");
        this.manager = manager;
        this.shellProvider = shellProvider;
    }

    /**
     * Redeclared abstract so every subclass must decide its own enablement from the selection.
     */
    @Override
    public abstract void selectionChanged(IStructuredSelection selection);

    @Override
    public void run() {
        run(manager);
    }
    
    protected abstract void run(DiagramTemplateEditManager manager);

    @Override
    public Shell getShell() {
        return shellProvider.getShell();
    }
}
