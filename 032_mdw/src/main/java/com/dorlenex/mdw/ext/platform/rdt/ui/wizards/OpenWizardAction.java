/*
 * Opens a wizard in a modal dialog, either as a JFace action or as a window action delegate.
 * selectionChanged keeps the last selection. run gets a fresh wizard from createWizard, gives that
 * selection to a workbench wizard, opens the dialog and reports whether the user finished.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;

public abstract class OpenWizardAction extends Action implements IWorkbenchWindowActionDelegate {

    private ISelection selection;

    public OpenWizardAction() {
        super();
    }

    @Override
    public void dispose() {
        // Nothing to do.
    }

    @Override
    public void init(IWorkbenchWindow window) {
        // Nothing to do.
    }

    /**
     * Called on every run, so each dialog gets its own wizard instance.
     */
    protected abstract Wizard createWizard();

    @Override
    public void run(IAction action) {
        run();
    }

    @Override
    public void run() {
        final Wizard wizard = createWizard();
        if (wizard instanceof IWorkbenchWizard) {
            // Falls back to an empty selection when nothing was recorded or the last selection was
            // not structured.
            IStructuredSelection structuredSelection = StructuredSelection.EMPTY;
            if (this.selection instanceof IStructuredSelection) {
                structuredSelection = (IStructuredSelection) this.selection;
            }

            ((IWorkbenchWizard) wizard).init(PlatformUI.getWorkbench(), structuredSelection);
        }

        final WizardDialog dialog = new WizardDialog(WorkbenchUtils.getActiveShell(), wizard);
        dialog.create();
        // Fires the action result as true only when the wizard ended with OK, and false when it
        // was cancelled.
        notifyResult(dialog.open() == Window.OK);
    }

    @Override
    public void selectionChanged(IAction action, ISelection selection) {
        this.selection = selection;
    }
}
