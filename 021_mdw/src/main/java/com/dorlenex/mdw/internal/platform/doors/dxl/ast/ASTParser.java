/*
 * Builds an AST from DXL text that comes from an editor, a document or a workspace file; each
 * source is turned into a Reader, kept with the input object that becomes the AST's parent. parse
 * wraps the reader in a character source and feeds it one character at a time to a chain of
 * processors that starts at a RootProcessor. Each call returns the processor for the next
 * character, and the processors add nodes to the AST as they recognise them.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.IDocument;

/**
 * Builds the {@link AST} of a DXL text: the functions declared at its root, with their comments.
 */
public class ASTParser {

    private final Object input;
    private final Reader reader;

    /**
     * Parses the document of an editor; the AST belongs to the editor input.
     */
    public ASTParser(DXLEditor editor) {
        this(editor.getDocumentProvider().getDocument(editor.getEditorInput()), editor.getEditorInput());
    }

    /**
     * Parses a document.
     * 
     * @param input what the document was read from, the parent of the AST
     */
    public ASTParser(IDocument document, Object input) {
        this.input = input;
        // A null document parses as empty text, giving an AST without nodes.
        this.reader = new StringReader(document == null ? "" : document.get()); //$NON-NLS-1$
    }

    /**
     * Parses a workspace file, read in its charset.
     */
    public ASTParser(IFile file) throws CoreException {
        this.input = file;
        try {
            // The true flag asks Eclipse to read the contents even when the resource is out of
            // sync with the file system, and the stream is decoded in the file's charset.
            this.reader = new InputStreamReader(file.getContents(true), file.getCharset());
        } catch (UnsupportedEncodingException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, e.toString(), e)); //$NON-NLS-1$
        }
    }

    /**
     * Reads the text to its end.
     */
    public AST parse() throws CoreException {
        AST ast = new AST(this.input);
        CharacterSource source = new ReaderCharacterSource(this.reader, this.input);
        try {
            CharacterProcessor processor = new RootProcessor();
            int c;
            // This loop reads the reader to its end, so the first call consumes it and one parser
            // gives one AST.
            while ((c = source.read()) != -1) {
                processor = processor.process(source, ast, (char) c);
            }
        } finally {
            // Runs even when a processor throws, so the source is released on every path out of
            // parse.
            source.dispose();
        }
        return ast;
    }
}
