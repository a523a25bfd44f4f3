/*
 * A mutable string argument; setValue replaces the value without any check, and null is accepted.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;

/**
 * A string argument of an entry point; the value may be changed, for example from the command
 * line.
 */
class StringArgumentImpl implements LaunchStringArgument {

    private String value;

    StringArgumentImpl(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

}
