package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Common interface to {@link ModelReference} and {@link ResourceSetReference}
 */
public interface BaseModelReference extends Reference {

	/**
	 * Retrieves the metamodel reference for this reference.
	 * 
	 * @return {@link MetamodelReference}
	 */
	MetamodelReference getMetamodelReference();

	/**
	 * Apply a set of extensions (used to extend and metamodel) on this reference.
	 * @param extensions list of metamodel extensions
	 */
	void applyMetamodelExtensions(Collection<MetamodelExtension> extensions);

	/**
	 * Retrieves the name of the reference. This name is based on the URI and refllect the name of the file if the URI
	 * is "file:".
	 * 
	 * @return name for the reference
	 */
	String getResolvedPresentationName();

	/**
	 * Retrieves the connector name
	 * @return name of the connector
	 */
	String getConnectorName();
	
	/**
	 * Retrieves the connector for this reference.
	 * @return {@link ConnectorDescriptor}
	 * @throws CoreException if the connector cannot be retrieved
	 */
	ConnectorDescriptor getConnector() throws CoreException;

	/**
	 * Retrieves the URI associated to the reference.
	 * 
	 * @return URI for the reference
	 */
	String getURI();

	/**
	 * Retrieves the fully resolved URI for the reference. This method fully resolved a configuration key that may be
	 * present in the URI (e.g. ${DEFAULT}).
	 * 
	 * @return resolved URI
	 * @throws CoreException if the URI cannot be resolved
	 */
	String getResolvedURI() throws CoreException;

	/**
	 * Indicates if a reference can be read-only or not.
	 * 
	 * @return <tt>true</tt> or <tt>false</tt>.
	 */
	boolean isRead();

	/**
	 * Register a reference when a new model must be created.
	 */
	void register();
	
	/**
	 * Removes current reference form the underlying registry.
	 */
	void remove();
}
