/*
 * Base for exporters driven by a LaunchConfigurationExportData. export creates the export
 * directory when it is missing, runs the subclass's doExport, and returns the JarExportDataImpl
 * that createClasspathExporter built along the way. That result is null if doExport never led to a
 * classpath export. The class also resolves the Java project from the launch configuration and
 * sets the evaluation directory from the configured working directory. Through
 * ExporterLibraryFilter it drops libraries that the platform's projects or runtime already
 * require.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.osgi.util.NLS;

abstract class LaunchConfigurationExporterImpl extends AbstractLaunchConfigurationExporter implements LaunchConfigurationExporter {
		
	private final LaunchConfigurationExportData data;
	/**
	 * Assigned only in createClasspathExporter; each call replaces it, so export returns the most
	 * recent one.
	 */
	private JarExportDataImpl jarData;

	LaunchConfigurationExporterImpl(LaunchConfigurationExportData data) {
		this.data = data;
	}
	
	final LaunchConfigurationExportData getExportData() {
		return data;
	}
	
	@Override
	ILaunchConfiguration getLaunchConfiguration() {
		return this.data.getLaunchConfiguration();
	}

	@Override
	ClasspathExporter createClasspathExporter(IJavaProject javaProject, File classpathFile) throws CoreException {
		// The name comes from getFile, which subclasses define; JarLaunchConfigurationExporter
		// names it after the launch configuration with the extension jar.
		this.jarData = new JarExportDataImpl(getFile("jar", "jar"));
		return new ClasspathJarExporter(javaProject, classpathFile, new ExporterLibraryFilter(), jarData, data.isCopyExternalJars());
	}
	
	@Override
	void configureLaunchConfiguration(LaunchConfiguration mdwLaunchConfiguration, File launchPath) throws CoreException {
        // verify working directory
		File evaluationDir = verifyWorkingDirectory(getLaunchConfiguration());
		if (evaluationDir != null) {
			mdwLaunchConfiguration.setEvaluationDirectory(evaluationDir);
		}
        else {
			// An empty path is used when no working directory resolves.
			mdwLaunchConfiguration.setEvaluationDirectory(new File(""));
		}
	}
	
    /**
     * Returns the substituted working directory path, or null if not specified
     */
    private IPath getWorkingDirectoryPath(ILaunchConfiguration configuration) throws CoreException {
        String wd = configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_WORKING_DIRECTORY, (String)null);
        if (wd != null) {
            // String variables are expanded before the path is interpreted; a substitution failure
            // surfaces as CoreException.
            wd = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(wd);
            return new Path(wd);
        }
        return null;
    }
    
    /**
     * Resolves the working directory, either as a file system directory or as a workspace resource.
     * 
     * @return the working directory to use or <code>null</code> if not specified or not found in the workspace.
     */
    private File verifyWorkingDirectory(ILaunchConfiguration configuration) throws CoreException {
        IPath path = getWorkingDirectoryPath(configuration);
        if (path == null) {
            return null;
        }
        // An absolute path is tried first as a file system directory, then as a workspace member.
        if (path.isAbsolute()) {
            File dir = new File(path.toOSString());
            if (dir.isDirectory()) {
                return dir;
            }
            // not a file system directory: look it up in the workspace
            IResource res = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
            if (res != null){
                return res.getLocation().toFile();
            }
            // An absolute path that is neither a directory nor a workspace member is still
            // returned as given.
            return dir;
        } 
        
        IResource res = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
        if (res != null){
            return res.getLocation().toFile();
        }
        // A relative path not found in the workspace gives null, so the caller falls back to the
        // empty directory.
        return null;
    }
	
	@Override
	IJavaProject getJavaProject() throws CoreException {
		// Without a project attribute the configuration cannot be exported, and a CoreException
		// with a localized message is thrown.
		String projectName = getLaunchConfiguration().getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, (String) null);
		if (projectName == null) {
			throw new CoreException(ExceptionHandler.createErrorStatus(NLS.bind(Messages.LaunchConfigurationExporterImpl_invalidLaunch, PlatformPlugin.getProductName())));
		}		
		// JavaCore.create wraps the project handle; nothing here checks that the project exists.
		return JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject(projectName));
	}

	@Override
	void forceLocalHistory(String name) {
		// nothing to do
	}
	
	@Override
	public final JarExportData export(IProgressMonitor monitor) throws CoreException {
		if (!data.getExportDirectory().exists()) {
			// mkdirs also creates any missing parent directories.
			data.getExportDirectory().mkdirs();
		}
		doExport(monitor);
		return jarData;
	}
	
	abstract void doExport(IProgressMonitor monitor) throws CoreException;
	
	private static class ExporterLibraryFilter extends LibraryFilter {
		
		/**
		 * Both sets are filled lazily on first use. If the lookup throws, the error is logged and
		 * the set stays empty; it is not retried, because the field is no longer null.
		 */
		private Set<IPath> projectPaths;
		private Set<String> runtimePaths;
		
	    private Set<IPath> getProjectPaths() {
			if (this.projectPaths == null) {
				this.projectPaths = new HashSet<IPath>();
				try {
					MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
					this.projectPaths.addAll(Arrays.asList(MDWCore.DEFAULT.getProjectRequiredLibraries(workbench)));
				}
				catch (CoreException e) {
					RDTUIPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
			return this.projectPaths;
		}
		
	    private Set<String> getRuntimePaths() {
			if (this.runtimePaths == null) {
				this.runtimePaths = new HashSet<String>();
				try {
					MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
					this.runtimePaths.addAll(Arrays.asList(MDWCore.DEFAULT.getRuntimeRequiredClasspath(workbench, new String[0], null)));
				}
				catch (CoreException e) {
					RDTUIPlugin.getDefault().getLog().log(e.getStatus());
				}
			}
			return this.runtimePaths;
		}
		
		@Override
		boolean accept(IPath borderLibraryPath) {
			// A library is accepted only if it is neither a project-required library (compared as
			// an IPath) nor on the runtime classpath (compared as an OS path string); e.g. a path
			// listed in runtimePaths makes accept return false.
			if (!getProjectPaths().contains(borderLibraryPath)) {
				if (!getRuntimePaths().contains(borderLibraryPath.toOSString())) {
					return true;
				}
			}
			return false;
		}
		
	}
	
}
