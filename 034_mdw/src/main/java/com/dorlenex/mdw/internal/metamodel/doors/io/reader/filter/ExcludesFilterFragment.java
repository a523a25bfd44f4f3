package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

class ExcludesFilterFragment extends FilterFragment {

    private final String attributeName;
    private final String value;

    ExcludesFilterFragment(String attributeName, String value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    /**
     * A null attribute passes, unlike in IncludesFilterFragment. Only a non-null value for which
     * dorlenex_includesValue holds rejects the object.
     */
    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ string v = self.").quote(attributeName).append("; ");
        buffer.append("if (! null v && dorlenex_includesValue(v, ").escape(value).appendLine(")) return false; }");
    }
}
