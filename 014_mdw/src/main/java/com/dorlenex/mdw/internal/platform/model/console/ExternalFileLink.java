/*
 * Console hyperlink that opens a local file in the active workbench page through the IDE's
 * file-store editor lookup. If the editor is a text editor and the line is positive, it also
 * selects that 1-based line. Entering and leaving the link do nothing.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Console hyperlink opening a file of the file system in an editor, at a line (1-based; a negative
 * line opens the file only).
 */
class ExternalFileLink implements IHyperlink {

    private final File file;
    /**
     * 1-based. Zero or a negative value opens the file without selecting a line.
     */
    private final int line;

    ExternalFileLink(File file, int line) {
        this.file = file;
        this.line = line;
    }

    public void linkEntered() {
    }

    public void linkExited() {
    }

    public void linkActivated() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if (window == null) {
            // Without an active workbench window the link does nothing.
            return;
        }
        IWorkbenchPage page = window.getActivePage();
        // The file is opened as a store of the local file system, so it need not be in the
        // workspace.
        IFileStore store = EFS.getLocalFileSystem().getStore(file.toURI());
        try {
            // The IDE chooses the editor. A PartInitException is logged below, and then no line is
            // selected.
            IEditorPart editor = IDE.openEditorOnFileStore(page, store);
            if ((line > 0) && (editor instanceof ITextEditor)) {
                ITextEditor textEditor = (ITextEditor) editor;
                // The provider may have no document for the input; in that case the file just
                // stays open.
                IDocument document = textEditor.getDocumentProvider().getDocument(textEditor.getEditorInput());
                if (document != null) {
                    try {
                        textEditor.selectAndReveal(document.getLineOffset(line - 1), document.getLineLength(line - 1));
                    } catch (BadLocationException e) {
                        // line out of the document: the file stays open at its start
                    }
                }
            }
        } catch (PartInitException e) {
            ModelPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, ModelPlugin.PLUGIN_ID, -1, e.getMessage(), e));
        }
    }
}
