package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.internal.platform.doors.model.DoorsDatabaseManagerImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * An immutable object identifier.
 */
public final class DoorsObjectID {

	private final String fullName;
	private final int absno;

	/**
	 * Built lazily and cached without synchronization. Concurrent callers may each build it, but
	 * they produce the same text.
	 */
	private String toString;

	/**
	 * Constructor.
	 * 
	 * @param fullName
	 *            The module name.
	 * @param absno
	 *            The module absolute object number.
	 */
	public DoorsObjectID(String fullName, int absno) {
		this.fullName = fullName;
		this.absno = absno;
	}

	/**
	 * Getter.
	 * 
	 * @return the module name.
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * Getter.
	 * 
	 * @return the module absolute object number.
	 */
	public int getAbsoluteNumber() {
		return absno;
	}

	@Override
	public int hashCode() {
		// Hashes on the absolute number only, so equal numbers in different modules collide but
		// stay unequal.
		return getAbsoluteNumber();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DoorsObjectID) {
			DoorsObjectID other = (DoorsObjectID) obj;
			// The full name is compared with String.equals, which is case-sensitive and throws
			// NullPointerException on a null full name.
			return (getAbsoluteNumber() == other.getAbsoluteNumber()) && getFullName().equals(other.getFullName());
		}
		return false;
	}

	/**
	 * Indicates if this object ID has been already resolved. A resolved object ID can be immediately resolved through the {@link #resolve()} method, without reloading
	 * the Doors database.
	 * 
	 * @return true if the object ID has been already resolved, false otherwise.
	 */
	public boolean isResolved() {
		// Both this and resolve require the plug-in to be started, because getDefault is
		// dereferenced directly.
		DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
		return manager.isResolved(this);
	}

	/**
	 * Resolves this object ID, if one of the DOORS module was not already resolved, this will trigger the load of the Doors database and thus can take a long time.
	 * 
	 * @return the DoorsObject containing the Doors object data.
	 * @throws CoreException
	 *             if the database cannot be created, refreshed or if resolving the Doors object failed.
	 */
	public DoorsObject resolve() throws CoreException {
		DoorsDatabaseManagerImpl manager = (DoorsDatabaseManagerImpl) DoorsModelActivator.getDefault().getDatabaseManager();
		return manager.resolve(this);
	}

	@Override
	public String toString() {
		if (toString == null) {
			// For ("/Project/Reqs", 42) this yields "/Project/Reqs#42". A null full name renders
			// as "null#42".
			toString = new StringBuilder(String.valueOf(fullName)).append('#').append(absno).toString();
		}
		return toString;
	}

}
