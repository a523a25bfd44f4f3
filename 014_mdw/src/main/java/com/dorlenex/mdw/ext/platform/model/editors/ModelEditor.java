package com.dorlenex.mdw.ext.platform.model.editors;

import com.dorlenex.mdw.internal.platform.model.editors.model.InternalModelEditor;

/**
 * This editor displays a model file.
 */
public final class ModelEditor extends InternalModelEditor {

    /**
     * Create a new ModelEditor.
     */
    public ModelEditor() {
        // No extra setup; the inherited editor does the work.
        super();
    }

    /**
     * Delegates to the inherited reload unchanged.
     */
    @Override
    public void reloadModel() {
        super.reloadModel();
    }
}
