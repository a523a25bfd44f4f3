/*
 * Adapts the classpath export so that project source folders are packed into one JAR instead of
 * being referenced in place. createProjectClasspath adds the JAR's file name as a classpath entry.
 * exportSourceLocation records each existing source folder as a package fragment root in the
 * shared JarExportDataImpl, and exportProjectLocation adds nothing. Libraries are either copied
 * next to the target file and referenced by name, or referenced by their original path.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;

class ClasspathJarExporter extends ClasspathExporter {
	
	/**
	 * When true, libraries are copied beside the target file and referenced by bare file name
	 * rather than by their original path.
	 */
	private final boolean copyExternalJars;
	/**
	 * Shared with the exporter that created this object: source folders found here accumulate in
	 * it, and its location names the main JAR.
	 */
	private final JarExportDataImpl jarData;
	
	ClasspathJarExporter(IJavaProject mainProject, File targetFile, LibraryFilter libraryFilter, JarExportDataImpl jarData, boolean copyExternalJars) {
		super(mainProject, targetFile, libraryFilter);
		this.copyExternalJars = copyExternalJars;
		this.jarData = jarData;
	}
	
	@Override
	ProjectClasspath createProjectClasspath(IJavaProject project) {
		ProjectClasspath classpath = super.createProjectClasspath(project);
		
		// add the main jar to the classpath
		String jarPath = this.jarData.getJarLocation().lastSegment();
		// Only the last segment of the JAR location is used, so the entry is relative; e.g. a
		// location of /out/Demo.jar yields the entry Demo.jar.
		classpath.addEntry(jarPath, true);
		return classpath;
	}

	/**
	 * Skips project locations.
	 */
	@Override
	void exportProjectLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject) throws CoreException {
	}
	
	/**
	 * Adds source location to main jar elements.
	 */
	@Override
	void exportSourceLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject, IClasspathEntry classpathEntry) throws CoreException {
		// findMember returns null when the classpath path has no workspace resource, hence the
		// null check; only an existing container can back a package fragment root.
		IResource sourceFolder = getWorkspaceRoot().findMember(classpathEntry.getPath());
    	if (sourceFolder != null && sourceFolder.exists() && sourceFolder instanceof IContainer) {
        	IPackageFragmentRoot root = project.getPackageFragmentRoot(sourceFolder);
    		if (root != null && root.exists()) {
    			// Elements are appended in classpath order, with no duplicate check.
    			this.jarData.addElement(root);
    		}
    	}
	}
	
	/**
	 * Copies libraries into the directory of the target file if they should be copied, or otherwise references them in their original location.
	 */
	@Override
	void exportLibraryLocation(ProjectClasspath classpath, String libraryPath, boolean mdwRuntime) throws CoreException {
		if (copyExternalJars) {
			File libraryFile = new File(libraryPath);
			// Only the library's file name is kept, placed in the target file's parent directory,
			// so two libraries with the same file name in different folders map to the same target
			// file.
			File target = new File(getTargetFile().getParentFile(), libraryFile.getName());
			copy(libraryFile, target);
			// The entry is the bare name, relative to the target file's directory; e.g.
			// /libs/a.jar copied beside /out/run.cp gives the entry a.jar.
			classpath.addEntry(target.getName(), mdwRuntime);
		}
		else {
			classpath.addEntry(libraryPath, mdwRuntime);
		}
	}

	private void copy(File source, File target) throws CoreException {
		try {
			IOUtils.copy(source, target);
		} 
		catch (IOException ex) {
			// Wraps the I/O failure in a CoreException so it propagates through the export
			// methods, which declare only CoreException.
			throw new CoreException(ExceptionHandler.createErrorStatus(ex.getMessage(), ex));
		}
	}

}
