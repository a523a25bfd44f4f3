/*
 * Maps OSGi bundles to file system locations: the bundle's own JAR or directory, and the paths of
 * the entries listed in a manifest header such as Bundle-ClassPath. getBundlePaths parses the
 * header with the OSGi ManifestElement parser and resolves each value component through
 * getEntryPath. getEntryPath uses a directory bundle directly and extracts entries of a JAR bundle
 * through FileLocator. Every I/O or parse failure surfaces as an unchecked IllegalStateException.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.internal.core.util.URLUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Locates bundles and the files their headers name on the file system.
 */
final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * Returns the JAR file or directory the given bundle is installed from.
     */
    public static File getBundleFile(Bundle bundle) {
        try {
            return FileLocator.getBundleFile(bundle);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot locate bundle " + bundle.getSymbolicName(), e); //$NON-NLS-1$
        }
    }

    /**
     * Returns the file system paths of the entries named by the given header of the bundle
     * (Bundle-ClassPath, Bundle-NativeCode). The entry "." is the bundle file itself. Entries of a
     * JAR bundle are extracted to files; an entry the bundle does not hold is left out. Returns an
     * empty array when the bundle has no such header.
     */
    public static String[] getBundlePaths(Bundle bundle, File bundleFile, String header) {
        List<String> paths = new ArrayList<String>();
        String value = bundle.getHeaders().get(header);
        if ((value != null) && (value.length() != 0)) {
            ManifestElement[] elements;
            try {
                // parseHeader splits the value at commas into elements, and the value components
                // of an element are its parts before any attributes or directives, so a native
                // code clause such as lib/a.so;lib/b.so;osname=Linux yields both libraries.
                elements = ManifestElement.parseHeader(header, value);
            } catch (BundleException e) {
                throw new IllegalStateException("Invalid header " + header + " in bundle " + bundle.getSymbolicName(), e); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (elements != null) {
                for (ManifestElement element : elements) {
                    for (String entry : element.getValueComponents()) {
                        String path = getEntryPath(bundle, bundleFile, entry.trim());
                        // A path reached by two entries or two clauses is kept once, at its first
                        // position; for a directory bundle /b with Bundle-ClassPath "., lib/x.jar"
                        // the result is /b then /b/lib/x.jar.
                        if ((path != null) && !paths.contains(path)) {
                            paths.add(path);
                        }
                    }
                }
            }
        }
        return paths.toArray(new String[paths.size()]);
    }

    private static String getEntryPath(Bundle bundle, File bundleFile, String entry) {
        if (entry.equals(".")) { //$NON-NLS-1$
            return bundleFile.getPath();
        }
        if (entry.equals("*")) { //$NON-NLS-1$
            // optional marker of Bundle-NativeCode, not a path
            return null;
        }
        // This check comes after "." and "*", so neither is ever joined to the directory; for a
        // directory bundle the joined path is returned without asking the bundle for the entry.
        if (bundleFile.isDirectory()) {
            return new File(bundleFile, entry).getPath();
        }
        URL url = bundle.getEntry(entry);
        if (url == null) {
            return null;
        }
        try {
            // extracts the entry of the JAR bundle to a file
            return URLUtils.toFile(FileLocator.toFileURL(url)).getPath();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot extract " + entry + " from bundle " + bundle.getSymbolicName(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
