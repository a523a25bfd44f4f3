package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.io.File;
import java.util.Iterator;

import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;
import org.eclipse.core.resources.ISavedState;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * Save participant of resources managed by the MDW workspace
 */
class MDWWorkspaceSaveParticipant implements ISaveParticipant {
	
	/** Registry cache filename */
	private static final String CACHE_FILENAME = "registry-session.cache";
	
	private final ElementInfoRegistry registry;
	
	MDWWorkspaceSaveParticipant(ElementInfoRegistry registry) {
		this.registry = registry;
	}
	
	@Override
	public void doneSaving(ISaveContext context) {
		// Nothing to do
	}

	@Override
	public void prepareToSave(ISaveContext context) {
		// Nothing to do
	}

	@Override
	public void rollback(ISaveContext context) {
		// Nothing to do
	}

	@Override
	public void saving(ISaveContext context) throws CoreException {
		// Snapshots are skipped; build states and the registry are written only on full and
		// project saves. Build states go first, and if one fails, the registry is not written.
		if (context.getKind() != ISaveContext.SNAPSHOT) {
			saveBuildStates(context);
			saveRegistry(context);				
		}
	}
	
	/**
	 * Saves the BuildStates of all projects or the project specified in the context.
	 * 
	 * @param context
	 * @throws CoreException
	 */
	private void saveBuildStates(ISaveContext context) throws CoreException {
		// A null project means a workspace save: every MDW project's state is written, and a
		// failure on one stops the rest.
		if (context.getProject() == null) {
			// A workspace save request
			final Iterator projects = RDTPlugin.getDefault().getWorkspace().getProjects().iterator();
			while (projects.hasNext()) {
				MDWProject project = (MDWProject) projects.next();
				MDWWorkspaceManager.INSTANCE.saveBuildState(project.getJavaProject().getProject());
			}
		} else {
			// A project save request
			MDWWorkspaceManager.INSTANCE.saveBuildState(context.getProject());
		}
	}
	
	
	/**
	 * Save the registry into the plug-in state location.
	 * 
	 * @param context
	 * @throws CoreException
	 */
	private void saveRegistry(ISaveContext context) throws CoreException {
		// A single cache file in the plug-in state location, shared by all projects and
		// overwritten on each save.
		final File registryFile = RDTPlugin.getDefault().getStateLocation().append(CACHE_FILENAME).toFile();
		registry.writeCache(registryFile);
	}
	
	/**
	 * Restore the registry cache from last workspace session.
	 * 
	 * @param state
	 * @throws CoreException
	 */
	void restore(ISavedState state) throws CoreException {
		// The cache file is deleted after reading, even if reading failed, so a bad cache is never
		// read twice.
		final IPath stateLocation = RDTPlugin.getDefault().getStateLocation();
		
		final File registryFile = stateLocation.append(CACHE_FILENAME).toFile();
		if (registryFile.exists()) {
			try {
				registry.readCache(registryFile);
			} finally {
				// Delete the cache file
				IOUtils.deleteFile(registryFile);
			}
			
		}
	}

}
