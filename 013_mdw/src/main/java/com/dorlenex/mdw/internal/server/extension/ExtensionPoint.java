/*
 * Defines the known extension points as constants that register themselves by qualified name in a
 * static map when the class loads. Each point has a namespace, a name and an optional extension
 * class that ExtensionManager uses as its lookup key. adaptExtension lets a point transform each
 * newly created object; the report point wraps it in a ReportProviderWrapper, and other points
 * return it unchanged. getExtensionPoints exposes the registered points by qualified name or all
 * together.
 */
package com.dorlenex.mdw.internal.server.extension;

import com.dorlenex.mdw.internal.server.report.ReportProviderWrapper;
import com.dorlenex.mdw.server.launch.LaunchInterceptor;
import com.dorlenex.mdw.server.report.ReportProvider;
import com.dorlenex.mdw.server.structure.StructureProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionPoint {

    /**
     * Must stay above the constants: static initializers run in text order, and each constructor
     * puts into MAP, which would still be null if declared later.
     */
    private static final Map<String, ExtensionPoint> MAP = new HashMap<String, ExtensionPoint>();

    public static final ExtensionPoint LAUNCH_INTERCEPTOR = new ExtensionPoint("com.dorlenex.mdw.server", "launchInterceptor", LaunchInterceptor.class);

    public static final ExtensionPoint REPORT_PROVIDER = new ReportExtensionPoint("com.dorlenex.mdw.server", "reportProvider", ReportProvider.class);

    /**
     * No extension class, so ExtensionManager creates no set for this point.
     */
    public static final ExtensionPoint SERVICE = new ExtensionPoint("com.dorlenex.mdw.server", "service");

    public static final ExtensionPoint STRUCTURE_PROVIDER = new ExtensionPoint("com.dorlenex.mdw.server", "structureProvider", StructureProvider.class);

    private final String namespace;

    private final String name;

    private Class<?> extensionClass;

    /**
     * Returns null for an unknown qualified name, for example anything other than
     * "com.dorlenex.mdw.server.reportProvider" and its siblings.
     */
    public static ExtensionPoint getExtensionPoints(String qualifiedName) {
        return MAP.get(qualifiedName);
    }

    public static Collection<ExtensionPoint> getExtensionPoints() {
        // Read-only view in HashMap order, which is unspecified.
        return Collections.unmodifiableCollection(MAP.values());
    }

    private ExtensionPoint(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
        // Registers itself while being constructed; a repeated qualified name would replace the
        // earlier point in the map.
        MAP.put(getQualifiedName(), this);
    }

    private ExtensionPoint(String namespace, String name, Class<?> extensionClass) {
        this(namespace, name);
        this.extensionClass = extensionClass;
    }

    public final String getNamespace() {
        return namespace;
    }

    public final String getName() {
        return name;
    }

    public final String getQualifiedName() {
        // For example, "com.dorlenex.mdw.server" and "launchInterceptor" give
        // "com.dorlenex.mdw.server.launchInterceptor".
        return namespace + '.' + name;
    }

    public final boolean hasExtensionClass() {
        return extensionClass != null;
    }

    public final Class<?> getExtensionClass() {
        return extensionClass;
    }

    /**
     * Package-private hook, so only subclasses in this package, such as ReportExtensionPoint, can
     * override it.
     */
    Object adaptExtension(Object extension) {
        return extension;
    }

    @Override
    public String toString() {
        return getQualifiedName();
    }

    private static class ReportExtensionPoint extends ExtensionPoint {

        private ReportExtensionPoint(String namespace, String name, Class<?> extensionClass) {
            super(namespace, name, extensionClass);
        }

        @Override
        Object adaptExtension(Object extension) {
            // A configured class that is not a ReportProvider throws ClassCastException here
            // rather than CoreException.
            return new ReportProviderWrapper((ReportProvider) extension);
        }
    }

}
