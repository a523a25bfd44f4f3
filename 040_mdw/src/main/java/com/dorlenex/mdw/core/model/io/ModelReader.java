package com.dorlenex.mdw.core.model.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;

/**
 * A connector that reads a model from a URI (a file, a directory, or whatever the connector
 * accepts). Implementations need a public zero-argument constructor.
 */
public interface ModelReader {

	/**
	 * Reads the content found at the given URI into the model.
	 * 
	 * @param uri the location to read
	 * @param model the model to fill
	 * @param context the connector context
	 * @throws CoreException if the content cannot be read
	 */
	public void read(String uri, Model model, ConnectorContext context) throws CoreException;
}
