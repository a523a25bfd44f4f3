package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.compatibility.MDWProjectNature;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * Address exporting MDW project classpath information
 * for use by a launch configuration.
 */
abstract class ClasspathExporter {

	/**
	 * Containers whose path starts with one of these prefixes are not expanded, so none of their
	 * entries are exported.
	 */
	private static final String[] FILTERED_CONTAINER_PREFIXES = new String[] {
		"org.eclipse.jdt.launching.JRE_CONTAINER",
		"com.dorlenex.mdw.ide.mdwcontainer"
	};

	/**
	 * External jars matched by exact file name are never exported.
	 */
	private static final Set<String> FILTERED_EXTERNAL_LIBRARIES = new HashSet<String>(Arrays.asList(
			"com.dorlenex.mdw.core.jar", "EccpressoAll.jar", "flexlm.jar", "com.dorlenex.mdw.core.jar"
	));

	/**
	 * External jars whose file name starts with one of these prefixes are never exported.
	 */
	private static final String[] FILTERED_EXTERNAL_LIBRARIES_PREFIXES = new String[] {
		"com.dorlenex.mdw.platform.",
		"com.dorlenex.mdw.metamodel.",
		"org.eclipse.",
		"org.osgi."
	};

	private final File targetFile;
	private URI targetURI;
	private final IWorkspaceRoot root;
	private final IJavaProject mainProject;
	private final LibraryFilter libraryFilter;
	private final Set<IProject> exportedProjects = new HashSet<IProject>();

	ClasspathExporter(IJavaProject mainProject, File targetFile, LibraryFilter libraryFilter) {
		// remember target project & file
		this.root = mainProject.getProject().getWorkspace().getRoot();
		this.mainProject = mainProject;
		this.targetFile = targetFile;
		this.libraryFilter = libraryFilter;
	}

	/**
	 * Answers the workspace root.
	 *
	 * @return the workspace root
	 */
	final IWorkspaceRoot getWorkspaceRoot() {
		return this.root;
	}

	/**
	 * Answers the target file.
	 *
	 * @return the target file
	 */
	File getTargetFile() {
		return this.targetFile;
	}

	/**
	 * Answers the target URI.
	 *
	 * @return the target URI
	 */
	private URI getTargetURI() {
		// Computed on first use and cached for later relativize calls.
		if (this.targetURI == null) {
			this.targetURI = getTargetFile().toURI();
		}
		return this.targetURI;
	}

	/**
	 * Export the classpath information.
	 *
	 * @throws CoreException the core exception
	 */
	public void export() throws CoreException {
		export(this.mainProject);
	}

	/**
	 * Every project reached from the main project is added to this one classpath, named after the
	 * main project. The classpath is written to the target file once, after the walk.
	 */
	private void export(IJavaProject project) throws CoreException {
		// create project classpath
		this.exportedProjects.clear();
		ProjectClasspath classpath = createProjectClasspath(project);

		// export classpath locations for an MDW project in this family
		export(project, classpath);

		// write MDW project family classpath information to file
		save(classpath);
	}

	/**
	 * Answers a project classpath.
	 *
	 * @param project the project
	 * @return the project classpath
	 */
	ProjectClasspath createProjectClasspath(IJavaProject project) {
		return ProjectClasspathFactory.createProjectClasspath(project.getProject().getName());
	}

	/**
	 * The project's own output location is added before its raw classpath entries.
	 */
	private void export(IJavaProject project, ProjectClasspath classpath) throws CoreException {
		if (!this.exportedProjects.add(project.getProject())) {
			return;
		}
		boolean isMDWProject = MDWProjectNature.isMDWProject(project.getProject());
		exportProjectLocation(project, classpath, isMDWProject);

		// recursively export classpath entries
		IClasspathEntry[] entries = project.getRawClasspath();
		export(project, classpath, isMDWProject, entries);
	}

	abstract void exportProjectLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject) throws CoreException;

	abstract void exportSourceLocation(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject, IClasspathEntry sourceEntry) throws CoreException;

	abstract void exportLibraryLocation(ProjectClasspath classpath, String path, boolean containsMDWResources) throws CoreException;

	private void export(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject, IClasspathEntry[] entries) throws CoreException {
		for (IClasspathEntry entry : entries) {
			export(project, classpath, isMDWProject, entry);
		}
	}

	private boolean isFilteredExternalLibrary(IPackageFragmentRoot library) {
		String name = library.getElementName();
		if (FILTERED_EXTERNAL_LIBRARIES.contains(name)) {
			return true;
		} else {
			// check well-known prefixes
			for (String element : FILTERED_EXTERNAL_LIBRARIES_PREFIXES) {
				if (name.startsWith(element)) {
					return true;
				}
			}
			return false;
		}
	}

	private void export(IJavaProject project, ProjectClasspath classpath, boolean isMDWProject, IClasspathEntry entry) throws CoreException {
		switch (entry.getEntryKind()) {
			case IClasspathEntry.CPE_LIBRARY: {
				// jar file location -- could be an internal or external jars
				IResource library = getWorkspaceRoot().findMember(entry.getPath());
				if (library != null) {
					IJavaElement javaLibrary = JavaCore.create(library);
					if (javaLibrary instanceof IPackageFragmentRoot) {
						MDWPackageFragmentRoot libraryRoot = (MDWPackageFragmentRoot) RDTPlugin.getDefault().create(javaLibrary);
						exportLibraryLocation(classpath, getLocation(library), libraryRoot.containsMDWResources());
					}
				}
				else {
					IPackageFragmentRoot javaLibrary = project.getPackageFragmentRoot(entry.getPath().toString());
					if (javaLibrary != null && javaLibrary.exists() && !isFilteredExternalLibrary(javaLibrary) && this.libraryFilter.accept(entry.getPath())) {
						MDWPackageFragmentRoot libraryRoot = RDTPlugin.getDefault().create(javaLibrary);
						exportLibraryLocation(classpath, entry.getPath().toOSString(), libraryRoot.containsMDWResources());
					}
				}
				break;
			}
			case IClasspathEntry.CPE_PROJECT: {
				// project reference
				IProject requiredProject = getWorkspaceRoot().getProject(entry.getPath().lastSegment());
				// Missing projects, and projects that are not Java projects, are skipped.
				if (requiredProject.exists()) {
					IJavaProject requiredJavaProject = JavaCore.create(requiredProject);
					if (requiredJavaProject.exists()) {
						export(requiredJavaProject, classpath);
					}
				}
				break;
			}
			case IClasspathEntry.CPE_SOURCE: {
				exportSourceLocation(project, classpath, isMDWProject, entry);
				break;
			}
			case IClasspathEntry.CPE_VARIABLE: {
				// variable reference
				entry = JavaCore.getResolvedClasspathEntry(entry);
				if (entry != null) {
					export(project, classpath, isMDWProject, entry);
				}
				break;
			}
			case IClasspathEntry.CPE_CONTAINER: {
				// container reference
				IClasspathContainer container = JavaCore.getClasspathContainer(entry.getPath(), project);
				if (container != null) {
					// but ignore filtered containers
					boolean isFiltered = false;
					String name = entry.getPath().toOSString();
					// This is a prefix match on the container path, so any container id that
					// starts with a listed prefix is filtered.
					for (int i = 0; !isFiltered && i < FILTERED_CONTAINER_PREFIXES.length; i++) {
						if (name.startsWith(FILTERED_CONTAINER_PREFIXES[i])) {
							isFiltered = true;
						}
					}
					if (!isFiltered) {
						export(project, classpath, isMDWProject, container.getClasspathEntries());
					}
				}
				break;
			}
		}
	}

	/**
	 * Answers the location for the specified path.
	 *
	 * @param path the Eclipse path
	 * @return the OS path if the path has a device, otherwise the location of the
	 *         workspace resource at the specified path relativized against the
	 *         target file, or <code>null</code> if that resource does not exist
	 * @throws CoreException the core exception
	 */
	final String getLocation(IPath path) throws CoreException {
		// A path with a device, such as a drive letter, is treated as external and returned as is.
		if (path.getDevice() != null) {
			// path is an absolute external path
			return path.toOSString();
		}

		// create representation of project/folder as a resource within the workspace
		IResource resource = null;
		// A ".jar" path maps to a file, a single segment to a project, and anything else to a
		// folder. For example "/p" is a project, "/p/bin" a folder and "/p/lib/x.jar" a file.
		if ("jar".equals(path.getFileExtension())) {
			resource = getWorkspaceRoot().getFile(path);
		}
		else if (path.segmentCount() == 1) {
			resource = getWorkspaceRoot().getProject(path.lastSegment());
		}
		else {
			resource = getWorkspaceRoot().getFolder(path);
		}
		return getLocation(resource);
	}

	private String getLocation(IResource resource) {
		// Returns null when the resource does not exist or has no local file system location.
		// Callers skip such entries.
		if (resource.exists()) {
			IPath location = resource.getLocation();
			if (location != null) {
				return new File(getTargetURI().relativize(location.toFile().toURI())).getPath();
			}
		}
		return null;
	}

	/**
	 * Write all entries to the target file.
	 *
	 * @param classpath the project classpath
	 * @throws CoreException the core exception
	 */
	private void save(ProjectClasspath classpath) throws CoreException {
		// save family classpath information
		try (OutputStream os = new BufferedOutputStream(new FileOutputStream(getTargetFile()))) {
			classpath.save(os);
		} catch (IOException e) {
			throw new CoreException(ExceptionHandler.createErrorStatus(e.getMessage(), e));
		} catch (com.dorlenex.mdw.core.CoreException e) {
			throw new CoreException(ExceptionHandler.createErrorStatus(e));
		}
	}

}
