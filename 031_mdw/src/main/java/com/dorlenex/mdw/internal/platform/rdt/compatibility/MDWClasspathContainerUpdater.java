/*
 * Rebuilds the product classpath container of an MDW project whenever its manifest changes. As a
 * resource change listener, it walks each event delta with itself as the visitor, descending only
 * into the workspace root, MDW projects and META-INF folders. A MANIFEST.MF directly in such a
 * project or in its top-level META-INF folder then gets a fresh container without entries, so its
 * entries are computed again on the next request. A CoreException from the walk is logged and ends
 * that walk.
 */
package com.dorlenex.mdw.internal.platform.rdt.compatibility;

import com.dorlenex.mdw.platform.rdt.compatibility.MDWClasspathContainerInitializer;
import com.dorlenex.mdw.platform.rdt.compatibility.MDWProjectNature;
import com.dorlenex.mdw.platform.rdt.compatibility.RDTCompatibilityPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class MDWClasspathContainerUpdater implements IResourceChangeListener, IResourceDeltaVisitor {

	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		// Events without a delta have nothing to visit.
		if (delta != null) {
			try {
				delta.accept(this);
			} catch (CoreException e) {
				RDTCompatibilityPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
	}

	public boolean visit(IResourceDelta delta) throws CoreException {
		IResource resource = delta.getResource();
		if (resource instanceof IWorkspaceRoot) {
			// allow to visit root
			return true;
		}
		if (resource instanceof IProject) {
			// allow to visit product project
			IProject project = (IProject) resource;
			return MDWProjectNature.isMDWProject(project);
		}
		// A META-INF folder nested in another folder is never reached, since its parent folder
		// returns false.
		if (resource instanceof IFolder) {
			// allow to visit "META-INF" product folder
			return resource.getName().equals("META-INF");
		}
		if (resource instanceof IFile) {
			if (resource.getName().equals("MANIFEST.MF")) {
				// product manifest changed, update classpath container
				IJavaProject project = JavaCore.create(resource.getProject());
				// JavaCore.create yields a handle even for a project without the Java nature, so
				// existence is checked before setting the container.
				if (project.exists()) {
					updateClasspathContainer(project);
				}
			}
			// don't need to visit files below
			return false;
		}
		return false;
	}

	private void updateClasspathContainer(IJavaProject project) throws CoreException {
		JavaCore.setClasspathContainer(MDWClasspathContainerInitializer.PATH, new IJavaProject[] { project },
				new IClasspathContainer[] { new MDWClasspathContainer(project) }, null);
	}

}
