/*
 * Generates the per-module DXL object selection for a read. It emits numbered filter functions for
 * each item scope holding an ItemFilterImpl, then a dispatcher that matches the module's full name
 * to a scope id. If no scope id matches, or the doors.scope property is absent, the dispatcher
 * calls the default writer.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.Filter;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScope;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

import java.io.IOException;
import java.io.Writer;

public class ScopeFilterImpl extends Filter implements DXLFragment {

    private final PropertySet properties;

    public ScopeFilterImpl(PropertySet properties) {
        this.properties = properties;
    }

    @Override
    public void write(Writer writer) throws IOException {
        DXLBuilderFragment buffer = new DXLBuilderFragment();

        ReaderScope scope = (ReaderScope) properties.getProperty("doors.scope");
        if (scope != null) {
            // Both loops skip other filter types and count from 1 in the same order, so dispatch
            // numbers match the emitted functions: scopes A (item filter), B (other), C (item
            // filter) give functions 1 and 2, and C dispatches to 2.
            int count = 0;
            for (ItemScope itemScope : scope.getItemScopes()) {
                Filter itemFilter = itemScope.getFilter();
                if (itemFilter instanceof ItemFilterImpl) {
                    ((ItemFilterImpl) itemFilter).append(++count, buffer);
                }
            }
        }

        buffer.appendLine("void writeFormalModuleViewObjectsImpl(Module self) {");

        if (scope != null) {
            buffer.appendLine("string fName = fullName(self);");
            int count = 0;
            for (ItemScope itemScope : scope.getItemScopes()) {
                Filter itemFilter = itemScope.getFilter();
                if (itemFilter instanceof ItemFilterImpl) {
                    // The first scope whose id equals the module name calls its function and
                    // returns, so a later scope with the same id is never reached.
                    buffer.append("if (fName == ").quote(itemScope.getId()).append(") {");
                    buffer.append("writeFormalModuleViewObjects").append(++count).append("(self);");
                    buffer.appendLine(" return; }");
                }
            }
        }

        buffer.appendLine("writeFormalModuleViewObjectsDefaultImpl(self);");
        buffer.appendLine("}");

        buffer.write(writer);
    }
}
