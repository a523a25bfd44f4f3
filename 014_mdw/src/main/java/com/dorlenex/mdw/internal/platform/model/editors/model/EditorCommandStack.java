package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.platform.model.command.NewInstanceCommand;
import com.dorlenex.mdw.platform.model.properties.FeaturesFormPage;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.views.properties.PropertySheet;

/**
 * An adapter of the EMF command stack for:
 * <ul>
 * <li>notify the editor site when entering and exiting a command
 * <li>clear the property sheet when the creation of its element is undone
 * <li>report properly any error
 * </ul>
 */
class EditorCommandStack extends BasicCommandStack {
    
    private final IEditorPart editor;
    private final ModelEditorSite site;
    
    EditorCommandStack(IEditorPart editor, ModelEditorSite site) {
        this.editor = editor;
        this.site = site;
    }
    
    @Override
    public void execute(Command command) {
        // executable commands are surrounded by site notifications
        if (command != null && command.canExecute()) {
            try {
                this.site.enteringCommand(command);
                super.execute(command);
            } finally {
                this.site.exitingCommand(command);
            }
        } else {
            super.execute(command);
        }
    }

    @Override
    public void undo() {
        super.undo();
        // After super.undo, mostRecentCommand is the command just undone.
        if (this.mostRecentCommand instanceof NewInstanceCommand) {
            this.handleNewInstanceUndone();
        }
    }

    private void handleNewInstanceUndone() {
        // Only the active part is checked; a property sheet that is not active keeps its
        // selection.
        IWorkbenchPart activePart = this.editor.getSite().getPage().getActivePart();
        if (activePart instanceof PropertySheet) {
            IPage activePage = ((PropertySheet) activePart).getCurrentPage();
            
            if (activePage instanceof FeaturesPropertySheetPage) {
                // if we're using tabbed property sheet, get the actual form page
                activePage = ((FeaturesPropertySheetPage) activePage).getCurrentPage();
            }

            if (activePage instanceof FeaturesFormPage) {
                // if undone object was being edited in property form, deselect it (creation has been undone)
                Object input = ((FeaturesFormPage) activePage).getManagedForm().getInput();
                if (this.mostRecentCommand.getAffectedObjects().contains(input)) {
                    ((PropertySheet) activePart).selectionChanged(this.editor, StructuredSelection.EMPTY);
                }
            }
        }
    }
    
    @Override
    protected void handleError(Exception exception) {
        // The superclass handling runs first; the dialog then opens on the editor's shell with the
        // exception text as message.
        super.handleError(exception);
        // report the error in a dialog
        String message = exception.toString();
        IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, exception);
        ErrorDialog.openError(this.editor.getSite().getShell(), null, message, status);
    }
}
