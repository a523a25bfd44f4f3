/*
 * Immutable pair of a display string and a class name, used to present derived values such as the
 * generated file name and the encoding as debug values.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;

class SimpleDebugValue implements DebugValue {
    
    private final String value;
    private final String className;
    
    SimpleDebugValue(String value, String className) {
        this.value = value;
        this.className = className;
    }

    public String getStringValue() {
        return value;
    }

    public String getClassName() {
        return className;
    }
}
