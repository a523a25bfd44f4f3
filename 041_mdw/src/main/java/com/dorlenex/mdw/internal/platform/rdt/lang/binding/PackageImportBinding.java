/*
 * Represents an on-demand package import. validate accepts it when any package fragment root known
 * to the import manager has an existing fragment with that package name. getType resolves simple
 * names in the package through the Java project and caches both hits and misses on this binding.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;

/**
 * Import binding for an on-demand package import.
 */
public class PackageImportBinding extends ImportBinding {
    // caches of simple names resolved in this package and of lookups that failed
    private Map knownTypes;
    private Set knownFailures;

    PackageImportBinding(MDWProject project, String name) {
        super(project, name);
    }

    @Override
    public String validate(BindingResolver resolver) {
        // check that the package is really a Java package (otherwise this
        // kind of import is doomed)
        try {
            // A CoreException while listing or probing roots gives the same undefined-package
            // message as finding no fragment.
            IPackageFragmentRoot[] roots = resolver.getImportManager().getAllPackageFragmentRoots();
            for (IPackageFragmentRoot root : roots) {
                IPackageFragment fragment = root.getPackageFragment(getName());
                // The first root with an existing fragment is enough; with zero roots, the loop
                // ends and the package is reported as undefined.
                if (fragment.exists()) {
                    // the package really exists somewhere else -> the
                    // import is OK
                    return null;
                }
            }
            return BindingMessages.undefinedPackage(getName());
        }
        catch (CoreException e) {
            return BindingMessages.undefinedPackage(getName());
        }
    }

    /**
     * Checks known types first, then known failures, and only then calls findType with the package
     * and simple name. Nothing in this class removes entries, so a name that once failed, for
     * example "Foo", returns null from then on without another search.
     */
    public IType getType(String simpleName) {
        if (this.knownTypes != null) {
            IType type = (IType) this.knownTypes.get(simpleName);
            if (type != null) {
                return type;
            }
        }
        if (this.knownFailures != null && this.knownFailures.contains(simpleName)) {
            return null;
        }
        try {
            IType type = getProject().getJavaProject().findType(getName(), simpleName);
            if (type != null) {
                registerSuccess(simpleName, type);
                return type;
            }
            registerFailure(simpleName);
            return null;
        }
        catch (CoreException e) {
            // A lookup that throws is recorded as a failure too, so it is not retried.
            registerFailure(simpleName);
            return null;
        }
    }

    /**
     * Both caches are created on first use, so a binding whose getType is never called allocates
     * neither.
     */
    private void registerFailure(String simpleName) {
        if (this.knownFailures == null) {
            this.knownFailures = new HashSet();
        }
        this.knownFailures.add(simpleName);
    }

    private void registerSuccess(String simpleName, IType type) {
        if (this.knownTypes == null) {
            this.knownTypes = new HashMap();
        }
        this.knownTypes.put(simpleName, type);
    }
}
