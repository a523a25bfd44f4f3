/*
 * Wraps a WindowHandle so that a DOORS window can be passed around with its title as display text.
 * Equality and hashing delegate to the wrapped handle, so two wrappers of the same window are
 * equal, for example in sets.
 */
package com.dorlenex.mdw.platform.doors;

import com.dorlenex.mdw.internal.platform.doors.os.WindowHandle;

/**
 * A window opened by the DOORS client, for example a dialog waiting for user input.
 */
public class DoorsWindowHandle {

    private final WindowHandle handle;

    public DoorsWindowHandle(WindowHandle handle) {
        this.handle = handle;
    }

    /**
     * Returns the title of the window, or an empty string when it has none.
     */
    public String getTitle() {
        String title = this.handle.getText();
        // A null title becomes "", so toString never returns null.
        return title == null ? "" : title; //$NON-NLS-1$
    }

    public WindowHandle getHandle() {
        return this.handle;
    }

    @Override
    public int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DoorsWindowHandle && this.handle.equals(((DoorsWindowHandle) obj).handle);
    }

    @Override
    public String toString() {
        return getTitle();
    }
}
