/*
 * Adds or removes the product classpath container in a project's raw classpath, depending on
 * configure, and makes sure an mdw source folder exists. updateClasspath returns true when it
 * changed the classpath or created the folder.
 */
package com.dorlenex.mdw.internal.platform.rdt.compatibility;

import com.dorlenex.mdw.platform.rdt.compatibility.MDWClasspathContainerInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class MDWClasspathUpdater {

	public static boolean updateClasspath(IJavaProject project, boolean configure) throws CoreException {
		// loop on the classpath to check if container is present
		boolean updated = false;
		boolean foundContainer = false;
		boolean foundSystemRoot = false;
		IClasspathEntry[] entries = project.getRawClasspath();
		for (int i = 0; i < entries.length && !(foundContainer && foundSystemRoot); i++) {
			int entryKind = entries[i].getEntryKind();
			IPath path = entries[i].getPath();
			// Any source entry whose last segment is mdw triggers a check of the folder mdw at the
			// project root, whatever the entry's full path.
			if ((entryKind == IClasspathEntry.CPE_SOURCE) && path.lastSegment().equals("mdw")) {
				IFolder systemFolder = project.getProject().getFolder("mdw");
				if (!systemFolder.exists()) {
					// the folder appears as a source folder but is not persistent in the workspace
					systemFolder.create(true, true, null);
					updated = true;
				}
				continue;
			}
			if ((entryKind == IClasspathEntry.CPE_CONTAINER) && path.equals(MDWClasspathContainerInitializer.PATH)) {
				// Removal returns at once, so entries after the container are not checked for the
				// mdw folder.
				if (!configure) {
					// remove classpath container
					List newEntries = new ArrayList(entries.length - 1);
					newEntries.addAll(Arrays.asList(entries));
					// Removes by index i, the container's position, so the remaining entries keep
					// their order.
					newEntries.remove(i);
					project.setRawClasspath((IClasspathEntry[]) newEntries.toArray(new IClasspathEntry[newEntries.size()]), null);
					return true;
				}
				foundContainer = true;
				continue;
			}
		}

		if (configure) {
			if (!foundContainer) {
				// add classpath container
				List newEntries = new ArrayList(entries.length + 1);
				newEntries.addAll(Arrays.asList(entries));
				newEntries.add(JavaCore.newContainerEntry(MDWClasspathContainerInitializer.PATH));
				project.setRawClasspath((IClasspathEntry[]) newEntries.toArray(new IClasspathEntry[newEntries.size()]), null);
				updated = true;
			}
		}

		return updated;
	}

	private MDWClasspathUpdater() {
		// prevents instantiation
	}

}
