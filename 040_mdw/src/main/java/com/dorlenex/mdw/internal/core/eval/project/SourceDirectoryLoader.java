/*
 * Walks a directory tree and reports each file the requestor accepts as invocable source, with its
 * path relative to the root directory. It then opens such files by that relative path.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

class SourceDirectoryLoader extends SourceLoader {

    private final File mainDirectory;

    // lazy
    private URI mainURI;

    public SourceDirectoryLoader(String directory) {
        this.mainDirectory = new File(directory);
    }

    @Override
    public void traverse(SourceRequestor requestor) throws CoreException {
        traverse(requestor, mainDirectory);
    }

    private void traverse(SourceRequestor requestor, File directory) throws CoreException {
        File[] files = directory.listFiles();
        // listFiles returns null for a path that is not a readable directory, which ends this
        // branch without an error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                traverse(requestor, file);
            } else if (requestor.isInvocableSource(file.getName())) {
                if (mainURI == null) {
                    // File.toURI ends an existing directory's URI with a slash, so under root
                    // "/p/src" relativize turns "/p/src/a/B.tpl" into "a/B.tpl".
                    mainURI = mainDirectory.toURI();
                }
                requestor.acceptInvocableSource(this, file.getName(), mainURI.relativize(file.toURI()).getPath());
            }
        }
    }

    @Override
    public InputStream createInputStream(String templatePath) throws CoreException {
        try {
            // Resolves the relative path against the root directory. The caller must close the
            // returned stream.
            return new FileInputStream(new File(mainDirectory, templatePath));
        } catch (IOException e) {
            throw new CoreException(e);
        }
    }

}
