/*
 * Serves invocable sources from an open JAR file. traverse walks every entry and reports each
 * non-directory entry the requestor accepts, passing both its short file name and its full entry
 * path. createInputStream later reopens an entry by that same full path.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * A project source location that reads invocable sources from a JAR.
 */
class SourceJarLoader extends SourceLoader {

    private final JarFile jar;
    
    public SourceJarLoader(String jarPath) throws IOException {
        jar = new JarFile(jarPath);
    }

    @Override
    public InputStream createInputStream(String path) throws CoreException {
        // An unknown path fails with a CoreException instead of returning null.
        JarEntry entry = jar.getJarEntry(path);
        if (entry == null) {
            throw Messages.invalidJarEntry(jar, path);
        }
        try {
            return jar.getInputStream(entry);
        } catch (IOException e) {
            throw new CoreException(e);
        }
    }

    @Override
    public void traverse(SourceRequestor requestor) throws CoreException {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            if (!entry.isDirectory() && requestor.isInvocableSource(entry.getName())) {
                String name = entry.getName();
                // Only the part after the last slash is kept, so lib/a.x becomes a.x; a name whose
                // only slash is at index 0 keeps it, because the test is slashIndex > 0.
                int slashIndex = name.lastIndexOf('/');
                if (slashIndex > 0) {
                    name = name.substring(slashIndex + 1);
                }
                requestor.acceptInvocableSource(this, name, entry.getName());
            }
        }
    }
}
