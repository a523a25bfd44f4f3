/*
 * Watches the files behind a model editor and reacts to their changes when the editor is
 * activated. reset(input) builds a ChangeTracker covering the model reference's file and the
 * resources of the model's resource set, and records their current stamps. Part or window
 * activation calls activationDetected, which asks the tracker for a ChangeStatus. A deletion
 * closes the editor, offering Save As when there are unsaved edits. A workspace change reloads
 * without asking, and an external change asks the user first. Declining a reload or cancelling a
 * Save As sets ignoredChanges, which mutes all checks until the next reset(input).
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

class IDEEditorLifecycle implements EditorLifecycle {

	/**
	 * Fixed set of four instances with a private constructor, so activationDetected can compare
	 * them with ==. The priority orders them NONE < EXTERNAL_CHANGE < WORKSPACE_CHANGE < DELETE,
	 * and MultiChangeTracker uses it to keep the most severe status.
	 */
	private static final class ChangeStatus implements Comparable<ChangeStatus> {

		public static final ChangeStatus NONE = new ChangeStatus("none", 0);
		public static final ChangeStatus EXTERNAL_CHANGE = new ChangeStatus("external_change", 1);
		public static final ChangeStatus WORKSPACE_CHANGE = new ChangeStatus("workspace_change", 2);
		public static final ChangeStatus DELETE = new ChangeStatus("delete", 3);

		private final String name;
		private final int priority;

		private ChangeStatus(String name, int priority) {
			this.name = name;
			this.priority = priority;
		}

		@Override
		public int compareTo(ChangeStatus o) {
			return Integer.compare(this.priority, o.priority);
		}

		@Override
		public String toString() {
			return this.name;
		}
	}

	/**
	 * Sends both focus paths to activationDetected: switching to the editor inside a page, and
	 * returning to a window whose active part is the editor.
	 */
	private class ActivationListener implements IPartListener, IWindowListener {

		@Override
		public void partActivated(IWorkbenchPart part) {
			if (part.equals(IDEEditorLifecycle.this.editor)) {
				IDEEditorLifecycle.this.activationDetected();
			}
		}

		@Override
		public void partBroughtToTop(IWorkbenchPart part) {
			// nothing
		}

		@Override
		public void partClosed(IWorkbenchPart part) {
			// nothing
		}

		@Override
		public void partDeactivated(IWorkbenchPart part) {
			// nothing
		}

		@Override
		public void partOpened(IWorkbenchPart part) {
			// nothing
		}

		@Override
		public void windowActivated(IWorkbenchWindow window) {
			// A window can have no active page, so it is checked before asking for the active
			// part.
			if (window.getActivePage() != null && IDEEditorLifecycle.this.editor.equals(window.getActivePage().getActivePart())) {
				IDEEditorLifecycle.this.activationDetected();
			}
		}

		@Override
		public void windowClosed(IWorkbenchWindow window) {
			// nothing
		}

		@Override
		public void windowDeactivated(IWorkbenchWindow window) {
			// nothing
		}

		@Override
		public void windowOpened(IWorkbenchWindow window) {
			// nothing
		}
	}

	private class ResourceListener implements IResourceChangeListener, IResourceDeltaVisitor {

		@Override
		public void resourceChanged(IResourceChangeEvent event) {
			if (IDEEditorLifecycle.this.changeTracker != null) {
				// Only POST_CHANGE deltas are visited; other event types are ignored.
				if (event.getType() == IResourceChangeEvent.POST_CHANGE) {
					IResourceDelta delta = event.getDelta();
					try {
						delta.accept(this);
					}
					catch (CoreException e) {
						ModelPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}

		@Override
		public boolean visit(IResourceDelta delta) throws CoreException {
			// The tracker can be cleared while a delta is being walked; returning false stops
			// descending.
			if (IDEEditorLifecycle.this.changeTracker == null) {
				return false;
			}
			IResource resource = delta.getResource();
			if (resource instanceof IFile) {
				IFile file = (IFile) resource;
				// Returning false for a tracked file ends the walk at that node. Returning true
				// for any other resource lets the visitor descend into containers to reach nested
				// files.
				if (IDEEditorLifecycle.this.changeTracker.contains(file)) {
					if (delta.getKind() == IResourceDelta.REMOVED || delta.getKind() == IResourceDelta.REPLACED) {
						IDEEditorLifecycle.this.deleteDetected();
					}
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Tracks one workspace file by its modification stamp. equals and hashCode use the file alone,
	 * so the HashSet in createChangeTracker merges two trackers for the same IFile.
	 */
	private static final class IFileChangeTracker implements ChangeTracker {

		private final IFile file;
		private long timestamp;

		private IFileChangeTracker(IFile file) {
			this.file = file;
			reset();
		}

		@Override
		public int hashCode() {
			return file.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof IFileChangeTracker) {
				return file.equals(((IFileChangeTracker) obj).file);
			}
			return false;
		}

		@Override
		public boolean contains(IFile file) {
			return this.file.equals(file);
		}

		/**
		 * The order of checks sets the result. A file missing from the workspace gives DELETE. A
		 * file out of sync gives EXTERNAL_CHANGE if it still exists on disk, else DELETE. A
		 * synchronized file whose stamp differs from the recorded one gives WORKSPACE_CHANGE.
		 * Example: a file edited in another program and not yet refreshed is out of sync and
		 * exists on disk, so it yields EXTERNAL_CHANGE.
		 */
		public ChangeStatus getChangeStatus() {
			if (!file.exists()) {
				return ChangeStatus.DELETE;
			}
			if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
				IPath path = file.getLocation();
				if (path != null && path.toFile().exists()) {
					return ChangeStatus.EXTERNAL_CHANGE;
				}
				else {
					return ChangeStatus.DELETE;
				}
			}
			if (timestamp != this.file.getModificationStamp()) {
				return ChangeStatus.WORKSPACE_CHANGE;
			}
			return ChangeStatus.NONE;
		}

		public void reset() {
			try {
				// Refreshing first makes the recorded stamp the one after any disk edit; otherwise
				// the next check would find the file out of sync again. A failed refresh is
				// ignored and the current stamp is still taken.
				if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
					this.file.refreshLocal(IResource.DEPTH_ZERO, null);
				}
			}
			catch (CoreException e) {
				// ignore
			}
			this.timestamp = this.file.getModificationStamp();
		}
	}

	/**
	 * Tracks a file outside the workspace by File.lastModified. Any difference counts as
	 * EXTERNAL_CHANGE, and contains returns false, so workspace deltas never match it.
	 */
	private static final class FileChangeTracker implements ChangeTracker {

		private final File file;
		private long timestamp;

		private FileChangeTracker(File file) {
			this.file = file;
			reset();
		}

		@Override
		public int hashCode() {
			return file.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof FileChangeTracker) {
				return file.equals(((FileChangeTracker) obj).file);
			}
			return false;
		}

		@Override
		public boolean contains(IFile file) {
			return false;
		}

		public ChangeStatus getChangeStatus() {
			if (!file.exists()) {
				return ChangeStatus.DELETE;
			}
			if (timestamp != this.file.lastModified()) {
				return ChangeStatus.EXTERNAL_CHANGE;
			}
			return ChangeStatus.NONE;
		}

		public void reset() {
			this.timestamp = this.file.lastModified();
		}
	}

	private static class MultiChangeTracker implements ChangeTracker {

		private final ChangeTracker[] trackers;
		/**
		 * Holds only the workspace-backed trackers, so contains is a map lookup and
		 * FileChangeTracker entries never match.
		 */
		private final Map<IFile, ChangeTracker> fileToTracker;

		private MultiChangeTracker(Collection<ChangeTracker> trackers) {
			this.trackers = trackers.toArray(new ChangeTracker[trackers.size()]);
			this.fileToTracker = new HashMap<>();
			for (ChangeTracker tracker : this.trackers) {
				if (tracker instanceof IFileChangeTracker) {
					this.fileToTracker.put(((IFileChangeTracker) tracker).file, tracker);
				}
			}
		}

		@Override
		public boolean contains(IFile file) {
			return this.fileToTracker.containsKey(file);
		}

		/**
		 * Returns DELETE as soon as one tracker reports it, without asking the rest; otherwise
		 * keeps the highest priority. Example: NONE, EXTERNAL_CHANGE and WORKSPACE_CHANGE give
		 * WORKSPACE_CHANGE (priority 2).
		 */
		@Override
		public ChangeStatus getChangeStatus() {
			ChangeStatus status = ChangeStatus.NONE;
			for (ChangeTracker tracker : this.trackers) {
				ChangeStatus subStatus = tracker.getChangeStatus();
				if (subStatus == ChangeStatus.DELETE) {
					return ChangeStatus.DELETE;
				}
				if (status.compareTo(subStatus) < 0) {
					status = subStatus;
				}
			}
			return status;
		}

		@Override
		public void reset() {
			for (ChangeTracker tracker : this.trackers) {
				tracker.reset();
			}
		}
	}

	/**
	 * getChangeStatus compares the current state against what the last reset recorded.
	 */
	interface ChangeTracker {

		public ChangeStatus getChangeStatus();

		public boolean contains(IFile file);

		public void reset();
	}

	private final IEditorPart editor;
	private final ActivationListener activationListener;
	/**
	 * Set when the user declines a reload or cancels a Save As after a deletion. Cleared only by
	 * reset(input).
	 */
	private boolean ignoredChanges;
	/**
	 * Null when the input is not a ModelEditorInput, when nothing could be tracked, or after
	 * clear().
	 */
	private ChangeTracker changeTracker;
	private final ResourceListener resourceListener;

	/**
	 * Registers on the editor's page, the workbench and the workspace; dispose() must run to
	 * remove all three listeners.
	 */
	public IDEEditorLifecycle(ModelEditor editor) {
		this.editor = editor;
		this.activationListener = new ActivationListener();
		this.editor.getSite().getPage().addPartListener(this.activationListener);
		PlatformUI.getWorkbench().addWindowListener(this.activationListener);

		this.resourceListener = new ResourceListener();
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this.resourceListener);
	}

	/**
	 * Gathers one tracker for the reference's resolved URI when its connector is file-based, plus
	 * one for each resource in the main resource's set, or for the main resource alone when it has
	 * no set. The set drops duplicates. No trackers gives null, one gives that tracker, and more
	 * give a MultiChangeTracker. A CoreException discards any trackers already built and returns
	 * null.
	 */
	private static ChangeTracker createChangeTracker(IEditorInput input) {
		try {
			if (!(input instanceof ModelEditorInput)) {
				return null;
			}

			Set<ChangeTracker> trackers = new HashSet<>();

			if (((ModelEditorInput) input).getModelReference().getConnector() != null && ((ModelEditorInput) input).getModelReference().getConnector().getKind().isFile()) {
				addTracker(trackers, createChangeTracker(((ModelEditorInput) input).getModelReference().getResolvedURI()));
			}

			Model model = ((ModelEditorInput) input).getModel();
			if (model != null) {
				// The main resource is reached through the model's first instance; a model without
				// instances adds nothing here.
				EObject object = (EObject) model.getInstances().first();
				if (object != null) {
					Resource mainResource = object.eResource();
					if (mainResource != null) {
						if (mainResource.getResourceSet() != null) {
							for (Resource resource : mainResource.getResourceSet().getResources()) {
								addTracker(trackers, createChangeTracker(resource));
							}
						}
						else {
							addTracker(trackers, createChangeTracker(mainResource));
						}
					}
				}
			}

			if (trackers.isEmpty()) {
				return null;
			}
			if (trackers.size() == 1) {
				return trackers.iterator().next();
			}
			return new MultiChangeTracker(trackers);
		}
		catch (CoreException e) {
			return null;
		}
	}

	private static void addTracker(Set<ChangeTracker> trackers, ChangeTracker tracker) {
		if (tracker != null) {
			trackers.add(tracker);
		}
	}

	private static ChangeTracker createChangeTracker(Resource resource) {
		// Resources without contents are skipped.
		if (resource.getContents().isEmpty()) {
			// nothing to track for a resource without contents
			return null;
		}

		URI uri = resource.getURI();
		if (uri != null) {
			// Platform URIs become decoded workspace paths. Other URIs use toFileString, which is
			// null for non-file URIs, and the String overload treats null as nothing to track.
			if (uri.isPlatform()) {
				return createChangeTracker(uri.toPlatformString(true));
			}
			else {
				return createChangeTracker(uri.toFileString());
			}
		}

		return null;
	}

	/**
	 * Tries three lookups in order. First, the accessible workspace resource for the path as a
	 * File. Next, a workspace member at that path, which matches platform paths. Last, a plain
	 * file that exists on disk. Workspace trackers are preferred because they can see workspace
	 * edits and deltas.
	 */
	private static ChangeTracker createChangeTracker(String path) {
		if (path != null && path.length() != 0) {
			IResource resource = DefaultIDEAdapter.findAccessibleResource(new File(path));
			if (resource instanceof IFile) {
				return new IFileChangeTracker((IFile) resource);
			}

			resource = ResourcesPlugin.getWorkspace().getRoot().findMember(new Path(path));
			if (resource instanceof IFile) {
				return new IFileChangeTracker((IFile) resource);
			}

			File file = new File(path);
			if (file.exists()) {
				return new FileChangeTracker(file);
			}
		}
		return null;
	}

	@Override
	public void dispose() {
		// Removes the listeners but keeps the tracker.
		this.editor.getSite().getPage().removePartListener(this.activationListener);
		PlatformUI.getWorkbench().removeWindowListener(this.activationListener);

		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this.resourceListener);
	}

	private void deleteDetected() {
		// deletion is handled when the editor is activated
	}

	private void closeEditor() {
		// The prompt appears only when there are unsaved edits and Save As is possible. Button 0
		// saves, button 1 closes.
		if (this.editor.isSaveOnCloseNeeded() && this.editor.isSaveAsAllowed()) {
			// ask if "save as"
			MessageDialog dialog = new MessageDialog(this.editor.getSite().getShell(), Messages.EditorLifecycle_titleDeleted, null, Messages.EditorLifecycle_messageDeleted, MessageDialog.QUESTION, new String[] { Messages.EditorLifecycle_labelSave, Messages.EditorLifecycle_labelClose }, 0);
			if (dialog.open() == 0) {
				// save as
				IProgressMonitor monitor = this.editor.getEditorSite().getActionBars().getStatusLineManager().getProgressMonitor();
				this.editor.doSaveAs();
				// A cancelled save leaves the deleted file reported on each activation, so changes
				// are muted until the next reset. The editor stays open either way.
				if (monitor.isCanceled()) {
					// nothing saved, ignore changes
					this.ignoredChanges = true;
				}
				return;
			}
		}

		// Listeners are removed first so no further activation reaches this object while closing.
		dispose();
		// Closing is scheduled as a system UI job, so it runs after the current activation
		// callback returns. It closes without saving.
		UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "close editor") {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(IDEEditorLifecycle.this.editor, false);
				return Status.OK_STATUS;
			}
		};
		job.setSystem(true);
		job.schedule();
	}

	private void activationDetected() {
		// The read-only cache is cleared on every activation, even when there is no tracker or
		// changes are muted. The cast assumes the editor provides an editing domain.
		if (((IEditingDomainProvider) this.editor).getEditingDomain() instanceof AdapterFactoryEditingDomain) {
			AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain) ((IEditingDomainProvider) this.editor).getEditingDomain();
			if (domain.getResourceToReadOnlyMap() != null) {
				// clears the cached value about the read-only status of resources
				// because it may have been changed by the external modification.
				domain.getResourceToReadOnlyMap().clear();
			}
		}

		if (this.ignoredChanges || this.changeTracker == null) {
			return;
		}

		ChangeStatus status = this.changeTracker.getChangeStatus();
		if (status == ChangeStatus.NONE) {
			return;
		}

		if (status == ChangeStatus.DELETE) {
			closeEditor();
			return;
		}

		if (status != ChangeStatus.WORKSPACE_CHANGE && status != ChangeStatus.EXTERNAL_CHANGE) {
			return;
		}

		// Resetting before reloading or asking records the new state. Either answer then stops the
		// same change from being reported again.
		this.changeTracker.reset();

		boolean mustReload = false;

		// Edits made inside the workspace reload without a prompt. Disk edits made outside it ask
		// the user, and a "no" mutes further checks.
		if (status == ChangeStatus.WORKSPACE_CHANGE) {
			mustReload = true;
		}
		else {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			mustReload = MessageDialog.openQuestion(shell, Messages.EditorLifecycle_title, Messages.EditorLifecycle_message);
		}

		if (mustReload) {
			((ModelEditor) this.editor).reloadModel();
		}
		else {
			this.ignoredChanges = true;
		}
	}

	@Override
	public void clear() {
		// The listeners stay registered; with no tracker, resource events and activation checks do
		// nothing.
		this.changeTracker = null;
	}

	public void reset(IEditorInput input) {
		// Builds a tracker for the new input, records its baseline, and re-enables checks muted by
		// ignoredChanges.
		this.changeTracker = createChangeTracker(input);
		if (this.changeTracker != null) {
			this.changeTracker.reset();
		}

		this.ignoredChanges = false;
	}
}
