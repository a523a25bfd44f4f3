package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import java.util.ResourceBundle;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/** Add Block comment to selected region */
public class AddBlockCommentAction extends TextEditorAction {

    private static final String COMMENT_PREFIX = "/*";
    private static final String COMMENT_SUFFIX = "*/";

    public AddBlockCommentAction(ITextEditor editor) {
        // Label and tooltip come from the resource bundle named after DXLEditor, under the
        // "ToggleComment." key prefix that the remove action also uses.
        super(ResourceBundle.getBundle(DXLEditor.class.getName()), "ToggleComment.", editor); //$NON-NLS-1$
    }

    @Override
    public void run() {
        ITextSelection sel = (ITextSelection) getTextEditor().getSelectionProvider().getSelection();
        IDocument doc = getTextEditor().getDocumentProvider().getDocument(getTextEditor().getEditorInput());
        // Trimming only affects the check, so whitespace around existing markers still counts as
        // already commented; the untrimmed text is what gets wrapped.
        String text = sel.getText().trim();
        try {
            if (text.startsWith(COMMENT_PREFIX) && text.endsWith(COMMENT_SUFFIX)) {
                // does nothing, comment already present
            } else {
                // add comment around selection
                String finalString = COMMENT_PREFIX + sel.getText() + COMMENT_SUFFIX;
                doc.replace(sel.getOffset(), sel.getLength(), finalString);
                // update selection
                getTextEditor().getSelectionProvider().setSelection(new TextSelection(sel.getOffset(), finalString.length()));
            }
        }
        catch (BadLocationException e) {
        }
   }

}
