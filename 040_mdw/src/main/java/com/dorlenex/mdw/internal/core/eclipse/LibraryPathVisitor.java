package com.dorlenex.mdw.internal.core.eclipse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.Bundle;

/**
 * A specific {@link PathVisitor} that collects the directories of the native code libraries of bundles.
 */
class LibraryPathVisitor extends PathVisitor {

    private List<String> paths;

    public LibraryPathVisitor() {
        super();
    }

    /**
     * Every bundle is accepted; native paths are not filtered.
     */
    @Override
    protected boolean isFiltered(Bundle bundle) {
        return false;
    }

    @Override
    protected void doAccept(Bundle bundle) {
        // collect the parent directories of the bundle native code entries
        String[] nativeCodeEntries = BundleUtils.getBundlePaths(bundle, BundleUtils.getBundleFile(bundle), "Bundle-NativeCode"); //$NON-NLS-1$
        for (String nativePath : nativeCodeEntries) {
            String parentPath = new File(nativePath).getParent();
            if (paths == null) {
                paths = new ArrayList<String>();
            }
            if (!paths.contains(parentPath)) {
                paths.add(parentPath);
            }
        }
    }

    /**
     * Returns an empty array when no visited bundle declared native code.
     */
    public String[] getPaths() {
        if (paths != null) {
            return paths.toArray(new String[paths.size()]);
        }
        return new String[0];
    }
}
