package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * DoorsModelActivator creates one DoorsDatabaseManagerImpl on start and disposes it on stop.
 * DoorsObjectID casts this manager to DoorsDatabaseManagerImpl, and AbstractSurrogateProvider
 * casts getSurrogateProvider to SurrogateMappingManager, so an implementation not built on those
 * types breaks ID resolution and surrogate lookup.
 */
public interface DoorsDatabaseManager extends IAdaptable {

	/**
	 * Returns the DOORS application to be used.
	 * 
	 * @return the DOORS application to be used.
	 */
	public DoorsApplication getApplication();

	/**
	 * Returns the DOORS database to be used, or null if not DOORS database can be accessed.
	 * 
	 * @return the DOORS database to be used, or null if not DOORS database can be accessed.
	 * @throws CoreException
	 *             if the database cannot be created.
	 */
	public DoorsDatabase getDatabase() throws CoreException;

	/**
	 * Synchronizes the current DOORS database with a central repository, to take in account any update in the repository.
	 * 
	 * @param monitor
	 *            the progress monitor.
	 * @throws CoreException
	 *             if the synchronization failed.
	 */
	public void synchronize(IProgressMonitor monitor) throws CoreException;

	/**
	 * Registers a new element listener.
	 * 
	 * @param listener
	 *            the listener to be registered.
	 */
	public void addElementListener(DoorsElementListener listener);

	/**
	 * Unregisters an element listener.
	 * 
	 * @param listener
	 *            the listener to unregister.
	 */
	public void removeElementListener(DoorsElementListener listener);

	/**
	 * Returns the registry of DOORS surrogate providers used by this manager.
	 * 
	 * @return the registry of DOORS surrogate providers used by this manager.
	 */
	public SurrogateProviderRegistry getSurrogateProvider();

}
