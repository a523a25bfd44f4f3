/*
 * Wraps one extension element and creates its implementation object lazily, at most once, from the
 * element's "class" attribute. The new object goes through the extension point's adaptExtension. A
 * failed creation is remembered, so later calls return null without retrying.
 */
package com.dorlenex.mdw.internal.server.extension;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.utils.Disposable;

public class Extension implements Disposable {

    /**
     * Sentinel stored after a failed creation so it is not attempted again.
     */
    private static final Object NULL_OBJECT = new Object();

    private final ExtensionPoint extensionPoint;

    private final ExtensionElement element;

    /**
     * null means not yet attempted, NULL_OBJECT means failed, and anything else is the live
     * instance.
     */
    private Object extension;

    Extension(ExtensionPoint extensionPoint, ExtensionElement element) {
        this.extensionPoint = extensionPoint;
        this.element = element;
    }

    public String getId() {
        return element.getAttribute("id");
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public boolean isActive() {
        return (extension != null) && (extension != NULL_OBJECT);
    }

    public ExtensionElement getExtensionElement() {
        return element;
    }

    @Override
    public void dispose() {
        // Only a created object that is Disposable is disposed; null and the sentinel are skipped.
        if (extension instanceof Disposable) {
            ((Disposable) extension).dispose();
        }
    }

    /**
     * Unlocked fast path. doCreateObject repeats the null check under the lock, so concurrent
     * first calls create one instance.
     */
    public Object createObject() {
        if (extension == null) {
            doCreateObject();
        }
        return extension == NULL_OBJECT ? null : extension;
    }

    private synchronized void doCreateObject() {
        if (extension != null) {
            return;
        }

        try {
            // For the report point, adaptExtension returns a ReportProviderWrapper instead of the
            // raw object.
            extension = extensionPoint.adaptExtension(element.createExecutableExtension("class"));

        } catch (CoreException e) {
            // After a failure, isActive stays false and createObject returns null.
            extension = NULL_OBJECT;
            MDWorkbenchServerImpl.INSTANCE.getLogger().error(e);
        }
    }

}
