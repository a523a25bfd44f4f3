/*
 * Builds the MDW builder's lists of source and binary locations once, in the constructor, from the
 * Java project's resolved classpath, and hands them out through the ClasspathEnvironment getters.
 * Binary locations start with the project's default output and then follow classpath order. Source
 * locations keep each entry's patterns as full path strings for the JDT exclusion test.
 * isExcludedFromProject reads the same source list, and cleanup swaps in empty lists, after which
 * both getters answer nothing.
 */
package org.eclipse.jdt.internal.core.builder;

import com.dorlenex.mdw.internal.platform.rdt.builder.BinaryLocation;
import com.dorlenex.mdw.internal.platform.rdt.builder.ClasspathEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.builder.SourceLocation;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.internal.core.util.Util;

/**
 * The classpath of an MDW project as the MDW builder sees it, read from the resolved Java
 * classpath: each source entry is a source location (with its output folder), each library, each
 * required project output and the project output folder are binary locations.
 */
public class ClasspathEnvironmentDelegate extends ClasspathEnvironment {

	private List sourceLocations = new ArrayList();
	private List binaryLocations = new ArrayList();

	public ClasspathEnvironmentDelegate(MDWProject project) throws CoreException {
		IJavaProject javaProject = project.getJavaProject();
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IPath defaultOutput = javaProject.getOutputLocation();
		// The default output is always the first binary location, added before any entry is read.
		binaryLocations.add(new Binary(project.getProject(), defaultOutput, true, false));

		for (IClasspathEntry entry : javaProject.getResolvedClasspath(true)) {
			switch (entry.getEntryKind()) {
			case IClasspathEntry.CPE_SOURCE:
				// A one-segment path is a project that acts as its own source folder; other paths
				// are looked up and give null when no such resource exists.
				IResource sourceFolder = entry.getPath().segmentCount() == 1 ? root.getProject(entry.getPath().segment(0)) : root.findMember(entry.getPath());
				// Missing members and files are skipped, so only folders and projects become
				// source locations.
				if (!(sourceFolder instanceof IContainer)) {
					break;
				}
				IPath output = entry.getOutputLocation() != null ? entry.getOutputLocation() : defaultOutput;
				// The output may be the project itself when the path has one segment; getFolder
				// only gives a handle, so the folder need not exist yet.
				IContainer binaryFolder = output.segmentCount() == 1 ? (IContainer) root.getProject(output.segment(0)) : root.getFolder(output);
				sourceLocations.add(new Source((IContainer) sourceFolder, binaryFolder, fullPatterns(entry.getPath(), entry.getInclusionPatterns()),
						fullPatterns(entry.getPath(), entry.getExclusionPatterns())));
				// Only an output folder specific to the entry adds a binary location, because the
				// default output was added up front and adding it again would list it twice.
				if (entry.getOutputLocation() != null) {
					binaryLocations.add(new Binary(project.getProject(), entry.getOutputLocation(), true, false));
				}
				break;
			case IClasspathEntry.CPE_PROJECT:
				IProject required = root.getProject(entry.getPath().lastSegment());
				// Closed projects and projects without the Java nature add no output.
				if (required.isAccessible() && required.hasNature(JavaCore.NATURE_ID)) {
					binaryLocations.add(new Binary(required, JavaCore.create(required).getOutputLocation(), true, false));
				}
				break;
			case IClasspathEntry.CPE_LIBRARY:
				IResource library = root.findMember(entry.getPath());
				String extension = entry.getPath().getFileExtension();
				// Archives are detected by extension only, ignoring case; any other library path
				// counts as a class folder.
				boolean isJar = "jar".equalsIgnoreCase(extension) || "zip".equalsIgnoreCase(extension); //$NON-NLS-1$ //$NON-NLS-2$
				// External libraries have no workspace member, so their declaring project is null.
				binaryLocations.add(new Binary(library != null ? library.getProject() : null, entry.getPath(), false, isJar));
				break;
			default:
				break;
			}
		}
	}

	private static char[][] fullPatterns(IPath entryPath, IPath[] patterns) {
		// No patterns gives null rather than an empty array, and Source.hasInclusions depends on
		// that.
		if (patterns == null || patterns.length == 0) {
			return null;
		}
		char[][] result = new char[patterns.length][];
		for (int i = 0; i < patterns.length; i++) {
			result[i] = entryPath.append(patterns[i]).toString().toCharArray();
		}
		return result;
	}

	@Override
	protected void cleanup() {
		sourceLocations = new ArrayList();
		binaryLocations = new ArrayList();
	}

	@Override
	protected List getSourceLocations() {
		return sourceLocations;
	}

	@Override
	protected List getBinaryLocations() {
		return binaryLocations;
	}

	/**
	 * A folder right below the project is left out of the walk of a project that is its own
	 * source folder when it is another source folder, an output folder or the project output.
	 */
	@Override
	protected boolean isExcludedFromProject(MDWProject project, IPath resourcePath) throws CoreException {
		// Only paths of at most two segments, the project or a folder directly under it, can
		// match.
		if (resourcePath.segmentCount() > 2) {
			return false;
		}
		for (Iterator i = sourceLocations.iterator(); i.hasNext();) {
			Source location = (Source) i.next();
			if (resourcePath.equals(location.binaryFolder.getFullPath()) || resourcePath.equals(location.sourceFolder.getFullPath())) {
				return true;
			}
		}
		return resourcePath.equals(project.getJavaProject().getOutputLocation());
	}

	private static class Source extends SourceLocation {
		final IContainer sourceFolder;
		final IContainer binaryFolder;
		final char[][] inclusionPatterns;
		final char[][] exclusionPatterns;

		Source(IContainer sourceFolder, IContainer binaryFolder, char[][] inclusionPatterns, char[][] exclusionPatterns) {
			this.sourceFolder = sourceFolder;
			this.binaryFolder = binaryFolder;
			this.inclusionPatterns = inclusionPatterns;
			this.exclusionPatterns = exclusionPatterns;
		}

		@Override
		protected IContainer getSourceFolder() {
			return sourceFolder;
		}

		@Override
		protected IContainer getBinaryFolder() {
			return binaryFolder;
		}

		@Override
		protected boolean isExcluded(IResource resource) {
			return Util.isExcluded(resource, inclusionPatterns, exclusionPatterns);
		}

		@Override
		protected boolean hasInclusions() {
			return inclusionPatterns != null;
		}
	}

	private static class Binary extends BinaryLocation {
		final IProject declaringProject;
		final IPath fullPath;
		final boolean isOutputFolder;
		final boolean isJar;

		Binary(IProject declaringProject, IPath fullPath, boolean isOutputFolder, boolean isJar) {
			this.declaringProject = declaringProject;
			this.fullPath = fullPath;
			this.isOutputFolder = isOutputFolder;
			this.isJar = isJar;
		}

		@Override
		protected boolean isJar() {
			return isJar;
		}

		@Override
		protected boolean isOutputFolder() {
			return isOutputFolder;
		}

		@Override
		protected IPath getProjectRelativePath() {
			// Paths outside the declaring project, such as external jars, have no project-relative
			// form; otherwise the leading project segment is dropped, so /p/bin gives bin.
			if (declaringProject == null || !declaringProject.getFullPath().isPrefixOf(fullPath)) {
				return null;
			}
			return fullPath.removeFirstSegments(1);
		}

		@Override
		protected IProject getDeclaringProject() {
			return declaringProject;
		}
	}
}
