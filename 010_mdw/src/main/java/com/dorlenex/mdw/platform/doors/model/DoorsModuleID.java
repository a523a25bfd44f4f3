/*
 * Identifies a DOORS module by its full name. Equality and hashing depend only on that name, nulls
 * included. Resolution is handed to the database manager obtained from DoorsModelActivator, cast
 * to DoorsDatabaseManagerImpl, which tells whether the ID is already resolved and returns the
 * module.
 */
package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.internal.platform.doors.model.DoorsDatabaseManagerImpl;
import com.dorlenex.mdw.platform.doors.DoorsModule;

import org.eclipse.core.runtime.CoreException;

/**
 * An immutable module identifier: the DOORS full name of the module.
 */
public final class DoorsModuleID {

	private final String fullName;

	/**
	 * Constructor.
	 * 
	 * @param fullName
	 *            The module name.
	 */
	public DoorsModuleID(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Getter.
	 * 
	 * @return the module name.
	 */
	public String getFullName() {
		return fullName;
	}

	@Override
	public int hashCode() {
		// A null name hashes to 0, in line with equals, which treats two null names as equal.
		return fullName == null ? 0 : fullName.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DoorsModuleID) {
			String otherName = ((DoorsModuleID) obj).getFullName();
			// Two IDs are equal when both names are null or the names are equal, whatever their
			// object identity.
			return fullName == null ? otherName == null : fullName.equals(otherName);
		}
		return false;
	}

	/**
	 * Indicates if this module ID has been already resolved. A resolved module ID can be immediately resolved through the {@link #resolve()} method, without reloading
	 * the Doors database.
	 * 
	 * @return true if the module ID has been already resolved, false otherwise.
	 */
	public boolean isResolved() {
		// The manager is looked up on every call rather than held, so the ID stays a plain value
		// object.
		DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
		return manager.isResolved(this);
	}

	/**
	 * Resolves this module ID, if the DOORS module was not already resolved, this will trigger the load of the Doors database and thus can take a long time.
	 * 
	 * @return the DoorsModule of this ID.
	 * @throws CoreException
	 *             if the database cannot be created, refreshed or if resolving the Doors module failed.
	 */
	public DoorsModule resolve() throws CoreException {
		DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
		return manager.resolve(this);
	}

	@Override
	public String toString() {
		// String.valueOf gives "null" for a null name instead of returning null.
		return String.valueOf(fullName);
	}

}
