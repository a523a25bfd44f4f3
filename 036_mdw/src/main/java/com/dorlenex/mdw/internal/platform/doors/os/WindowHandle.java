package com.dorlenex.mdw.internal.platform.doors.os;

/**
 * A native window, reached through {@link WindowManager}.
 */
public abstract class WindowHandle {

    WindowHandle() {
    }

    @Override
    public abstract int hashCode();

    /**
     * Equality must follow the underlying window, because sibling searches compare handles with
     * equals.
     */
    @Override
    public abstract boolean equals(Object other);

    public abstract boolean isVisible();

    public abstract boolean bringToTop();

    /**
     * Clicks the window, which must be a button.
     */
    public abstract void click();

    public abstract void close();

    public abstract String getText();

    public abstract void setText(String text);

    public abstract String getClassName();

    public abstract WindowHandle getChildWindow();

    public abstract WindowHandle getNextWindow();

}
