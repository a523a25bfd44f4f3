/*
 * Collects class path locations of bundles for script projects: no bundle or path is filtered out,
 * and a class object can be handed in to add the bundle that loaded it. Both factory methods
 * return a fresh visitor built by the private constructor.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * An {@link IPathVisitor} that collects the classpath of script projects and of their launches:
 * every accepted bundle, the bundles it requires and their declared classpath entries.
 */
class IPathProjectVisitor extends IPathVisitor {

    private IPathProjectVisitor() {
        super();
    }

    /**
     * Returns a visitor for the libraries a project compiles against.
     */
    public static IPathProjectVisitor createProjectVisitor() {
        return new IPathProjectVisitor();
    }

    /**
     * Returns a visitor for the classpath of a launched evaluation.
     */
    public static IPathProjectVisitor createRuntimeVisitor() {
        return new IPathProjectVisitor();
    }

    /**
     * Accepts the bundle that defines the given class. A class loaded outside any bundle adds
     * nothing.
     */
    public void accept(Class<?> clazz) {
        // FrameworkUtil returns null for a class whose loader does not belong to a bundle, such as
        // a JDK class, so such classes are skipped without error.
        Bundle bundle = FrameworkUtil.getBundle(clazz);
        if (bundle != null) {
            accept(bundle);
        }
    }

    @Override
    protected boolean isFiltered(Bundle bundle) {
        return false;
    }

    @Override
    protected boolean isFiltered(Bundle bundle, IPath path) {
        return false;
    }
}
