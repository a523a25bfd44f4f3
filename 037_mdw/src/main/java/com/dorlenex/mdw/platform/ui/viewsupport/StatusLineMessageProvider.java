package com.dorlenex.mdw.platform.ui.viewsupport;

/**
 * Provides a status line message for an element.
 */
public interface StatusLineMessageProvider {

    /**
     * Returns a status line message for the given element.
     * 
     * @param element the element.
     * @return a status line message.
     */
    String getStatusLineMessage(Object element);
}
