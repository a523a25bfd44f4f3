/*
 * Rejects objects that have no last-modification date or one earlier than the given date; since
 * only < fails, an object modified exactly at that date passes.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;

import java.util.Date;

class ModifiedAfterFilterFragment extends FilterFragment {

    private final Date date;

    ModifiedAfterFilterFragment(Date date) {
        this.date = date;
    }

    @Override
    void append(DXLBuilderFragment buffer) {
        buffer.append("{ Date v = getLastModifiedOn(self); ");
        buffer.append("if (null v || v < ");
        buffer.appendTime(date);
        buffer.appendLine(") return false; }");
    }
}
