/*
 * Collects every bundle that the inherited traversal reaches, since isFiltered never excludes one.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import org.osgi.framework.Bundle;

/**
 * A {@link BundleVisitor} that keeps every visited bundle: the bundles the workbench supplies to
 * services.
 */
class ServiceBundleVisitor extends BundleVisitor {

    public ServiceBundleVisitor() {
        super();
    }

    @Override
    protected boolean isFiltered(Bundle bundle) {
        return false;
    }
}
