package com.dorlenex.mdw.server.storage;

import com.dorlenex.mdw.core.CoreException;

/**
 * Creates empty storages and looks up existing ones by ID. Looking up an unknown ID returns null
 * rather than throwing.
 */
public interface StorageManager {

	/**
	 * Creates a new storage instance. Contents must be set separately, for example through a call to
	 * {@link Storage#setContents(java.io.InputStream, java.util.Map)}.
	 * @return a new {@link Storage} instance.
	 * @throws CoreException 
	 */
	public Storage createStorage() throws CoreException;

	/**
	 * Lookups an existing storage instance given its id.
	 * @param id the identifier of the storage to retrieve.
	 * @return the existing storage with same id, or <code>null</code> if no such storage was found.
	 */
	public Storage getStorage(String id);
	
}
