/*
 * Collects the bundles that a PathVisitor traversal accepts, in acceptance order, and hands them
 * out as an array; the traversal is inherited, and subclasses supply the filtering hook.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.Bundle;

/**
 * A {@link PathVisitor} that collects the visited bundles themselves, in the order they are
 * accepted. Subclasses decide which bundles are filtered.
 */
abstract class BundleVisitor extends PathVisitor {

    private final List<Bundle> bundles = new ArrayList<Bundle>();

    @Override
    protected void doAccept(Bundle bundle) {
        bundles.add(bundle);
    }

    /**
     * Returns the accepted bundles; an empty array when none was accepted.
     */
    public Bundle[] getBundles() {
        return bundles.toArray(new Bundle[bundles.size()]);
    }
}
