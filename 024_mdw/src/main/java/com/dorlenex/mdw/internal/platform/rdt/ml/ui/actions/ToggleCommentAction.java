/*
 * Comments or uncomments the current selection in a text editor by wrapping it in, or stripping,
 * the prefix and suffix given at construction. update enables the action only when an editor is
 * attached and can be modified, and run edits the editor's document in place.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditorMessages;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Toggle comment action.
 */
public class ToggleCommentAction extends TextEditorAction {
    private final String commentPrefix;
    private final String commentSuffix;

    /**
     * @param aEditor
     *            editor.
     * @param aCommentPrefix
     *            prefix.
     * @param aCommentSuffix
     *            suffix.
     */
    public ToggleCommentAction(final ITextEditor aEditor, final String aCommentPrefix, final String aCommentSuffix) {
        super(MDWLEditorMessages.getBundleForConstructedKeys(), "ToggleComment.", aEditor);
        commentPrefix = aCommentPrefix;
        commentSuffix = aCommentSuffix;
    }

    public void update() {
        setEnabled(getTextEditor() != null && canModifyEditor());
    }

    public void run() {
        ITextSelection sel = (ITextSelection) getTextEditor().getSelectionProvider().getSelection();
        IDocument doc =  getTextEditor().getDocumentProvider().getDocument(getTextEditor().getEditorInput());
        String text = sel.getText().trim();
        try {
            if (text.startsWith(commentPrefix) && text.endsWith(commentSuffix)) {
                text = text.substring(commentPrefix.length(), text.length() - commentSuffix.length());
                doc.replace(sel.getOffset(), sel.getLength(), text);
            } else {
                // Otherwise the untrimmed selection is wrapped, so wrapping and then unwrapping
                // text with no outer whitespace returns it unchanged.
                doc.replace(sel.getOffset(), sel.getLength(), commentPrefix + sel.getText() + commentSuffix);
            }
        } catch (BadLocationException e) {
            // Ignore
        }
    }

}
