/*
 * Keeps one extension set per extension point that declares an extension class, keyed by that
 * class. Each set fills itself from the server configuration's registry on first lookup, making
 * one Extension per element keyed by its id attribute. The implementation objects are created only
 * when getExtension asks, and dispose reaches only sets that were filled. A point without a class,
 * such as SERVICE, gets no set, so lookups for it return an empty list.
 */
package com.dorlenex.mdw.internal.server.extension;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.utils.Disposable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionManager implements Disposable {

    private final Map<Class<?>, ExtensionSet> extensionSets;

    public ExtensionManager() {
        this.extensionSets = new HashMap<Class<?>, ExtensionSet>();
        for (ExtensionPoint extensionPoint : ExtensionPoint.getExtensionPoints()) {
            if (extensionPoint.hasExtensionClass()) {
                // Keyed by class, so getExtension must receive exactly the point's extension
                // class.
                this.extensionSets.put(extensionPoint.getExtensionClass(), new ExtensionSet(extensionPoint));
            }
        }
    }

    @Override
    public void dispose() {
        for (ExtensionSet descriptor : extensionSets.values()) {
            descriptor.dispose();
        }
    }

    public Collection<Extension> getExtensions(ExtensionPoint extensionPoint) {
        // For a point without a class, this looks up null, finds nothing and falls through to the
        // empty list.
        ExtensionSet extensionSet = extensionSets.get(extensionPoint.getExtensionClass());
        if (extensionSet != null) {
            return extensionSet.getExtensions();
        }
        return Collections.emptyList();
    }

    public <T> T getExtension(String id, Class<T> adapter) {
        // Lookup needs the exact registered class; a subclass or superclass of it finds nothing.
        ExtensionSet extensionSet = extensionSets.get(adapter);
        if (extensionSet != null) {
            Extension extension = extensionSet.getExtension(id);
            if (extension != null) {
                // Returns null both for an unknown id and when the object could not be created.
                return (T) extension.createObject();
            }
        }
        return null;
    }

    private static class ExtensionSet implements Disposable {

        private final ExtensionPoint extensionPoint;

        private Map<String, Extension> extensions;

        private ExtensionSet(ExtensionPoint extensionPoint) {
            this.extensionPoint = extensionPoint;
        }

        @Override
        public void dispose() {
            // Sets that were never looked up have no map and nothing to dispose.
            if (extensions != null) {
                for (Extension extension : extensions.values()) {
                    extension.dispose();
                }
            }
        }

        private Map<String, Extension> getExtensionsMap() {
            if (extensions == null) {
                createExtensions();
            }
            return extensions;
        }

        /**
         * Synchronized re-check so only one thread builds the map. The map is filled in a local
         * first, so the field is never assigned a partly filled map.
         */
        private synchronized void createExtensions() {
            if (extensions != null) {
                return;
            }
            Map<String, Extension> map = new HashMap<String, Extension>();
            ExtensionRegistry registry = MDWorkbenchServerImpl.INSTANCE.getServerConfiguration().getExtensionRegistry();
            for (ExtensionElement element : registry.getElements(extensionPoint)) {
                // With duplicate ids the later element replaces the earlier one, and an element
                // without an id is stored under a null key.
                map.put(element.getAttribute("id"), new Extension(extensionPoint, element));
            }
            extensions = map;
        }

        private Collection<Extension> getExtensions() {
            // Read-only view; callers cannot add or remove extensions.
            return Collections.unmodifiableCollection(getExtensionsMap().values());
        }

        private Extension getExtension(String id) {
            return getExtensionsMap().get(id);
        }
    }

}
