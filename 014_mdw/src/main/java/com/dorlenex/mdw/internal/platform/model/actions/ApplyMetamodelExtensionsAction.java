/*
 * Lets the user change the extensions applied to the metamodel shown in a metamodel editor. A
 * selection dialog is seeded with the current metamodel, and the chosen extensions produce a new
 * metamodel reference. The editor is then switched to that reference's input, and the choice is
 * stored as the preferred extensions.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.editors.MetamodelEditor;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.internal.platform.model.editors.metamodel.InternalMetamodelEditor;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.dialogs.MetamodelExtensionSelectionDialog;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class ApplyMetamodelExtensionsAction extends Action {

    private final MetamodelEditor editor;

    public ApplyMetamodelExtensionsAction(MetamodelEditor editor) {
        // The text is empty, so the action shows only its icon and tooltip.
        super("", ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_METAMODEL_EXTENSION));
        setToolTipText("Change Applied Metamodel Extensions");
        this.editor = editor;
    }

    @Override
    public void run() {
        // Exceptions thrown inside, such as a CoreException from getMetamodel or a failed cast,
        // are handled by SafeRunnable instead of escaping run.
        SafeRunnable.run(new SafeRunnable() {
            public void run() throws Exception {
                Shell shell = editor.getEditorSite().getShell();
                MetamodelEditorInput input = (MetamodelEditorInput) editor.getEditorInput();
                MetamodelReference metamodelReference = input.getMetamodelReference();
                MetamodelExtensionSelectionDialog dialog = new MetamodelExtensionSelectionDialog(shell, metamodelReference.getMetamodel());
                if (dialog.open() == Window.OK) {
                    // The preferred extensions are then saved from this new reference, so they
                    // match what the editor now displays.
                    metamodelReference = metamodelReference.applyMetamodelExtensions(dialog.getSelectedExtensions());
                    ((InternalMetamodelEditor) editor).setInput((MetamodelEditorInput) metamodelReference.createEditorInput());
                    // save metamodel extensions
                    MetamodelExtensionUtils.setPreferredExtensions(metamodelReference);
                }
            }
        });

    }

}
