/*
 * Supplies ClasspathExporter with compiled output directories instead of source folders: the
 * project's default output location, each source folder's own output location, and library paths
 * unchanged. Each entry is added to the ProjectClasspath with a flag saying whether it belongs to
 * an MDW project or holds MDW resources.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.corext.project.ProjectClasspath;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Getting the classpath, i.e. <code>bin</code>, directories.
 */
class ClasspathDirectoryExporter extends ClasspathExporter {

	ClasspathDirectoryExporter(IJavaProject mainProject, File targetFile, LibraryFilter libraryFilter) {
		super(mainProject, targetFile, libraryFilter);
	}

	@Override
	void exportProjectLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject) throws CoreException {
		// project location
		exportOutputLocation(project, project.getOutputLocation(), classpath, isMDWProject);
    }

	@Override
	void exportSourceLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject, IClasspathEntry sourceEntry) throws CoreException {
		// source folder location
		IPath outputLocation = sourceEntry.getOutputLocation();
		// A source folder without its own output location compiles into the project default, which
		// exportProjectLocation has already added.
		if (outputLocation != null) {
			exportOutputLocation(project, outputLocation, classpath, isMDWProject);
		}
    }

	private void exportOutputLocation(IJavaProject project, IPath outputLocation, ProjectClasspath classpath, boolean isMDWProject) throws CoreException {
		String fullPath = getLocation(outputLocation);
		// getLocation returns null for a missing resource, so that entry is left out.
		if (fullPath != null) {
			classpath.addEntry(fullPath, isMDWProject);
		}
	}

	@Override
    void exportLibraryLocation(ProjectClasspath classpath, String path, boolean containsMDWResources) {
		classpath.addEntry(path, containsMDWResources);
    }
}
