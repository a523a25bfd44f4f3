package com.dorlenex.mdw.core.model.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;

/**
 * A connector that writes a model to a URI. Implementations need a public zero-argument
 * constructor.
 */
public interface ModelWriter {

	/**
	 * Writes the model to the given URI.
	 * 
	 * @param uri the location to write
	 * @param model the model to write
	 * @param context the connector context
	 * @throws CoreException if the model cannot be written
	 */
	public void write(String uri, Model model, ConnectorContext context) throws CoreException;
}
