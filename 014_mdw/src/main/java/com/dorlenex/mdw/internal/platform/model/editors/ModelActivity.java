/*
 * Holds an immutable name and read-only flag for an activity. toString returns the name, so the
 * object can be shown directly as a label.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

/**
 * A job running on a model, shown in the editor header. A read-only activity leaves the model
 * editable by the user.
 */
public class ModelActivity {

    private final String name;
    private final boolean readOnly;

    public ModelActivity(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
    }

    public String getName() {
        return name;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public String toString() {
        return name;
    }
}
