package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.LoggerSet;
import com.dorlenex.mdw.core.util.log.SystemStream;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.corext.eval.launch.LaunchCommandLine;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.datalocation.Location;
import org.osgi.framework.Bundle;

/**
 * Adapter to let the host RCP application uses MDWorkbench. Based on the command line, it converts it is a {@link LaunchConfiguration}
 * and ensures it is evaluated properly.
 */
public final class RuntimeAdapter {

    /**
     * Extension expected for MDWorkbench launch configuration files.
     */
    public static final String LAUNCH_EXTENSION = "launch"; //$NON-NLS-1$

    private MDWorkbench workbench;
    private final LaunchCommandLine commandLine;

    /**
     * Parses the arguments and binds to the platform's workbench, wrapping the Eclipse
     * CoreException into the MDWorkbench one so callers handle a single exception type.
     */
    public RuntimeAdapter(String[] args) throws CoreException {
        this.commandLine = LaunchCommandLine.Factory.create(args);
        try {
            this.workbench = PlatformPlugin.getDefault().getWorkbench();
        } catch (org.eclipse.core.runtime.CoreException e) {
            throw new CoreException(e);
        }

        // Must run before computeHeadless(), which edits the command line installed here in the
        // workbench configuration.
        getWorkbench().getConfiguration().setCommandLine(commandLine.getCommandLine());

        computeHeadless();

        // debug mode
        if (Platform.inDebugMode()) {
            this.workbench.getConfiguration().getLogger().setLevel(Level.DEBUG);
        }

        // eagerly initialize the metamodel manager
        workbench.getMetamodelManager();
    }

    /**
     * Removes "-headless" from the application arguments held by the workbench configuration; the
     * launch command line's own arguments are read but not modified.
     */
    private void computeHeadless() {
        String[] args = this.commandLine.getCommandLine().getApplicationArgs();
        List<String> arguments = Arrays.asList(args);
        if (arguments.contains("-headless")) {
            // Arrays.asList() returns a fixed-size list, so it is copied before removing from it.
            arguments = new ArrayList<>(arguments);
            // remove(Object) drops only the first occurrence; a repeated "-headless" stays in the
            // arguments.
            arguments.remove("-headless");
            args = arguments.toArray(new String[arguments.size()]);
            getWorkbench().getConfiguration().getCommandLine().setApplicationArgs(args);
        }
    }

    public MDWorkbench getWorkbench() {
        return this.workbench;
    }

    /**
     * Returns the workspace directory.
     * @return Workspace directory.
     */
    public static File getWorkspaceDirectory() {
        // Returns null when there is no instance location, it has no URL, or the directory does
        // not exist on disk.
        Location instanceLocation = Platform.getInstanceLocation();
        if (instanceLocation != null) {
            URL instanceURL = instanceLocation.getURL();
            if (instanceURL != null) {
                File instanceFile = new File(instanceURL.getFile());
                if (instanceFile.exists()) {
                    return instanceFile;
                }
            }
        }
        return null;
    }

    /**
     * Returns all available launch configuration files present in the workspace.
     * @return A not <code>null</code> array of launch configuration files.
     */
    public File[] getAvailableLaunchConfigurationFiles() {
        File workspace = getWorkspaceDirectory();
        if (workspace != null) {
            return getAvailableLaunchConfigurationFiles(workspace);
        }
        return new File[0];
    }

    /**
     * Scans exactly one level: launch files directly in the workspace root, or nested deeper than
     * a top-level folder, are not found. Result order follows listFiles(), which is unspecified.
     */
    private static File[] getAvailableLaunchConfigurationFiles(File workspace) {
        File[] directories = workspace.listFiles();
        if (directories != null) {
            List<File> files = new ArrayList<File>();
            for (File directory : directories) {
                if (directory.isDirectory()) {
                    collectLaunchConfigurations(directory, files);
                }
            }
            return files.toArray(new File[files.size()]);
        }
        return new File[0];
    }

    private static void collectLaunchConfigurations(File directory, List<File> launchFiles) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Suffix match is case-sensitive, so "x.LAUNCH" is ignored.
                if (file.getName().endsWith("." + LAUNCH_EXTENSION)) {
                    launchFiles.add(file);
                }
            }
        }
    }

    /**
     * Returns the preferred launch file configuration to be launched.
     * @return The preferred launch file configuration.
     */
    public File getPreferredLaunchConfigurationFile() {
        return commandLine.getLaunchFile();
    }

    /**
     * Derives a sibling log file from the launch file name, e.g. "build.launch" gives "build.log"
     * and "run" gives "run.log". A name whose only dot is the leading one, like ".launch", keeps
     * it and gives ".launch.log".
     */
    private File getLogFile(LaunchConfiguration configuration) {
        File launchFile = configuration.getFile();
        String name = launchFile.getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex > 0) {
            name = name.substring(0, dotIndex);
        }
        name += ".log";
        return new File(launchFile.getParent(), name);
    }

    /**
     * Loads a launch configuration file.
     * @param file The file of the launch configuration to load.
     * @return The loaded launch configuration object.
     * @throws CoreException Thrown to flag the configuration file has errors.
     */
    public LaunchConfiguration loadLaunchConfiguration(File file) throws CoreException {
        return RuntimeLaunchConfiguration.Factory.load(workbench, commandLine, file);
    }

    /**
     * For a bundle-based configuration, its bundle is placed first in the array, ahead of the
     * runtime bundles.
     */
    private Bundle[] getBundles(LaunchConfiguration configuration) {
        Bundle[] bundles = MDWCore.DEFAULT.getRCPRuntimeBundles(getWorkbench());

        // For launch proxy by a bundle, ensure its project is always on the classpath
        if (configuration instanceof RuntimeLaunchConfiguration) {
            List<Bundle> copy = new ArrayList<>();
            copy.add(((RuntimeLaunchConfiguration) configuration).getBundle());
            copy.addAll(Arrays.asList(bundles));
            bundles = copy.toArray(new Bundle[copy.size()]);
        }
        return bundles;
    }

    /**
     * Evaluates the specified launch configuration.
     * @param configuration The launch configuration to evaluate.
     * @param monitor Progress monitor notified about evaluation progress.
     * @return The evaluation result.
     * @throws CoreException Thrown to flag evaluation failed.
     */
    public EvaluationResult evaluate(LaunchConfiguration configuration, ProgressMonitor monitor) throws CoreException {
        // The context class loader and logger are captured before any change so the finally block
        // can restore both, whatever fails.
        ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
        Logger originalLogger = getWorkbench().getConfiguration().getLogger();
        try {
            Thread.currentThread().setContextClassLoader(new BundleDelegateClassLoader(getBundles(configuration)));

            HeaderFileLogger fileLogger = new HeaderFileLogger(getLogFile(configuration));
            LoggerSet loggerSet = new LoggerSet(new Logger[] { fileLogger, originalLogger });
            // The combined logger takes the original level, so the DEBUG level set in debug mode
            // also applies to the log file.
            loggerSet.setLevel(originalLogger.getLevel());
            getWorkbench().getConfiguration().setLogger(loggerSet);
            if (originalLogger instanceof SystemStreamLogger) {
                // redirect only to the log file, original log is the console
                SystemStream.connect(fileLogger);
            } else {
                SystemStream.connect(loggerSet);
            }

            ProgressLogger progressLogger = new ProgressLogger(monitor, loggerSet);
            EvaluationResult result = getWorkbench().getEvaluationManager().evaluate(configuration, progressLogger);
            loggerSet.info(new ProgressLogger.ProgressInfo("Done."));
            return result;
        } catch (CoreException e) {
            // Once the combined logger is installed, this message also reaches the log file,
            // because the finally block has not restored the original logger yet.
            getWorkbench().getConfiguration().getLogger().info(new ProgressLogger.ProgressInfo("Evaluation failed!"));
            throw e;
        } catch (RuntimeException e) {
            getWorkbench().getConfiguration().getLogger().info(new ProgressLogger.ProgressInfo("Evaluation failed!"));
            throw e;
        } catch (FileNotFoundException e) {
            throw new CoreException(e);
        } finally {
            Thread.currentThread().setContextClassLoader(originalClassLoader);
            getWorkbench().getConfiguration().setLogger(originalLogger);
            // Stops redirecting System.out/err, which was connected to a logger that is no longer
            // installed.
            SystemStream.disconnect();
        }
    }

    /**
     * Loads a project defined by a launch configuration.
     * @param configuration Launch configuration.
     * @return The loaded project.
     * @throws CoreException Thrown if evaluation is forbidden by the workbench configuration or if there was an error retrieving the project.
     */
    public Project loadProject(LaunchConfiguration configuration) throws CoreException {
        ((InternalMDWorkbench) getWorkbench()).getSecurityManager().checkLaunchEvaluation(configuration.getFile());
        ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            // Unlike evaluate(), only the runtime bundles are used here, never the configuration's
            // own bundle.
            File classpathFile = toAbsolute(configuration, configuration.getProjectClasspathFile());
            Bundle[] bundles = MDWCore.DEFAULT.getRCPRuntimeBundles(getWorkbench());
            Thread.currentThread().setContextClassLoader(new BundleDelegateClassLoader(bundles));
            return getWorkbench().getEvaluationManager().loadProject(classpathFile);
        } finally {
            Thread.currentThread().setContextClassLoader(originalClassLoader);
        }
    }

    /**
     * Without a launch file, a relative path resolves against the JVM working directory.
     */
    private static File toAbsolute(LaunchConfiguration configuration, File relativeFile) {
        File referenceFile = configuration.getFile();
        if (referenceFile == null) {
            return relativeFile.getAbsoluteFile();
        } else {
            // resolve relative to the launch configuration file
            return IOUtils.getAbsoluteFile(relativeFile, referenceFile);
        }
    }
}
