package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * An abstract visitor implementation that handles cyclic dependencies between bundle (recursion) and filtering.<br>
 * 
 */
abstract class PathVisitor {

    // symbolic names of the bundles already visited
    private Set<String> visitedBundles;

    protected abstract boolean isFiltered(Bundle bundle);

    /**
     * If the 'bundle' to accept is not filtered: accept the bundle and visit its required dependencies.
     */
    public final void accept(Bundle bundle) {
        // A filtered bundle is not marked as visited, and its dependencies are not followed from
        // it.
        if (isFiltered(bundle)) {
            return;
        }

        // handle recursion
        if (visitedBundles == null) {
            visitedBundles = new HashSet<String>();
        }
        // The bundle is marked before its dependencies are visited, so cycles end. Because the key
        // is the symbolic name, a second bundle with the same name is skipped.
        if (visitedBundles.add(bundle.getSymbolicName())) {
            doAccept(bundle);
            visitRequired(bundle);
        }
    }

    /**
     * Called once per symbolic name, before the bundle's dependencies are visited.
     */
    protected abstract void doAccept(Bundle bundle);

    /**
     * Visits the bundles required by the given bundle and, if {@link #isFragmentsRequired(Bundle)} is true, its fragments.
     */
    protected void visitRequired(Bundle bundle) {
        // A CoreException stops the remaining dependency and fragment visits of this bundle;
        // bundles already accepted are kept.
        try {
            for (Bundle required : com.dorlenex.mdw.corext.eclipse.BundleUtils.getRequiredBundles(bundle)) {
                accept(required);
            }

            if (isFragmentsRequired(bundle)) {
                Bundle[] fragments = Platform.getFragments(bundle);
                if (fragments != null) {
                    for (Bundle fragment : fragments) {
                        accept(fragment);
                    }
                }
            }
        } catch (CoreException e) {
            // ignored: the dependencies of this bundle are not visited
        }
    }

    /**
     * Returns whether the fragments of the given bundle must be visited, i.e. whether the bundle has an extensible API.
     * 
     * @see PathVisitor#visitRequired(Bundle)
     */
    protected boolean isFragmentsRequired(Bundle bundle) throws CoreException {
        return com.dorlenex.mdw.corext.eclipse.BundleUtils.hasExtensibleAPI(bundle);
    }

    public void accept(BundleMetamodelConfiguration configuration) {
        accept(configuration.getBundle());
    }
}
