/*
 * Toolbar or menu action with a refresh icon that asks its ModelEditor to reload its model when
 * run.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

/**
 * An action that reloads the model of an editor.
 */
public class ReloadModelAction extends Action {

    private final ModelEditor editor;

    public ReloadModelAction(ModelEditor editor) {
        super(Messages.ReloadModelAction_label, MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_REFRESH));
        setToolTipText(Messages.ReloadModelAction_tooltip);
        this.editor = editor;
    }

    @Override
    public void run() {
        // Reloading is left entirely to the editor, and the action keeps no state of its own.
        editor.reloadModel();
    }

}
