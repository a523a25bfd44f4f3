/*
 * Entry point to the model: it turns Eclipse resources and JDT elements into model elements by
 * delegating to the single MDWWorkspaceManager instance, and exposes the workbench from the
 * platform plug-in. Project and folder lookups first go through JavaCore.create so the manager
 * receives a JDT element, while files are handed over directly. The class is abstract; the shared
 * instance comes from getDefault.
 */
package com.dorlenex.mdw.platform.rdt;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.internal.platform.rdt.MDWWorkspaceManager;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * The main plug-in class of the MDW RDT plug-in.
 */
public abstract class RDTPlugin extends Plugin {
	
	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.rdt";
	
	public MDWorkbench getWorkbench() throws CoreException {
	    return PlatformPlugin.getDefault().getWorkbench();
	}

	public MDWWorkspace getWorkspace() {
		return MDWWorkspaceManager.INSTANCE.getWorkspace();
	}

	public MDWElement create(IJavaElement element) {
		return MDWWorkspaceManager.INSTANCE.create(element);
	}

	public MDWProject create(IJavaProject project) {
		return MDWWorkspaceManager.INSTANCE.create(project);
	}

	public MDWPackageFragment create(IPackageFragment fragment) {
		return MDWWorkspaceManager.INSTANCE.create(fragment);
	}

	public MDWPackageFragmentRoot create(IPackageFragmentRoot root) {
		return MDWWorkspaceManager.INSTANCE.create(root);
	}

	/**
	 * The root argument is not consulted; any workspace root maps to the manager's one workspace.
	 */
	public MDWWorkspace create(IWorkspaceRoot root) {
		return MDWWorkspaceManager.INSTANCE.getWorkspace();
	}

	public MDWProject create(IProject project) {
		return MDWWorkspaceManager.INSTANCE.create(JavaCore.create(project));
	}

	public MDWElement create(IFolder folder) {
		return MDWWorkspaceManager.INSTANCE.create(JavaCore.create(folder));
	}

	/**
	 * A null resource yields null; otherwise the resource type picks the typed overload, and the
	 * workspace root maps straight to the workspace.
	 */
	public MDWElement create(IResource resource) {
		if (resource == null) {
			return null;
		} 
		switch(resource.getType()) {
		case IResource.FOLDER :
			return create((IFolder)resource);
		case IResource.PROJECT :
			return create((IProject)resource);
	    case IResource.ROOT :
	        return MDWWorkspaceManager.INSTANCE.getWorkspace();
		case IResource.FILE :
			// The cast selects the IFile overload, which passes the file to the manager without
			// going through JavaCore.
			return create((IFile)resource);
		default :
			return null;
		}
	}
	
	public MDWElement create(IFile file) {
		return MDWWorkspaceManager.INSTANCE.create(file);
	}
	
    /**
     * The shared instance is held by InternalRDTPlugin.
     */
    public static RDTPlugin getDefault() {
        return InternalRDTPlugin.getDefaultInternal();
    }

}
