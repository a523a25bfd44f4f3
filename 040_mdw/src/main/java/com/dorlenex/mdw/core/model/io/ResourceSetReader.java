package com.dorlenex.mdw.core.model.io;

import com.dorlenex.mdw.core.CoreException;

import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A connector that reads the content found at a URI into a new EMF resource set. Implementations
 * need a public zero-argument constructor.
 */
public interface ResourceSetReader {

	/**
	 * Reads the content found at the given URI.
	 * 
	 * @param uri the location to read
	 * @param context the connector context
	 * @return the resource set holding what was read
	 * @throws CoreException if the content cannot be read
	 */
	public ResourceSet read(String uri, ConnectorContext context) throws CoreException;
}
