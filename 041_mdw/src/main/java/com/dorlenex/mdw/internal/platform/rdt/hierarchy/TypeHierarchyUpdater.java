/*
 * Turns workspace changes into type hierarchy updates. For element changes it walks the delta
 * tree, dispatching by element type to the manager's added, removed and changed methods, which
 * record affected projects in a ChangeRecorder. It then adds the projects that depend on them and
 * calls fireChanged for each recorded project. For resource changes it visits only
 * META-INF/MANIFEST.MF of projects with a loaded hierarchy. It also keeps a map from supplier
 * project names to the client projects that require them.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedEvent;
import com.dorlenex.mdw.platform.rdt.MDWElementChangedListener;
import com.dorlenex.mdw.platform.rdt.MDWElementDelta;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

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

class TypeHierarchyUpdater implements MDWElementChangedListener, IResourceChangeListener, IResourceDeltaVisitor {

	private final TypeHierarchyManagerImpl manager;
	/**
	 * Used to walk from a changed project to the projects that require it; looked up by the
	 * supplier's element name.
	 */
	private final ListMap projectClients;

	public TypeHierarchyUpdater(TypeHierarchyManagerImpl manager) {
		this.manager = manager;
		projectClients = new DefaultListMap(); // map of < supplier project name, client project > 
	}

	/**
	 * Records the project without a refresh, notes its suppliers, then reloads the required
	 * fragments of each client, since they may depend on this project.
	 */
	private void added(MDWProject project, ChangeRecorder recorder) {
		recorder.add(project, false);
		added(project);
		refreshClientFragments(project, recorder);
	}
	
	void added(MDWProject project) {
		computeSuppliers(project);
	}

	/**
	 * Clients are refreshed before the manager drops this project's hierarchy and fragment-root
	 * parts.
	 */
	private void removed(MDWProject project, ChangeRecorder recorder) {
		recorder.add(project, false);
		refreshClientFragments(project, recorder);
		manager.removed(project);
	}
	
	/**
	 * Adds the project under each required project name; if reading them fails, the error is
	 * logged and no supplier is noted for this project.
	 */
	private void computeSuppliers(MDWProject project) {
		// update projectClients map
		try {
			String[] suppliers = project.getJavaProject().getRequiredProjectNames();
			for (String supplier : suppliers) {
				projectClients.add(supplier, project);
			}
		}
		catch (CoreException e) {
			StatusUtils.log(e);
		}
	}

	private void refreshClientFragments(MDWProject project, ChangeRecorder recorder) {
		// the fragments of the client projects of this project need to be refreshed
		Iterator i = projectClients.get(project.getElementName()).iterator();
		while (i.hasNext()) {
			MDWProject clientProject = (MDWProject) i.next();
			manager.refreshRequiredFragments(clientProject, recorder);
		}
	}

	/**
	 * Client links are added for every recorded project before any listener is notified, so
	 * fireChanged runs only after the whole set of dependents has been gathered.
	 */
	public void elementChanged(MDWElementChangedEvent event) {
		final ChangeRecorder recorder = new ChangeRecorder();

		refresh(event.getDelta(), recorder);
		
		if (!recorder.isEmpty()) {		
			// compute each client project that must be notified of a type hierarchy change
			Set markedProjects = new HashSet();
			for (Iterator i = recorder.getProjects().iterator(); i.hasNext();) {
				MDWProject project = (MDWProject) i.next();
				addClientProjects(project, recorder, markedProjects);
			}
			
			// notify listeners for each recorded project
			for (Iterator i = recorder.getProjects().iterator(); i.hasNext();) {
				MDWProject project = (MDWProject) i.next();
				manager.fireChanged(project, recorder.isRefreshUserTypesRequired(project));
			}
		}
	}
	
	/**
	 * Depth-first walk over clients of clients. markedProjects visits each client at most once per
	 * event, which also ends cycles. A client without a loaded hierarchy is skipped along with its
	 * own clients. Example: if B requires A and C requires B, a change in A records B as client of
	 * A, then C as client of B.
	 */
	private void addClientProjects(MDWProject project, ChangeRecorder recorder, Set markedProjects) {
		Iterator i = projectClients.get(project.getElementName()).iterator();
		while (i.hasNext()) {
			final MDWProject clientProject = (MDWProject) i.next();
			if (markedProjects.add(clientProject)) {
				if (manager.contains(clientProject)) { // ignore projects without a loaded type hierarchy
					recorder.addClient(project, clientProject);
					addClientProjects(clientProject, recorder, markedProjects);
				}
			}
		}
	}

	/**
	 * Element types not listed are ignored. A fragment root is descended only if the manager has a
	 * part for it; a removed root is dropped first, so contains is false and its children are not
	 * visited.
	 */
	private void refresh(MDWElementDelta delta, ChangeRecorder recorder) {		
		MDWElement element = delta.getElement();

		switch (element.getElementType()) {
			case MDWElement.WORKSPACE:
				refreshChildren(delta, recorder);
				break;
				
			case MDWElement.PROJECT:
				refreshProject(delta, recorder);
				refreshChildren(delta, recorder);
				break;
				
			case MDWElement.PACKAGE_FRAGMENT_ROOT:
				MDWPackageFragmentRoot root = (MDWPackageFragmentRoot) element;
				if (delta.getKind() == 2) { // removed
					manager.removed(root);
				}
				if (manager.contains(root)) {
					refreshChildren(delta, recorder);
				}
				break;
				
			case MDWElement.PACKAGE_FRAGMENT:
				refreshPackageFragment(delta, recorder);
				break;				

			case MDWElement.SCRIPT_CONTAINER:
				refreshScriptContainer(delta, recorder);
				break;	

			case MDWElement.PROFILE:
				refreshProfile(delta, recorder);
				break;
		}
	}

	/**
	 * Added and removed kinds are handled directly; for a changed project the flags are tested in
	 * order and at most one branch runs.
	 */
	private void refreshProject(MDWElementDelta delta, ChangeRecorder recorder) {		
		MDWProject project = (MDWProject) delta.getElement();

		switch (delta.getKind()) {
			case 1: // added
				added(project, recorder);
				break;

			case 2: // removed
				removed(project, recorder);
				break;

			case 4: // changed
				if ((delta.getFlags() & 0x200) != 0) {
					// a closed project could have been added as source of another project
					added(project, recorder);
				}
				else if ((delta.getFlags() & 0x400) != 0) {
					// a closed project could have been removed as source of another project
					removed(project, recorder);
				}
				else if ((delta.getFlags() & 0x20000) != 0) {
					// Requests a refresh, recomputes suppliers, and reloads this project's
					// required fragments and then its clients' fragments.
					if (manager.contains(project)) {
						// a project on which the project depends may have changed
						recorder.add(project, true);
						computeSuppliers(project);
						manager.refreshRequiredFragments(project, recorder);
						refreshClientFragments(project, recorder);
					}
				}

				break;
		}		
	}

	/**
	 * Changes in projects without a loaded hierarchy are ignored; a changed fragment is handled by
	 * recursing into its containers and profiles.
	 */
	private void refreshPackageFragment(MDWElementDelta delta, ChangeRecorder recorder) {
		MDWPackageFragment fragment = (MDWPackageFragment) delta.getElement();
		MDWProject project = fragment.getMDWProject();

		if (manager.contains(project)) {

			switch (delta.getKind()) {
				case 1: // added
					manager.added(fragment, recorder);
					break;

				case 2: // removed
					manager.removed(fragment, recorder);
					break;

				case 4: // changed
					refreshChildren(delta, recorder);
					break;
			}
		}
	}

	private void refreshScriptContainer(MDWElementDelta delta, ChangeRecorder recorder) {
		InternalScriptContainer container = (InternalScriptContainer) delta.getElement();
		MDWProject project = container.getMDWProject();

		if (manager.contains(project)) {
			switch (delta.getKind()) {
				case 1: // added
					manager.added(container, recorder);
					break;
	
				case 2: // removed
					manager.removed(container, recorder);
					break;
	
				case 4: // changed
					manager.changed(container, recorder);
					break;
			}
		}
	}

	private void refreshProfile(MDWElementDelta delta, ChangeRecorder recorder) {
		Profile profile = (Profile) delta.getElement();
		MDWProject project = profile.getMDWProject();

		if (manager.contains(project)) {
			switch (delta.getKind()) {
				case 1: // added
					manager.added(profile, recorder);
					break;
	
				case 2: // removed
					manager.removed(profile, recorder);
					break;
	
				case 4: // changed
					// A changed profile is re-registered by removing then adding it, so its
					// elements are read again; both calls request a refresh.
					manager.removed(profile, recorder);
					manager.added(profile, recorder);
					break;
			}
		}
	}
	
	private void refreshChildren(MDWElementDelta delta, ChangeRecorder recorder) {
		// Recursion happens only when the children-changed flag is set; other changes on this
		// element do not descend.
		if ((delta.getFlags() & 8) != 0) { // children changed
			for (Iterator i = delta.getAffectedChildren().iterator(); i.hasNext();) {
				refresh((MDWElementDelta) i.next(), recorder);
			}
		}		
	}


	//
	// IResourceChangeListener implementation
	//
	
	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		// The delta can be null for some event types; a CoreException from the visit is written to
		// the plugin log.
		if (delta != null) {
			try {
				delta.accept(this);
			}
			catch (CoreException e) {
				RDTPlugin.getDefault().getLog().log(e.getStatus());
			}
		}		
	}

	//
	// IResourceDeltaVisitor implementation
	//

	public boolean visit(IResourceDelta delta) throws CoreException {
		// listen on MANIFEST.MF file change in the local resource delta
		IResource resource = delta.getResource();
		// Returning true descends further. The walk goes workspace root, loaded MDW project,
		// META-INF folder, MANIFEST.MF; any other folder or file stops descent. So
		// project/META-INF/MANIFEST.MF is handled, but project/src/META-INF/MANIFEST.MF is never
		// reached because src returns false.
		if (resource instanceof IWorkspaceRoot) {
			return true;
		}
		else if (resource instanceof IProject) {
			// ignore changes in projects that aren't MDW projects or that have no loaded type hierarchy
			MDWProject project = RDTPlugin.getDefault().create((IProject) resource);
			if (!project.exists() || !manager.contains(project)) {
				return false;
			}
			
			return true;
		}
		else if (resource instanceof IFolder) {
			// if this is the META-INF folder, continue visiting the resource delta
			return resource.getName().equals("META-INF"); //$NON-NLS-1$
		}
		else if (resource instanceof IFile) {
			if (resource.getName().equals("MANIFEST.MF")) { //$NON-NLS-1$
				MDWProject project = RDTPlugin.getDefault().create(((IFile) resource).getProject());

				if (!project.exists() || !manager.contains(project)) {
					return false;
				}

				// a manifest file changed
				manager.changed(project, (IFile) resource);
				manager.fireChanged(project, true);
			}

			return false;
		}

		return false;
	}	
}
