/*
 * Supplies a Java project's classpath with the product's required libraries as library entries
 * that carry source attachments and access rules. On the first request, getClasspathEntries
 * computes the entries through createLibrary. For a directory library, createLibrary points the
 * entry at a linked folder in the project, and a LinkedFolderJob creates that folder later. Source
 * attachments come from a registry that all instances share: the constructor that is given entries
 * records them, and computed entries read them back. Plug-in projects get no entries, and a
 * CoreException while computing is logged and yields an empty array.
 */
package com.dorlenex.mdw.internal.platform.rdt.compatibility;

import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.ext.platform.rdt.compatibility.nls.Messages;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.compatibility.MDWClasspathContainerInitializer;
import com.dorlenex.mdw.platform.rdt.compatibility.RDTCompatibilityPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.core.IAccessRule;
import org.eclipse.jdt.core.IClasspathAttribute;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.osgi.util.NLS;

public class MDWClasspathContainer implements IClasspathContainer {

	/**
	 * Job used to create linked folders to the product required library folders.
	 */
	private static class LinkedFolderJob extends Job {

		private final IProject project;
		/**
		 * Maps each linked folder to the directory it should point to.
		 */
		private final Map linkedFolders;

		LinkedFolderJob(IProject project) {
			super(Messages.MDWClasspathContainer_linkJobName);
			this.project = project;
			this.linkedFolders = new HashMap();
		}

		void add(IFolder folder, IPath location) {
			this.linkedFolders.put(folder, location);
		}

		/**
		 * Deletes any link whose target no longer exists on disk, then links each missing folder
		 * to its recorded location; the first CoreException stops the loop and becomes the result.
		 */
		protected IStatus run(IProgressMonitor monitor) {
			try {
				if (!this.project.isAccessible()) {
					// allow this job to finish if the project is close or deleted
					return new Status(Status.OK, "com.dorlenex.mdw.ide", Status.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				for (Iterator iterator = this.linkedFolders.keySet().iterator(); iterator.hasNext();) {
					IFolder linkedFolder = (IFolder) iterator.next();
					if (linkedFolder.exists() && !locationExists(linkedFolder)) {
						// the link target is gone: delete the link so it can be recreated
						linkedFolder.delete(true, /*keepHistory*/false, null);
					}
					if (!linkedFolder.exists()) {
						IPath libraryPath = (IPath) this.linkedFolders.get(linkedFolder);
						linkedFolder.createLink(libraryPath, IResource.NONE, null);
					}
				}
				return new Status(Status.OK, "com.dorlenex.mdw.ide", Status.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} catch (CoreException e) {
				// fail fast; the job is scheduled again on the next classpath container resolution
				return e.getStatus();
			}
		}

		/**
		 * Returns false when the folder's local location is unknown (null), otherwise whether that
		 * path exists on disk.
		 */
		private static boolean locationExists(IFolder folder) {
			IPath location = folder.getLocation();
			if (location == null) {
				return false;
			}
			return location.toFile().exists();
		}
	}

	/**
	 * Static, so attachments recorded by one container are found by every later one.
	 */
	private static final SourcePathRegistry sourcePathRegistry = new SourcePathRegistry();

	private final IJavaProject project;
	private IClasspathEntry[] entries;
	private LinkedFolderJob linkedFolderJob;

	public MDWClasspathContainer(IJavaProject project) {
		this.project = project;
	}

	public MDWClasspathContainer(IJavaProject project, IClasspathEntry[] entries) {
		this.project = project;
		this.entries = entries;
		sourcePathRegistry.setSourcePaths(entries);
	}

	private IAccessRule[] createAccessRules(IPath libraryPath) {
		// Only libraries whose name starts with com.dorlenex.mdw.core hide their internal and
		// corext packages; every other library gets no rules.
		if (libraryPath.lastSegment().startsWith("com.dorlenex.mdw.core")) {
			return new IAccessRule[] { //
					JavaCore.newAccessRule(new Path("**/internal/**"), IAccessRule.K_NON_ACCESSIBLE), //
					JavaCore.newAccessRule(new Path("**/corext/**"), IAccessRule.K_NON_ACCESSIBLE) }; //
		}
		return new IAccessRule[0];
	}

	private IClasspathEntry createLibrary(IPath libraryPath) throws CoreException {
		// create a linked folder to the library
		if (libraryPath.toFile().isDirectory()) {
			String linkedFolderName = libraryPath.lastSegment();
			// A build output folder is named after its parent, so /plugins/lib.a/bin becomes the
			// linked folder lib.a; other directories keep their own name.
			if (linkedFolderName.equals("bin") || linkedFolderName.equals("runtime")) { //$NON-NLS-1$ //$NON-NLS-2$
				linkedFolderName = libraryPath.segment(libraryPath.segmentCount() - 2);
			}
			IFolder linkedFolder = this.project.getProject().getFolder(linkedFolderName);
			// linked folders are created later by a system job
			if (this.linkedFolderJob == null) {
				this.linkedFolderJob = new LinkedFolderJob(this.project.getProject());
				this.linkedFolderJob.setRule(this.project.getProject());
				this.linkedFolderJob.setSystem(true);
			}
			this.linkedFolderJob.add(linkedFolder, libraryPath);
			// From here on the entry uses the link's workspace path, such as /MyProject/lib.a,
			// which is also the key for the source lookup and the access rule check.
			libraryPath = linkedFolder.getFullPath();
		}

		// create the library entry
		IPath sourcePath = sourcePathRegistry.getSourcePath(libraryPath);
		return JavaCore.newLibraryEntry(libraryPath, sourcePath, null, createAccessRules(libraryPath), new IClasspathAttribute[0], false);
	}

	private IClasspathEntry[] computeEntries() {
		try {
			boolean isPlugin = this.project.getProject().getNature("org.eclipse.pde.PluginNature") != null;
			if (isPlugin) {
				// no entries for a Plugin project
				return new IClasspathEntry[0];
			}

			// compute library entries
			List libraries = new ArrayList();
			// Each required path becomes one entry, in the order the core returns them; one
			// failing entry discards all of them through the catch below.
			for (IPath requiredLibrary : MDWCore.DEFAULT.getProjectRequiredLibraries(PlatformPlugin.getDefault().getWorkbench())) {
				libraries.add(createLibrary(requiredLibrary));
			}
			IClasspathEntry[] entries = (IClasspathEntry[]) libraries.toArray(new IClasspathEntry[libraries.size()]);
			return entries;
		} catch (CoreException e) {
			RDTCompatibilityPlugin.getDefault().getLog().log(e.getStatus());
			return new IClasspathEntry[0];
		}
	}

	public IClasspathEntry[] getClasspathEntries() {
		if (this.entries == null) {
			this.entries = computeEntries();
		}
		if (this.linkedFolderJob != null) {
			// Scheduled on every call, not only after computing, so links deleted or broken since
			// then are recreated; a container built with given entries never creates a job.
			this.linkedFolderJob.schedule();
		}
		return this.entries;
	}

	public String getDescription() {
		return NLS.bind(Messages.MDWClasspathContainer_requiredLibraries, PlatformPlugin.getProductName());
	}

	public int getKind() {
		return IClasspathContainer.K_APPLICATION;
	}

	public IPath getPath() {
		return MDWClasspathContainerInitializer.PATH;
	}

}
