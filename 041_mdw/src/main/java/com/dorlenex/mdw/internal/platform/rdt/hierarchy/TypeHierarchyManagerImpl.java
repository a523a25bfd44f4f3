/*
 * Keeps one lazily built type hierarchy per MDW project, plus an index from each fragment root to
 * the script containers and profiles found in it, and keeps both current as the workspace changes.
 * create builds a project's hierarchy on first request and registers the project with the updater.
 * The updater listens for resource and element changes and calls back into the added, removed and
 * changed methods here. Those methods update the fragment-root parts and report each affected
 * project to a ChangeRecorder, with a flag saying whether user types must be reloaded. fireChanged
 * then reloads user types where flagged and notifies the listeners.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedEvent;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyChangedListener;
import com.dorlenex.mdw.platform.rdt.TypeHierarchyManager;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.PerformanceStats;

public class TypeHierarchyManagerImpl implements TypeHierarchyManager {
	
	/**
	 * Key under which the time spent building one hierarchy is recorded with Eclipse
	 * PerformanceStats.
	 */
	private static final String PERF_HIERARCHY = "com.dorlenex.mdw.platform.rdt/perfs/hierarchy.create";

	/**
	 * Maps each project to its TypeHierarchyImpl; stays null until ensureInitialized runs, which
	 * is why the contains and removed methods test for null first.
	 */
	private Map hierarchies;
	private TypeHierarchyUpdater updater;
	private final ListenerList listenerList = new ListenerList();

	/**
	 * Shared by every hierarchy built here; also asked whether a type ID is a metamodel type, in
	 * which case a change to it needs no user-type refresh.
	 */
	private MetamodelTypeRegistryManager metamodelRegistryManager;
	/**
	 * Maps each fragment root to its HierarchyFragmentRootPart; filled by create(root, monitor)
	 * and pruned when the root or its whole project is removed.
	 */
	private Map fragmentRootsToPart;

	public TypeHierarchyManagerImpl() {
	}
	
	/**
	 * Unregisters the updater from both workspaces; if no hierarchy was ever created the updater
	 * is still null and nothing happens; the maps are left as they are.
	 */
	public void dispose() {
		if (updater != null) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(updater);
			RDTPlugin.getDefault().getWorkspace().removeElementChangedListener(updater);
		}
	}

	/**
	 * Returns the cached hierarchy or builds it. The second lookup inside the lock makes sure that
	 * only one thread builds the hierarchy, even if several miss on the first lookup. The
	 * hierarchy is put in the map before its fragments and user types are loaded, so
	 * contains(project) is already true while loading runs.
	 */
	public TypeHierarchy create(MDWProject project, IProgressMonitor monitor) throws CoreException {
		ensureInitialized();

		// create type hierarchy
		TypeHierarchy hierarchy;
		synchronized (this) {
			hierarchy = get(project);
		}
		if (hierarchy != null) {
			return hierarchy;
		}

		synchronized (this) {
			hierarchy = get(project);
			if (hierarchy == null) {
				PerformanceStats stats = PerformanceStats.getStats(PERF_HIERARCHY, this);
				stats.startRun();
				// The monitor is optional; a null monitor simply skips progress reporting.
				if (monitor != null) {
					monitor.beginTask(Messages.TypeHierarchyManagerImpl_taskBuilding, IProgressMonitor.UNKNOWN);
				}

				hierarchy = new TypeHierarchyImpl(this, metamodelRegistryManager, project);
				hierarchies.put(project, hierarchy);

				// load types
				((TypeHierarchyImpl) hierarchy).refreshRequiredFragments(monitor);
				((TypeHierarchyImpl) hierarchy).refreshUserTypes();
				// Records this project as a client of each project it requires, so later changes
				// in those suppliers also refresh this hierarchy.
				updater.added(project);

				if (monitor != null) {
					monitor.done();
				}

				stats.endRun();
				// Build time is printed to standard output only when Eclipse performance tracing
				// is enabled.
				if (PerformanceStats.ENABLED) {
					System.out.println("Time to build type hierarchy of " + project.getElementName() + ": " + stats.getRunningTime()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}		

		return hierarchy;
	}

	/**
	 * Creates the maps, the metamodel registry manager and the updater once, and registers the
	 * updater for resource and element changes; synchronized so that concurrent first calls cannot
	 * register two updaters.
	 */
	private synchronized void ensureInitialized() throws CoreException {
		if (hierarchies == null) {
			hierarchies = new HashMap();
			fragmentRootsToPart = new HashMap();
			metamodelRegistryManager = new MetamodelTypeRegistryManager();

			updater = new TypeHierarchyUpdater(this);
			ResourcesPlugin.getWorkspace().addResourceChangeListener(updater);
			RDTPlugin.getDefault().getWorkspace().addElementChangedListener(updater);
		}
	}

	private TypeHierarchyImpl get(MDWProject project) {
		return (TypeHierarchyImpl) hierarchies.get(project);
	}

	/**
	 * Reloads the required fragments of an already loaded hierarchy and flags the project for a
	 * user-type refresh; projects without a loaded hierarchy are skipped, so no hierarchy is built
	 * as a side effect.
	 */
	void refreshRequiredFragments(final MDWProject project, ChangeRecorder recorder) {
		if (contains(project)) {
			get(project).refreshRequiredFragments(null);
			recorder.add(project, true);
		}
	}

	private HierarchyFragmentRootPart get(MDWPackageFragmentRoot root) {
		return (HierarchyFragmentRootPart) fragmentRootsToPart.get(root);
	}

	/**
	 * Returns the part for a root, creating it on first request by searching the root for package
	 * element declarations and indexing each script container and profile found; other match types
	 * are ignored. The null recorders mean this first indexing reports no change to listeners.
	 */
	HierarchyFragmentRootPart create(MDWPackageFragmentRoot root, IProgressMonitor monitor) throws CoreException {
		HierarchyFragmentRootPart part = get(root);
		if (part == null) {
			part = new HierarchyFragmentRootPart(root);
			fragmentRootsToPart.put(root, part);

			SearchRequestor requestor = new SearchRequestor() {
				public void acceptMatch(SearchMatch match) {
					MDWElement element = match.getElement();
					int type = element.getElementType();
					if (type == MDWElement.SCRIPT_CONTAINER) {
						added((InternalScriptContainer) match.getElement(), null);
					}
					else if (type == MDWElement.PROFILE) {
						added((Profile) match.getElement(), null);
					}
				}
			};
			SearchEngine.search(SearchPattern.createPackageElementDeclarationsPattern(), SearchScope.createElementScope(root), requestor, monitor);
		}

		return part;
	}
	
	void removed(MDWPackageFragmentRoot root) {		
		if (fragmentRootsToPart != null) {
			fragmentRootsToPart.remove(root);
		}
	}

	boolean contains(MDWPackageFragmentRoot root) {		
		if (fragmentRootsToPart != null && fragmentRootsToPart.containsKey(root)) {
			return true;
		}

		return false;
	}
	
	public boolean contains(MDWProject project) {
		if (hierarchies != null && hierarchies.containsKey(project)) {
			return true;
		}

		return false;
	}

	/**
	 * Drops the project's hierarchy and every fragment-root part whose root belongs to that
	 * project; Iterator.remove deletes entries during the walk without a
	 * ConcurrentModificationException.
	 */
	void removed(MDWProject project) {
		if (hierarchies != null) {
			hierarchies.remove(project);

			for (Iterator i = fragmentRootsToPart.keySet().iterator(); i.hasNext();) {
				MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) i.next();
				if (root.getMDWProject().equals(project)) {
					i.remove();
				}
			}
		}
	}
	
	/**
	 * Looks up the part of the fragment root that encloses the element; the result is null if that
	 * root was never indexed.
	 */
	private HierarchyFragmentRootPart get(MDWPackageElement element) {
		MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) element.getAncestor(MDWElement.PACKAGE_FRAGMENT_ROOT);
		return get(root);
	}

	/**
	 * Indexes every script container and profile of a newly added fragment; a CoreException while
	 * listing them is logged and the remaining elements of that fragment are skipped.
	 */
	void added(MDWPackageFragment fragment, ChangeRecorder recorder) {
		if (fragmentRootsToPart != null) {
			try {
				Iterator containerIterator = fragment.getScriptContainers().iterator();
				while (containerIterator.hasNext()) {
					InternalScriptContainer container = (InternalScriptContainer) containerIterator.next();
					added(container, recorder);
				}

				Iterator profileIterator = fragment.getProfiles().iterator();
				while (profileIterator.hasNext()) {
					Profile profile = (Profile) profileIterator.next();
					added(profile, recorder);
				}
			}
			catch (CoreException e) {
				StatusUtils.log(e);
			}
		}
	}

	/**
	 * The fragment's parent is taken as its root; removing a fragment always requests a user-type
	 * refresh for its project.
	 */
	void removed(MDWPackageFragment fragment, ChangeRecorder recorder) {
		if (fragmentRootsToPart != null) {
			MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) fragment.getParent();
			get(root).removed(fragment);
			recorder.add(fragment.getMDWProject(), true);
		}
	}

	/**
	 * Registers the container under its current type ID. A refresh is requested only when that ID
	 * is not a metamodel type: a container with a metamodel ID records (project, false), so
	 * listeners are told but user types are not reloaded. A null recorder records nothing.
	 */
	void added(InternalScriptContainer container, ChangeRecorder recorder) {
		try {			
			String ID = container.getTypeID();
			get(container).added(ID, container);

			if (recorder != null) {
				boolean refreshUserTypes = !metamodelRegistryManager.containsType(ID); // type hierarchy refresh required
				recorder.add(container.getMDWProject(), refreshUserTypes);
			}
		}
		catch (CoreException e) {
			StatusUtils.log(e);
		}
	}

	/**
	 * part.removed yields the ID the container was registered under; null means it was not
	 * registered, and nothing is recorded.
	 */
	void removed(InternalScriptContainer container, ChangeRecorder recorder) {		
		String ID = get(container).removed(container);
		if (recorder != null && ID != null) {
			boolean refreshUserTypes = !metamodelRegistryManager.containsType(ID); // type hierarchy refresh required
			recorder.add(container.getMDWProject(), refreshUserTypes);
		}
	}

	// invoked when the MANIFEST.MF file of the project has changed
	void changed(MDWProject project, IFile manifestFile) throws CoreException {
		// Only required metamodels are re-read here; the updater fires the change event right
		// after this call.
		TypeHierarchyImpl hierarchy = get(project);
		if (hierarchy != null) {
			hierarchy.refreshRequiredMetamodels();
		}
	}

	// invoked when a script container has changed
	void changed(InternalScriptContainer container, ChangeRecorder recorder) {
		try {
			String ID = container.getTypeID();
			HierarchyFragmentRootPart part = get(container);			
			String registeredID = part.getRegisteredTypeID(container);
			boolean refreshUserTypes = false; 

			if (registeredID == null) { // container not registered yet
				part.added(ID, container);
				refreshUserTypes = !metamodelRegistryManager.containsType(ID); // type hierarchy refresh required
			}
			else if (!registeredID.equals(ID)) { // type ID of the container has changed
				part.removed(container);
				part.added(ID, container);
				refreshUserTypes = !metamodelRegistryManager.containsType(registeredID) || !metamodelRegistryManager.containsType(ID); // type hierarchy refresh required
			}
			
			if (recorder != null) {
				recorder.add(container.getMDWProject(), refreshUserTypes);
			}
		}
		catch (CoreException e) {
			// consider the container as removed
			StatusUtils.log(e);
			removed(container, recorder);
		}
	}
	
	/**
	 * A profile's elements are read when it is registered; every profile addition requests a
	 * user-type refresh.
	 */
	void added(Profile profile, ChangeRecorder recorder) {
		try {
			get(profile).added(profile, profile.getProfileElements());
			
			if (recorder != null) {
				recorder.add(profile.getMDWProject(), true);
			}
		}
		catch (CoreException e) {
			StatusUtils.log(e);
		}
	}
	
	void removed(Profile profile, ChangeRecorder recorder) {
		get(profile).removed(profile);

		if (recorder != null) {
			recorder.add(profile.getMDWProject(), true);
		}
	}

	public void addTypeHierarchyChangedListener(TypeHierarchyChangedListener listener) {
		listenerList.add(listener);
	}

	public void removeTypeHierarchyChangedListener(TypeHierarchyChangedListener listener) {
		listenerList.remove(listener);
	}

	/**
	 * Reloads user types only when asked and when the project has a loaded hierarchy, then sends
	 * one event to each listener; the event carries a null hierarchy for projects without one. A
	 * listener that throws is logged, and the others are still notified.
	 */
	void fireChanged(MDWProject project, boolean refreshUserTypes) {
		TypeHierarchyImpl hierarchy = get(project);
		if (hierarchy != null && refreshUserTypes) {
			// refresh user types
			hierarchy.refreshUserTypes();
		}

		// notify listeners (listeners are registered globally to MDW Type Hierarchy)
		if (!listenerList.isEmpty()) {
			TypeHierarchyChangedEvent event = new TypeHierarchyChangedEvent(project, hierarchy);
			Object[] listeners = listenerList.getListeners();

			for (Object listener : listeners) {
				try {
					((TypeHierarchyChangedListener) listener).typeHierarchyChanged(event);
				}
				catch (Throwable e) {
					StatusUtils.log(new CoreException(StatusUtils.createErrorStatus("Error during MDW Type Hierarchy event dispatching", e))); //$NON-NLS-1$
				}
			}
		}
	}
}
