/*
 * Adapts an Eclipse registry configuration element to the server's own extension element
 * interface, so extension handling code never touches registry types. Every read goes straight to
 * the underlying element, and each call that returns children wraps them afresh.
 */
package com.dorlenex.mdw.internal.server.osgi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * An extension element backed by a configuration element of the Eclipse extension registry.
 */
public class OsgiExtensionElement implements ExtensionElement {

    /**
     * The wrapped registry element; every method reads from it, and nothing is cached here.
     */
    private final IConfigurationElement element;

    OsgiExtensionElement(IConfigurationElement element) {
        this.element = element;
    }

    /**
     * Returns the symbolic name of the bundle that contributes this element.
     */
    public String getNamespaceIdentifier() {
        return element.getNamespaceIdentifier();
    }

    @Override
    public String getName() {
        return element.getName();
    }

    @Override
    public String getAttribute(String name) {
        return element.getAttribute(name);
    }

    @Override
    public String getRequiredAttribute(String name) throws IllegalArgumentException {
        String value = element.getAttribute(name);
        // An empty value counts as missing, so callers of this method never get an empty string.
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Missing required attribute: " + element.getName() + "." + name); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return value;
    }

    @Override
    public List<String> getAttributeNames() {
        // Arrays.asList gives a fixed-size list backed by the returned array, so adding or
        // removing names throws.
        return Arrays.asList(element.getAttributeNames());
    }

    @Override
    public Object createExecutableExtension(String classPropertyName) throws CoreException {
        try {
            return element.createExecutableExtension(classPropertyName);
        } catch (org.eclipse.core.runtime.CoreException e) {
            throw new CoreException(e);
        }
    }

    /**
     * Returns the first child of that name, or null.
     */
    @Override
    public ExtensionElement getChild(String name) {
        IConfigurationElement[] children = element.getChildren(name);
        // A new wrapper is made on each call, so two calls for the same child give distinct
        // objects over one element.
        return children.length == 0 ? null : new OsgiExtensionElement(children[0]);
    }

    @Override
    public List<ExtensionElement> getChildren(String name) {
        return wrap(element.getChildren(name));
    }

    @Override
    public List<ExtensionElement> getChildren() {
        return wrap(element.getChildren());
    }

    private static List<ExtensionElement> wrap(IConfigurationElement[] elements) {
        // Keeps the registry's order of children.
        List<ExtensionElement> result = new ArrayList<ExtensionElement>(elements.length);
        for (IConfigurationElement child : elements) {
            result.add(new OsgiExtensionElement(child));
        }
        return result;
    }

    @Override
    public String toString() {
        // Gives the element name followed by the contributing bundle in parentheses, for
        // diagnostics.
        return element.getName() + " (" + element.getNamespaceIdentifier() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

}
