/*
 * Collects class path locations of exactly the bundles handed to it: no bundle or path is
 * filtered, and the visitRequired override stops the traversal from following their dependencies
 * and fragments.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import org.eclipse.core.runtime.IPath;
import org.osgi.framework.Bundle;

/**
 * An {@link IPathVisitor} that collects the classpath of service bundles. Only the accepted
 * bundles are collected: their required bundles are chosen by the caller.
 */
class IPathServiceVisitor extends IPathVisitor {

    public IPathServiceVisitor() {
        super();
    }

    @Override
    protected boolean isFiltered(Bundle bundle) {
        return false;
    }

    @Override
    protected boolean isFiltered(Bundle bundle, IPath path) {
        return false;
    }

    /**
     * The required bundles and fragments are not visited.
     */
    @Override
    protected void visitRequired(Bundle bundle) {
        // nothing to do
    }
}
