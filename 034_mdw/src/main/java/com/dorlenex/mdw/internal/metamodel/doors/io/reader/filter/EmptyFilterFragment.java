/*
 * Emits a DXL block that rejects the object when the named attribute, read as a string, is
 * non-null and has non-zero length, so null and empty values pass.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

class EmptyFilterFragment extends FilterFragment {

    private final String attributeName;

    EmptyFilterFragment(String attributeName) {
        this.attributeName = attributeName;
    }

    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ string v = self.").quote(attributeName).append("; ");
        buffer.appendLine("if (! null v && length(v) != 0) return false; }");
    }
}
