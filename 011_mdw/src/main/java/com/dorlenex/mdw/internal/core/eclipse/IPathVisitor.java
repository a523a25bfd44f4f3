package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;
import com.dorlenex.mdw.internal.core.util.URLUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;

/**
 * An implementation of {@link PathVisitor} for Eclipse platform.
 * <P>
 * This visitor collects bundles classpath for all visited {@link BundleMetamodelConfiguration}.
 *
 */
public abstract class IPathVisitor extends PathVisitor {

    /**
     * Created on first accept. Keeps first-accepted order without duplicates.
     */
    private List<IPath> paths;

    protected void accept(IPath path) {
        if (paths == null) {
            paths = new ArrayList<IPath>();
        }
        // Paths that do not exist on disk are skipped silently. The duplicate check is a linear
        // search.
        if (!paths.contains(path) && path.toFile().exists()) {
            paths.add(path);
        }
    }

    protected IPath getPath(URL url) throws CoreException {
        try {
            // Turns bundle-relative URLs into file-system URLs before conversion. Any IOException
            // is reported as an error CoreException.
            url = FileLocator.resolve(url);
            return new Path(URLUtils.toFile(url).getPath());
        } catch (IOException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.core", -1, "MDWorbench Core Library not found", e));
        }
    }

    /**
     * Tells whether the specified path should be excluded from classpath or not.
     * 
     * @param bundle the bundle searched for classpath.
     * @param path the class path resolved from bundle.
     * @return true if this path should be excluded, else false.
     */
    protected abstract boolean isFiltered(Bundle bundle, IPath path);

    @Override
    protected void doAccept(Bundle bundle) {
        File bundleFile = BundleUtils.getBundleFile(bundle);
        boolean devClasspathFound = false;

        // prepend development class paths
        if (DevClassPathHelper.inDevelopmentMode()) {
            // Relative development entries are resolved against the bundle location. They are
            // added before the declared classpath and bypass isFiltered.
            String[] paths = DevClassPathHelper.getDevClassPath(bundle.getSymbolicName());
            if (paths != null && paths.length != 0) {
                devClasspathFound = true;
                for (String path : paths) {
                    File file = new File(path);
                    if (!file.isAbsolute()) {
                        file = new File(bundleFile, path);
                    }
                    accept(Path.fromOSString(file.getPath()));
                }
            }
        }

        String[] classpath = BundleUtils.getBundlePaths(bundle, bundleFile, Constants.BUNDLE_CLASSPATH);
        if (classpath == null || classpath.length == 0) {
            // The bundle location itself is used only when there is neither a development
            // classpath nor a declared Bundle-ClassPath.
            if (!devClasspathFound) {
                // no declared classpath: use the bundle location itself
                accept(Path.fromOSString(bundleFile.getPath()));
            }
        } else {
            for (String path : classpath) {
                if (devClasspathFound && path.equals(bundleFile.getPath())) {
                    // skip the bundle root, the development class paths were added above
                } else {
                    IPath tmpPath = Path.fromOSString(path);
                    // isFiltered applies only to declared classpath entries.
                    if (!isFiltered(bundle, tmpPath)) {
                        accept(tmpPath);
                    }
                }
            }
        }
    }

    @Override
    public void accept(BundleMetamodelConfiguration configuration) {
        super.accept(configuration);
        File location = configuration.getInstallLocation();
        if (location != null) {
            // ensure the install location is in the classpath
            accept(Path.fromOSString(location.getPath()));
        }
    }

    public IPath[] getPaths() {
        // Returns an empty array when nothing was accepted, never null.
        return paths != null ? paths.toArray(new IPath[paths.size()]) : new IPath[0];
    }

}
