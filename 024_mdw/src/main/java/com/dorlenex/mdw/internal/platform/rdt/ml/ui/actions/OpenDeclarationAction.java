package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover.CodeAssist;

import java.util.ResourceBundle;

import org.eclipse.jface.text.ITextSelection;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Go definition action (hyper link).
 */
public class OpenDeclarationAction extends TextEditorAction {
    /**
     * Constructor with parameters.
     * 
     * @param aBundle
     *            resource bundle.
     * @param aPrefix
     *            prefix.
     * @param anEditor
     *            MDWL editor parent.
     */
    public OpenDeclarationAction(final ResourceBundle aBundle, final String aPrefix, final ITextEditor anEditor) {
        super(aBundle, aPrefix, anEditor);
    }

    /**
     * Run.
     * 
     * @see org.eclipse.ui.texteditor.TextEditorAction#run()
     */
    public void run() {
        // The cast requires that this action is installed only on an MDWLEditor.
        MDWLEditor editor = (MDWLEditor) getTextEditor();
        ITextSelection sel = (ITextSelection) editor.getSelectionProvider().getSelection();
        CodeAssist ca = new CodeAssist(editor);
        // Only the selection start offset is used to find the element, and the selection length is
        // ignored.
        ca.openElementAt(sel.getOffset());
    }

}
