/*
 * Read access to one configured extension element: its name, attributes and child elements, and a
 * way to instantiate the class named by one of its attributes.
 */
package com.dorlenex.mdw.internal.server.extension;

import com.dorlenex.mdw.core.CoreException;

import java.util.List;

public interface ExtensionElement {

    String getName();

    String getAttribute(String name);

    String getRequiredAttribute(String name) throws IllegalArgumentException;

    List<String> getAttributeNames();

    /**
     * Extension passes "class", so that attribute names the class to instantiate.
     */
    Object createExecutableExtension(String classPropertyName) throws CoreException;

    ExtensionElement getChild(String name);

    List<ExtensionElement> getChildren(String name);

    List<ExtensionElement> getChildren();

}
