package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

class ContainsFilterFragment extends FilterFragment {

    private final String attributeName;
    private final String value;
    private final boolean caseSensitive;

    ContainsFilterFragment(String attributeName, String value, boolean caseSensitive) {
        this.attributeName = attributeName;
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    /**
     * A null attribute rejects the object before dorlenex_contains is called. The case flag is
     * appended as a Java boolean, so it reaches DXL as true or false.
     */
    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ string v = self.").quote(attributeName).append("; ");
        buffer.append("if (null v || !dorlenex_contains(v, ").escape(value);
        buffer.append(',').append(caseSensitive).appendLine(")) return false; }");
    }
}
