package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;

/**
 * Adds a reader connector, used to load the model, kept apart from the connector exposed by
 * BaseModelReference.
 */
public interface ModelReference extends BaseModelReference {

	/**
	 * Creates a new editor input for the model.
	 * 
	 * @param adapter an existing editor input
	 * @return an editor input or <tt>null</tt> is an input cannot be created.
	 */
	IEditorInput createEditorInput(IEditorInput adapter);

	/**
	 * Retrieves the name of the reader used to load the model
	 * 
	 * @return ID of the reader.
	 */
	String getReaderConnectorName();

	/**
	 * Sets the name of the connector to use to load this model.
	 * 
	 * @param connectorName Name of the connector
	 */
	void setReaderConnectorName(String connectorName);

	/**
	 * Retrieves the {@link ConnectorDescriptor} used to load this model.
	 * 
	 * @return connector or null if no connector is defined yet.
	 */
	ConnectorDescriptor getReaderConnector() throws CoreException;

}
