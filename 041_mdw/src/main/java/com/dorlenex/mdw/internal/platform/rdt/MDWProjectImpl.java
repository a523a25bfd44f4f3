/*
 * Wraps a JDT Java project as an MDW project element, passing naming, resources and adapters on to
 * the wrapped IJavaProject. Its children are package fragment roots, built by buildInfos into an
 * ElementChildrenInfo from the project's own roots. Options fall back to the workspace: getOption
 * and setOption read the workspace value first, then the project's preference node from
 * MDWWorkspaceManager. Equality and hash codes follow the wrapped Java project, so two wrappers
 * around the same project compare equal.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Implementation for {@link MDWProject}
 *
 */
class MDWProjectImpl extends ResourceElementImpl implements MDWProject {

	/**
	 * The JDT project this element wraps; equals and hashCode rest on it, so it is fixed at
	 * construction.
	 */
	private final IJavaProject javaProject;

	public MDWProjectImpl(MDWWorkspace parent, IJavaProject javaProject) {
		super(parent);
		this.javaProject = javaProject;
	}

	@Override
	public MDWProject getMDWProject() {
		return this;
	}

	@Override
	public List getAllPackageFragmentRoots() throws CoreException {
		// Unlike getPackageFragmentRoots, this asks JDT for all roots, which can include roots
		// owned by other projects; each root is attached to a wrapper of its owning project, with
		// a new MDWProjectImpl made for every foreign root rather than one shared wrapper.
		IPackageFragmentRoot[] roots = this.javaProject.getAllPackageFragmentRoots();
		List result = new ArrayList(roots.length);
		for (IPackageFragmentRoot root : roots) {
			IJavaProject project = root.getJavaProject();
			MDWProjectImpl mdwProject = this;
	        if (!project.equals(this.javaProject)) {
	            mdwProject = new MDWProjectImpl(this.getMDWWorkspace(), project);
	        }
			result.add(new MDWPackageFragmentRootImpl(mdwProject, root));
		}
		return result;
	}

	@Override
	public List getPackageFragmentRoots() throws CoreException {
		// When the children are already a List it is handed out as is, not copied; any other
		// collection is copied into an unmodifiable list.
		Collection children = this.getChildren();
		if (children instanceof List) {
			return (List) children;
		} else {
			return Collections.unmodifiableList(new ArrayList(children));
		}
	}

	@Override
	public MDWPackageFragmentRoot getPackageFragmentRoot(IResource resource) {
		// A fresh wrapper is built on each call, around the JDT handle for the given resource.
		return new MDWPackageFragmentRootImpl(this, javaProject.getPackageFragmentRoot(resource));
	}

	@Override
	public MDWPackageFragmentRoot getPackageFragmentRoot(IPackageFragmentRoot root) {
		return new MDWPackageFragmentRootImpl(this, root);
	}

	@Override
	public IProject getProject() {
		return javaProject.getProject();
	}

	@Override
	public IJavaProject getJavaProject() {
		return javaProject;
	}

	@Override
    public Object getAdapter(Class adapter) {
		// Resource and Java element adapters come from the wrapped project; any other type goes to
		// the superclass.
		if (adapter == IResource.class) {
			return javaProject.getAdapter(adapter);
		} else if (adapter == IJavaElement.class) {
			return javaProject.getAdapter(adapter);
		} else {
			return super.getAdapter(adapter);
		}
    }

	// ---------- IJavaElement implementation

	@Override
	public IResource getResource() {
		return javaProject.getResource();
	}

	@Override
	public IStorage getStorage() {
		return null;
	}

	@Override
	public boolean exists() {
		// True only while the Java project exists and its project carries the MDW nature; a plain
		// Java project gives false.
		if (javaProject.exists() && isMDWProject(getProject())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getElementName() {
		return javaProject.getElementName();
	}

	@Override
	public int getElementType() {
		return IJavaElement.JAVA_PROJECT;
	}

	// ---------- Element implementation

	@Override
	protected ElementInfo createElementInfo() throws CoreException {
		return new ElementChildrenInfo();
	}

	@Override
	protected void buildInfos(ElementInfo info) throws CoreException {
		// Only this project's own roots are used here, so the children leave out roots that
		// getAllPackageFragmentRoots would add from other projects.
		Collection mdwRoots = new ArrayList();
		for (IPackageFragmentRoot javaRoot : getJavaProject().getPackageFragmentRoots()) {
			mdwRoots.add(new MDWPackageFragmentRootImpl(this, javaRoot));
		}
		((ElementChildrenInfo) info).setChildren(mdwRoots);
	}

	// ---------- Object implementation

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any MDWProject counts, not only this class; comparison is by the wrapped Java project,
		// matching hashCode.
		if (!(o instanceof MDWProject)) {
			return false;
		}
		return ((MDWProject) o).getJavaProject().equals(javaProject);
	}

	@Override
	public int hashCode() {
		return javaProject.hashCode();
	}

	// ---------- other methods

	@Override
	public TypeHierarchy createTypeHierarchy(IProgressMonitor monitor) throws CoreException {
		// Delegates to the shared workspace's type hierarchy manager, passing this project.
		return RDTPlugin.getDefault().getWorkspace().getTypeHierarchyManager().create(this, monitor);
	}

	@Override
	public String getOption(String name) {
		// Unknown names give null. Otherwise the workspace value is the fallback: if the workspace
		// gives "4" and the project node has no entry, the result is "4"; a project entry of " 8 "
		// gives "8" after trimming.
		if (InternalPreferenceInitializer.isOption(name)) {
			IEclipsePreferences projectPreferences = MDWWorkspaceManager.INSTANCE.getEclipsePreferences(this);
			String defaultValue = getMDWWorkspace().getOption(name);
			if (projectPreferences == null) {
				return defaultValue;
			} else {
				String value = projectPreferences.get(name, defaultValue);
				return value == null ? null : value.trim();
			}
		}
		return null;
	}

	@Override
	public void setOption(String name, String value) {
		// Names that are not known options are ignored without any error.
		if (InternalPreferenceInitializer.isOption(name)) {
        	IEclipsePreferences projectPreferences = MDWWorkspaceManager.INSTANCE.getEclipsePreferences(this);
        	String defaultValue = getMDWWorkspace().getOption(name);
			// The value is written only when it differs from the workspace value, or when the
			// workspace has none; otherwise any project entry is removed. A failed flush is
			// dropped, and the change is kept only in memory.
			if (defaultValue == null || !defaultValue.equals(value)) {
				projectPreferences.put(name, value);
			} else if (projectPreferences != null) {
				projectPreferences.remove(name);
			}
			if (projectPreferences != null) {
	            try {
	            	projectPreferences.flush();
	            } catch (BackingStoreException ex) {
					// ignored
				}
			}
		}
	}

	@Override
	void toDebugString(StringBuffer buffer, int depth) throws CoreException {
		buffer.append("Project ").append(getElementName());
		// print only source roots
		ArrayList mdwSourceRoots = new ArrayList();
		Collection mdwRoots = getPackageFragmentRoots();
		for (Iterator it = mdwRoots.iterator(); it.hasNext();) {
			MDWPackageFragmentRoot mdwRoot = (MDWPackageFragmentRoot) it.next();
			if (mdwRoot.isSource()) {
				mdwSourceRoots.add(mdwRoot);
			}
		}
		// Source roots print one level deeper than the project line; binary roots never appear.
		toDebugStringChildren(buffer, depth + 1, mdwSourceRoots);
	}

	/**
	 * hasNature throws CoreException for a project that is missing or closed; that is mapped to
	 * false, so this check never throws.
	 */
	static boolean isMDWProject(IProject project) {
		try {
			return project.hasNature("com.dorlenex.mdw.ide.mdwnature");
		} catch (CoreException ex) {
			return false;
		}
	}

}
