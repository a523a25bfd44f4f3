/*
 * Selects the bundles that make up an RCP runtime: a filter read once from a properties resource
 * decides which bundles are skipped, and fragments are always followed. The visiting inherited
 * from the parent classes collects the bundles, and getBundleFiles maps them to their files on
 * disk, keeping JARs and deployed directories.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.eclipse.BundleFilter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.osgi.framework.Bundle;

/**
 * A specific {@link BundleVisitor} that filters bundles using the filter defined in the RCP filtered properties file.<br>
 * 
 */
class RCPBundleVisitor extends BundleVisitor {

    private static final String RCP_FILTERED_FILENAME = "/com/dorlenex/mdw/internal/core/eclipse/rcp.filtered.properties"; //$NON-NLS-1$

    private static BundleFilter filter;

    static {
        // Runs at class initialization; an IOException aborts it wrapped in a RuntimeException,
        // and the stream is closed in every case.
        InputStream is = null;
        try {
            is = IPathProjectVisitor.class.getResourceAsStream(RCP_FILTERED_FILENAME);
            filter = new DefaultBundleFilter(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IOUtils.closeQuietly(is);
        }
    }

    public RCPBundleVisitor() {
        super();
    }

    @Override
    protected boolean isFiltered(Bundle bundle) {
        // A bundle the filter accepts is visited; any other is skipped along with the dependencies
        // reached only through it.
        return !filter.accept(bundle);
    }

    @Override
    protected boolean isFragmentsRequired(Bundle bundle) throws CoreException {
        // RCP: fragments are always required
        return true;
    }

    public List<File> getBundleFiles() throws IOException {
        Bundle[] bundles = getBundles();
        List<File> result = new ArrayList<File>();
        for (Bundle bundle : bundles) {
            File bundleFile = BundleUtils.getBundleFile(bundle);
            // keep JAR bundles and directory bundles that were deployed
            if (!bundleFile.isDirectory() || isDeployedDirectoryBundle(bundleFile)) {
                result.add(bundleFile);
            }
        }
        return result;
    }

    private static final boolean isDeployedDirectoryBundle(File bundleFile) {
        File buildPropertiesFile = new File(bundleFile, "build.properties"); //$NON-NLS-1$
        return !buildPropertiesFile.exists();
    }
}
