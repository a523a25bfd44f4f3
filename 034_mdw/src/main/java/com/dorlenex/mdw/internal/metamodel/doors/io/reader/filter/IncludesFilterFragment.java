package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

class IncludesFilterFragment extends FilterFragment {

    private final String attributeName;
    private final String value;

    IncludesFilterFragment(String attributeName, String value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    /**
     * Rejects objects whose attribute is null or for which dorlenex_includesValue is false.
     * ExcludesFilterFragment is the mirror case and accepts null.
     */
    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ string v = self.").quote(attributeName).append("; ");
        buffer.append("if (null v || ! dorlenex_includesValue(v, ").escape(value).appendLine(")) return false; }");
    }
}
