/*
 * Lets the user change the metamodel extensions applied to the model in a model editor. The user
 * picks them in a dialog seeded with the editor input's model, and they are applied as an
 * ApplyModelExtensionsCommand.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.internal.platform.model.command.ApplyModelExtensionsCommand;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.dialogs.MetamodelExtensionSelectionDialog;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class ApplyModelExtensionsAction extends Action {

    private final ModelEditor editor;

    public ApplyModelExtensionsAction(ModelEditor editor) {
        super("", ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_METAMODEL_EXTENSION));
        setToolTipText("Change Applied Metamodel Extensions");
        this.editor = editor;
    }

    @Override
    public void run() {
        // Without an editing domain there is no command stack to execute on, so the action does
        // nothing.
        if (editor.getEditingDomain() == null) {
            return;
        }

        Shell shell = editor.getEditorSite().getShell();
        // The cast assumes the editor input is a ModelEditorInput; cancelling the dialog leaves
        // the model unchanged.
        ModelEditorInput input = (ModelEditorInput) editor.getEditorInput();
        MetamodelExtensionSelectionDialog dialog = new MetamodelExtensionSelectionDialog(shell, input.getModel());
        if (dialog.open() == Window.OK) {
            // apply a command for further undo
            ApplyModelExtensionsCommand command = new ApplyModelExtensionsCommand(input, dialog.getSelectedExtensions());
            editor.getEditingDomain().getCommandStack().execute(command);
        }
    }

}
