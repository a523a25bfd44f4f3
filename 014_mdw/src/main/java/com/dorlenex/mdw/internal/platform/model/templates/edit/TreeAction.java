/*
 * Base for the template tree's actions: it follows a selection provider, passes the shared edit
 * manager to run(), and exposes the supplied shell provider so subclasses can open dialogs.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionProviderAction;

abstract class TreeAction extends SelectionProviderAction implements IShellProvider {

    public TreeAction(ISelectionProvider provider, TableTemplateEditManager manager, IShellProvider shell){
        // The text is left empty here, and each subclass sets its own label, tooltip and image.
        super(provider, ""); //$NON-NLS-1$
        this.manager = manager;
        this.shellProvider = shell;
    }

    public abstract void selectionChanged(IStructuredSelection selection);

    @Override
    public void run() {
        run(manager);
    }

    protected abstract void run(TableTemplateEditManager manager);

    @Override
    public Shell getShell() {
        return shellProvider.getShell();
    }

    private final TableTemplateEditManager manager;
    private final IShellProvider shellProvider;
}
