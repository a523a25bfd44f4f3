/*
 * Collects the binary files a compilation reports through acceptBinaryFile and supplies the
 * project's "mdw" folder as the system package fragment root. Requesting that root can create the
 * folder and, once per instance, makes sure the folder is a source entry on the Java classpath.
 * getBinaryFiles hands the collected files to callers, as an empty list before any file is
 * accepted.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import com.dorlenex.mdw.ext.platform.rdt.lang.BinaryWriteRequestor;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Implementation of {@link BinaryWriteRequestor}.
 */
class BinaryWriteRequestorImpl implements BinaryWriteRequestor {
	private final IProject project;
	
	/**
	 * Set after the first classpath check, so later root requests skip reading the raw classpath
	 * again.
	 */
	private boolean classpathUpdated;
	
	/** A {@code List} of binary files generated in the current compilation. */
	private List binaryFiles;
	
	
	BinaryWriteRequestorImpl(IProject project) {
		this.project = project;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public MDWPackageFragmentRoot getSystemPackageFragmentRoot() throws CoreException {
		return getSystemPackageFragmentRoot(true);
	}

	/**
	 * With create false, a missing folder yields null and nothing is created or added to the
	 * classpath; with true the folder is created first.
	 */
	MDWPackageFragmentRoot getSystemPackageFragmentRoot(boolean create) throws CoreException {
		IJavaProject javaProject = JavaCore.create(project);
		IFolder folder = project.getFolder("mdw"); //$NON-NLS-1$
		if (!folder.exists()) {
			if (!create) {
				return null;
			}
			folder.create(true, true, null);
		}
		
		if (!classpathUpdated) {
			updateClasspath(javaProject, folder);
			classpathUpdated = true;
		}
		
		return RDTPlugin.getDefault().create(javaProject.getPackageFragmentRoot(folder));
	}
	
	/**
	 * Updates the project's classpath to add the source entry corresponding to the given folder.
	 */
	private static void updateClasspath(IJavaProject project, IFolder folder) throws CoreException {
		IPath folderPath = folder.getFullPath();
		IClasspathEntry[] entries = project.getRawClasspath();
		// Only source entries count here, so a library or output entry with the same path does not
		// stop a new source entry being added.
		for (IClasspathEntry entry : entries) {
			if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE) {
				if (entry.getPath().equals(folderPath)) {
					// already found, do not add a new one 
					return; 
				}
			}
		}
		// The new source entry goes after all existing entries, keeping their order; capacity is
		// the old count plus one.
		List<IClasspathEntry> newEntries = new ArrayList<>(entries.length + 1);
		newEntries.addAll(Arrays.asList(entries));
		newEntries.add(JavaCore.newSourceEntry(folderPath));
		project.setRawClasspath(newEntries.toArray(new IClasspathEntry[newEntries.size()]), null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void acceptBinaryFile(IFile file) {
		if (binaryFiles == null)
			binaryFiles = new ArrayList();
		
		binaryFiles.add(file);
	}
	
	List getBinaryFiles() {
		return binaryFiles != null ? binaryFiles : Collections.emptyList();
	}
	
}
