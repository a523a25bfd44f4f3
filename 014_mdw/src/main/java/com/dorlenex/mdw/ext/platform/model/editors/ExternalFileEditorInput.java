/*
 * Presents the superclass's file-backed input as an IPathEditorInput, passing the given File
 * straight to the superclass constructor.
 */
package com.dorlenex.mdw.ext.platform.model.editors;

import com.dorlenex.mdw.internal.platform.model.editors.ExternalFileEditorInputImpl;

import java.io.File;

import org.eclipse.ui.IPathEditorInput;

public class ExternalFileEditorInput extends ExternalFileEditorInputImpl implements IPathEditorInput {

    public ExternalFileEditorInput(File file) {
        super(file);
    }
}
