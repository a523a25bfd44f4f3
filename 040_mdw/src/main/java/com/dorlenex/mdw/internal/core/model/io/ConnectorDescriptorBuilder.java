/*
 * Expects calls in element order: enterConnector creates the descriptor, the accept methods fill
 * it, and exitConnector freezes its file extensions. One builder can serve several elements in
 * turn, because each enterConnector replaces the current descriptor and configuration.
 * getConnector returns the descriptor entered last.
 */
package com.dorlenex.mdw.internal.core.model.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorKind;
import com.dorlenex.mdw.corext.model.io.FileExtensionDescriptorImpl;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

/**
 * Builds one connector descriptor from the attributes and children of a modelReader,
 * resourceSetReader or modelWriter element. The descriptor exists from enterConnector on, so it
 * can be registered before its element ends.
 */
public class ConnectorDescriptorBuilder {

	private AbstractMetamodelConfiguration configuration;
	private ConnectorDescriptorImpl connector;

	public ConnectorDescriptorBuilder() {
	}

	/**
	 * Starts a new connector.
	 * 
	 * @param configuration the configuration of the declaring resource
	 * @param name the name of the connector
	 */
	public void enterConnector(AbstractMetamodelConfiguration configuration, String name) {
		this.configuration = configuration;
		// Every accept and exit call writes to the descriptor made here, so this must run first.
		this.connector = new ConnectorDescriptorImpl(configuration, name);
	}

	/**
	 * Sets the class of the connector; the configuration takes its install location from that
	 * class if it has none yet.
	 */
	public void acceptClassName(String className) {
		connector.setClassName(className);
		configuration.setClassName(className);
	}

	/**
	 * Sets the kind from a uriType value (see {@link ConnectorKind#get(String)}).
	 */
	public void acceptURIType(String uriType) {
		connector.setKind(ConnectorKind.get(uriType));
	}

	public void acceptType(ConnectorDescriptorType type) {
		connector.setType(type);
	}

	public void acceptFileExtension(String extension, String description, boolean isDefault) {
		// After exitConnector the list is read-only, so adding an extension then throws
		// UnsupportedOperationException.
		connector.addFileExtension(new FileExtensionDescriptorImpl(extension, description, isDefault));
	}

	public void acceptProperty(String name, String value) {
		connector.setProperty(name, value);
	}

	/**
	 * Ends the connector element: its file extensions can no longer change.
	 */
	public void exitConnector() throws CoreException {
		// Only the extensions are frozen; the kind, type, class name and properties can still be
		// set afterwards.
		connector.freezeFileExtensions();
	}

	public ConnectorDescriptorImpl getConnector() {
		return connector;
	}
}
