/*
 * Rejects the object when the named attribute, read as a string, is null or has zero length, so
 * only non-empty values pass, the reverse of the empty test.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

class NotEmptyFilterFragment extends FilterFragment {

    private final String attributeName;

    NotEmptyFilterFragment(String attributeName) {
        this.attributeName = attributeName;
    }

    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ string v = self.").quote(attributeName).append("; ");
        buffer.appendLine("if (null v || length(v) == 0) return false; }");
    }
}
