/*
 * Serves invocable sources from a fixed collection of resource paths. traverse reports each path
 * as given, named by its last segment, without asking the requestor to filter it.
 * createInputStream loads the path through the supplied class loader rather than the file system.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;

/**
 * A project source location that reads invocable sources from a set of paths.
 */
final class SourcePathsLoader extends SourceLoader {

    private final Collection<String> paths;
    private final ClassLoader classLoader;

    SourcePathsLoader(Collection<String> paths, ClassLoader classLoader) {
        this.paths = paths;
        this.classLoader = classLoader;
    }

    @Override
    public void traverse(SourceRequestor requestor) throws CoreException {
        for (String path : paths) {
            requestor.acceptInvocableSource(this, new File(path).getName(), path);
        }
    }

    @Override
    public InputStream createInputStream(String path) throws CoreException {
        InputStream is = classLoader.getResourceAsStream(path);
        // When the class loader finds no resource it returns null, and that is turned into a
        // CoreException here.
        if (is == null) {
            throw new CoreException("No such resource: " + path);
        } else {
            return is;
        }
    }
}
