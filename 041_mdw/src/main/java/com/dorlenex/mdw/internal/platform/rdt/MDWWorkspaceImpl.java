/*
 * Root of the MDW element tree: stands for the whole Eclipse workspace and lists as its children
 * only the Java projects that carry the MDW nature. It also holds workspace options, read through
 * the preferences service from an instance node and then a default node; listeners replace a
 * cached node when it is removed from its parent. Listener registration is passed on to
 * MDWWorkspaceManager, and a type hierarchy manager is made on first request and released by
 * dispose. Identity is by object, so only the same instance compares equal.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.internal.platform.rdt.hierarchy.TypeHierarchyManagerImpl;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyManager;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Implementation for {@link MDWWorkspace}
 *
 */
class MDWWorkspaceImpl extends ResourceElementImpl implements MDWWorkspace {

	/**
	 * Stays null until the first getTypeHierarchyManager call; dispose checks for that.
	 */
	private TypeHierarchyManagerImpl typeHierarchyManager;
	/**
	 * Search order for getOption: slot 0 (instance) is consulted before slot 1 (default), because
	 * the preferences service walks the array in order.
	 */
	private final IEclipsePreferences[] preferencesLookup = new IEclipsePreferences[2];
	private static final int PREF_INSTANCE = 0;
	private static final int PREF_DEFAULT = 1;

	MDWWorkspaceImpl() {
		super(null);
		// Both preference slots are filled here, before any option can be read or written.
		initializePreferences();
	}

	@Override
	public boolean exists() {
		// Always true, since this element stands for the workspace root itself.
		return true;
	}

	@Override
	public MDWProject getProject(String name) {
		// Any name is accepted; the wrapper is built even for a project that is absent or lacks
		// the MDW nature, and its exists() then reports false.
		return new MDWProjectImpl(this, getJavaWorkspace().getJavaProject(name));
	}

	@Override
	public Collection getProjects() throws CoreException {
		// Returns the children filled by buildInfos, so only MDW-nature projects are listed.
		return getChildren();
	}

	@Override
	public IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	@Override
	public IJavaModel getJavaWorkspace() {
		// Builds a Java model handle for the workspace root on each call.
		return JavaCore.create(ResourcesPlugin.getWorkspace().getRoot());
	}

	// ---------- IJavaElement implementation

	@Override
	public IResource getResource() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	@Override
	public IStorage getStorage() {
		return null;
	}

	@Override
	public String getElementName() {
		return getJavaWorkspace().getElementName();
	}

	@Override
	public int getElementType() {
		return IJavaElement.JAVA_MODEL;
	}

	// ---------- Element implementation

	@Override
	protected ElementInfo createElementInfo() throws CoreException {
		return new ElementChildrenInfo();
	}

	@Override
	protected void buildInfos(ElementInfo info) throws CoreException {
		Collection mdwProjects = new ArrayList();
		for (IJavaProject javaProject : getJavaWorkspace().getJavaProjects()) {
			// Projects lacking the MDW nature, or whose nature check fails, are left out.
			if (MDWProjectImpl.isMDWProject(javaProject.getProject())) {
				mdwProjects.add(new MDWProjectImpl(this, javaProject));
			}
		}
		((ElementChildrenInfo) info).setChildren(mdwProjects);
	}

	// ---------- Object implementation

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any other object, even another workspace instance, is unequal, matching the identity
		// hash code below.
		return false;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(this);
	}

	@Override
	public void addElementChangedListener(MDWElementChangedListener listener) {
		MDWWorkspaceManager.INSTANCE.addElementChangedListener(listener);
	}

	@Override
	public void removeElementChangedListener(MDWElementChangedListener listener) {
		MDWWorkspaceManager.INSTANCE.removeElementChangedListener(listener);
	}

	@Override
	public TypeHierarchyManager getTypeHierarchyManager() {
		// Made on first request; later calls return the same instance.
		if (typeHierarchyManager == null) {
			typeHierarchyManager = new TypeHierarchyManagerImpl();
		}
		return typeHierarchyManager;
	}

	public void dispose() {
		// Nothing to release if the manager was never requested.
		if (typeHierarchyManager != null) {
			typeHierarchyManager.dispose();
		}
	}

	private void initializePreferences() {
		preferencesLookup[PREF_INSTANCE] = new InstanceScope().getNode("com.dorlenex.mdw.platform.rdt");
		preferencesLookup[PREF_DEFAULT] = new DefaultScope().getNode("com.dorlenex.mdw.platform.rdt");

		/*
		 * Listen to preference node removal from parent in order to refresh the stored one.
		 */
		IEclipsePreferences.INodeChangeListener listener = new IEclipsePreferences.INodeChangeListener() {
			@Override
            public void added(IEclipsePreferences.NodeChangeEvent event) {
				// do nothing
			}
			@Override
            public void removed(IEclipsePreferences.NodeChangeEvent event) {
				// Compared by identity with the cached node, so only removal of that very node
				// triggers a fresh lookup under the same qualifier.
				if (event.getChild() == preferencesLookup[PREF_INSTANCE]) {
					// The MDW preference node has been removed, we have to update the cache
					preferencesLookup[PREF_INSTANCE] = new InstanceScope().getNode("com.dorlenex.mdw.platform.rdt");
				}
			}
		};
		// Add listener to the parent and not to the node itself to be notified also when the node is removed
		((IEclipsePreferences) preferencesLookup[PREF_INSTANCE].parent()).addNodeChangeListener(listener);
		// Same scheme for the default scope node, registered on its own parent.
		listener = new IEclipsePreferences.INodeChangeListener() {
			@Override
            public void added(IEclipsePreferences.NodeChangeEvent event) {
				// do nothing
			}
			@Override
            public void removed(IEclipsePreferences.NodeChangeEvent event) {
				if (event.getChild() == preferencesLookup[PREF_DEFAULT]) {
					// The MDW preference node has been removed, we have to update the cache
					preferencesLookup[PREF_DEFAULT] = new DefaultScope().getNode("com.dorlenex.mdw.platform.rdt");
				}
			}
		};
		// Add listener to the parent and not to the node itself to be notified also when the node is removed
		((IEclipsePreferences) preferencesLookup[PREF_DEFAULT].parent()).addNodeChangeListener(listener);
	}

	@Override
	public String getOption(String name) {
		if (InternalPreferenceInitializer.isOption(name)) {
			IPreferencesService service = Platform.getPreferencesService();
			// The service returns the first value found in array order, so an instance setting
			// overrides the default, and null comes back when neither has the key; for example, a
			// default of " 2 " with no instance entry gives "2".
			String value = service.get(name, null, this.preferencesLookup);
			return value == null ? null : value.trim();
		}
		return null;
	}

	@Override
	public void setOption(String name, String value) {
		// Unlike getOption, the name is not checked against the known options here.
		IEclipsePreferences defaultPreferences = this.preferencesLookup[PREF_DEFAULT];
		IEclipsePreferences instancePreferences = this.preferencesLookup[PREF_INSTANCE];
		String defaultValue = defaultPreferences.get(name, null);
		// A value equal to the default is removed instead of stored, so the instance node keeps
		// only overrides; with default "true", setting "true" deletes the key, while "false"
		// writes it.
		if (defaultValue != null && defaultValue.equals(value)) {
			instancePreferences.remove(name);
		} else {
			instancePreferences.put(name, value);
		}
		// The flush writes the instance node to its store; a failure is swallowed and the change
		// stays in memory only.
		try {
			instancePreferences.flush();
		} catch (BackingStoreException ex) {
			// ignored
		}
	}

	@Override
	void toDebugString(StringBuffer buffer, int depth) throws CoreException {
		buffer.append("Workspace ").append(getElementName());
		// Projects print one level deeper than the workspace line.
		toDebugStringChildren(buffer, depth + 1, getProjects());
	}

}
