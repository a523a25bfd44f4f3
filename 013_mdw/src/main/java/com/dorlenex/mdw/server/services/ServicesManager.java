package com.dorlenex.mdw.server.services;

import java.util.Collection;

/**
 * Gives access to the available services, either all of them or one by ID. An unknown ID yields
 * null.
 */
public interface ServicesManager {

	/**
	 * Returns all available {@link Service services}.
	 * @return the available {@link Service services}.
	 */
	public Collection<Service> getServices();
	
	/**
	 * Retrieves a {@link Service} associated to the given ID, or null if no
	 * such service exists.
	 * @param serviceID identifies the service to retrieve.
	 * @return the service associated to the given ID, or null.
	 */
	public Service getService(String serviceID);
	
}
