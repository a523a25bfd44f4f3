/*
 * Evaluates templates like the standard document context, then rewrites the result to match the
 * editor. Tabs become spaces when the editor preference asks for them, newlines become the
 * document's default line delimiter, and carriage returns are removed. Template variable offsets
 * are recomputed so they still point at the same places in the rewritten text.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import java.util.Arrays;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextUtilities;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.Template;
import org.eclipse.jface.text.templates.TemplateBuffer;
import org.eclipse.jface.text.templates.TemplateContextType;
import org.eclipse.jface.text.templates.TemplateException;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.ui.editors.text.EditorsUI;

public class DXLDocumentTemplateContext extends DocumentTemplateContext {

    public DXLDocumentTemplateContext(TemplateContextType type, IDocument document, int offset, int length) {
        super(type, document, offset, length);
    }

    @Override
    public TemplateBuffer evaluate(Template template) throws BadLocationException, TemplateException {
        TemplateBuffer buffer = super.evaluate(template);
        char[] contents = buffer.getString().toCharArray();
        TemplateVariable[] variables = buffer.getVariables();
        for (TemplateVariable variable : variables) {
            int[] offsets = variable.getOffsets();
            for (int i = 0; i < offsets.length; i++) {
                // Each new offset is the length of the formatted text before the old offset.
                // Example: with spaces enabled and tab width 4, contents "\tx" with a variable at
                // 1 give "    " and a new offset of 4.
                offsets[i] = formatContents(Arrays.copyOf(contents, offsets[i])).length();
            }
            variable.setOffsets(offsets);
        }
        // The content is formatted only after the offsets are remapped, since the remapping reads
        // the unformatted characters.
        buffer.setContent(formatContents(contents), variables);
        return buffer;
    }

    /**
     * Replaces \n \r \t with editor preferred line delimiters and indent type.
     */
    private String formatContents(char[] contents) {
        String lineDelimeter = TextUtilities.getDefaultLineDelimiter(getDocument());
        // Uses the shared editor preference keys. The tab width is read only when spaces replace
        // tabs, so spacesCount stays 0 otherwise.
        boolean useSpaces = EditorsUI.getPreferenceStore().getBoolean("spacesForTabs");
        int spacesCount = 0;
        if (useSpaces) {
            spacesCount = EditorsUI.getPreferenceStore().getInt("tabWidth");
        }
        StringBuffer buffer = new StringBuffer();
        for (char content : contents) {
            switch (content) {
            case '\t':
                if (useSpaces) {
                    for (int j = 0; j < spacesCount; j++) {
                        buffer.append(' ');
                    }
                } else {
                    buffer.append(content);
                }
                break;
            case '\n':
                buffer.append(lineDelimeter);
                break;
            // Carriage returns are dropped so that "\r\n" in a template gives one delimiter
            // instead of two line breaks.
            case '\r':
                break;
            default:
                buffer.append(content);
            }
        }
        return buffer.toString();
    }
}
