/*
 * A DXL buffer that can write a RichText value as a DXL expression: empty text as "", plain
 * literal text as an escaped string, and any other type as a richText(...) call around its escaped
 * RTF. Both factory methods return an indented instance.
 */
package com.dorlenex.mdw.platform.doors.model.dxl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

public class DXLRichBufferFragment extends DXLBufferFragment {

    public static DXLRichBufferFragment createIndented() {
        return new DXLRichBufferFragment(true);
    }

    private DXLRichBufferFragment(boolean useIndentation) {
        super(useIndentation);
    }

    public DXLBufferFragment escape(RichText s) {
        // Indented first, like other buffer output, so the expression lines up with the
        // surrounding code.
        indent();
        getBuffer().append(escapeText(s));
        return this;
    }

    private static String escapeText(RichText s) {
        // Empty text is handled first, so neither plain-text nor RTF conversion runs on it.
        if (s.isEmpty()) {
            return "\"\"";
        }
        if (s.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
            return escapeString(s.toPlainText(), true);
        } else {
            return new StringBuilder()
                    .append("richText")
                    .append("(")
                    .append(escapeString(s.toRTF(), true))
                    .append(")")
                    .toString();
        }
    }

    public static DXLRichBufferFragment create() {
        return createIndented();
    }
}
