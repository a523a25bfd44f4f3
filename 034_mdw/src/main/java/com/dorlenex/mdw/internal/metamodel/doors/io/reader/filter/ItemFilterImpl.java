/*
 * Renders a list of conditions as two numbered DXL functions: a predicate that runs every
 * fragment's block in order, then a module walker that writes the ids of matching objects.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.Filter;

import java.util.ArrayList;
import java.util.List;

class ItemFilterImpl extends Filter {

    private final List<FilterFragment> fragments;

    ItemFilterImpl(List<FilterFragment> fragments) {
        // The list is copied so that conditions the builder adds later do not reach this filter.
        this.fragments = new ArrayList<FilterFragment>(fragments);
    }

    /**
     * filterIndex suffixes both function names, so each filter in one script needs a distinct
     * index or the definitions would clash.
     */
    void append(int filterIndex, DXLBuilderFragment buffer) {
        buffer.append("bool acceptFilter").append(filterIndex).appendLine("(Object self) {");
        for (FilterFragment filterFragment : fragments) {
            filterFragment.append(buffer);
        }
        buffer.appendLine("return true; }");

        // writes the ids of the readable objects of the module that pass this filter
        buffer.append("void writeFormalModuleViewObjects").append(filterIndex).append("(Module self) {");
        buffer.appendLine("Object o;");
        buffer.appendLine("for o in self do {");
        // canRead is tested first and && short-circuits, so acceptFilter runs only for readable
        // objects.
        buffer.append("if (canRead(o) && acceptFilter").append(filterIndex).appendLine("(o)) {");
        buffer.appendLine("writeXMLAttributeString(ATTR_FORMALMODULE_VIEWOBJECTS, getIDObject(o));");
        buffer.appendLine("}}}");
    }
}
