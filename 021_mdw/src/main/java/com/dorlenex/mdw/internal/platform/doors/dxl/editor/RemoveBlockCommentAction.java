package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import java.util.ResourceBundle;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/** Remove Block comment from selected region */
public class RemoveBlockCommentAction extends TextEditorAction {

    private static final String COMMENT_PREFIX = "/*";
    private static final String COMMENT_SUFFIX = "*/";

    public RemoveBlockCommentAction(ITextEditor editor) {
        // Uses the same bundle and "ToggleComment." prefix as the add action.
        super(ResourceBundle.getBundle(DXLEditor.class.getName()), "ToggleComment.", editor); //$NON-NLS-1$
    }

    @Override
    public void run() {
        ITextSelection sel = (ITextSelection) getTextEditor().getSelectionProvider().getSelection();
        IDocument doc = getTextEditor().getDocumentProvider().getDocument(getTextEditor().getEditorInput());
        // The trimmed text is also what gets written back, so whitespace around the markers is
        // dropped with them.
        String text = sel.getText().trim();
        try {
            if (text.startsWith(COMMENT_PREFIX) && text.endsWith(COMMENT_SUFFIX)) {
                // remove comment around selection
                text = text.substring(COMMENT_PREFIX.length(), text.length() - COMMENT_SUFFIX.length());
                doc.replace(sel.getOffset(), sel.getLength(), text);
                // update selection
                getTextEditor().getSelectionProvider().setSelection(new TextSelection(sel.getOffset(), text.length()));
            } else {
                // does nothing, comment not present
            }
        }
        catch (BadLocationException e) {
        }
   }

}
