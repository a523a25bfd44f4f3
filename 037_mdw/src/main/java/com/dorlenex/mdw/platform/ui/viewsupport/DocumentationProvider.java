package com.dorlenex.mdw.platform.ui.viewsupport;

/**
 * Provides a documentation associated with an element.
 */
public interface DocumentationProvider {

    /**
     * Returns some documentation for this element.
     * 
     * @param element the element to document.
     * @return some extra information about the given element.
     */
    String getDocumentation(Object element);
}
