/*
 * Writes one DXL test block that reads an attribute of the current object into a variable typed
 * after the Java value, compares it with the stored operator, and makes the enclosing accept
 * function return false when the comparison fails.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DXLBuilderFragment;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;

import java.util.Date;

class AttributeFilterFragment extends FilterFragment {

    private final String attributeName;
    private final String operator;
    private final Object value;

    AttributeFilterFragment(String attributeName, String operator, Object value) {
        this.attributeName = attributeName;
        this.operator = operator;
        this.value = value;
    }

    @Override
    void append(DXLBuilderFragment buffer) {
        if (value instanceof Boolean) {
            initialize("string", buffer);
            buffer.quote(((Boolean) value).booleanValue() ? "True" : "False");
            complete(buffer);
        } else if (value instanceof Integer) {
            initialize("int", buffer);
            buffer.append(((Integer) value).intValue());
            complete(buffer);
        } else if (value instanceof Float) {
            initialize("real", buffer);
            buffer.append(ConversionUtils.toDoorsReal(((Float) value).floatValue()));
            complete(buffer);
        } else if (value instanceof Date) {
            initialize("Date", buffer);
            buffer.appendTime((Date) value);
            complete(buffer);
        } else {
            initialize("string", buffer);
            buffer.escape((String) value);
            complete(buffer);
        }
    }

    /**
     * Opens the block and the negated condition. complete must follow the value to close both
     * parentheses and the brace.
     */
    private void initialize(String typeName, DXLBuilderFragment buffer) {
        buffer.append("{ ").append(typeName).append(" v = self.").quote(attributeName).append("; ");
        buffer.append("if (! (v ").append(operator).append(' ');
    }

    private void complete(DXLBuilderFragment buffer) {
        buffer.appendLine(")) return false; }");
    }
}
