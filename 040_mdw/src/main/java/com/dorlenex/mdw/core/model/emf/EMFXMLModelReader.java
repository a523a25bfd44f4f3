/*
 * Keeps the reader's load flow and only swaps the resource: a subclass supplies a factory, and
 * each read asks it for the resource of the URI.
 */
package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Reads a model from an XML file through the resource factory of its metamodel (for example the
 * one generated from an XML schema).
 */
public abstract class EMFXMLModelReader extends EMFXMIModelReader {

	/**
	 * @return the factory of the resources the files are loaded into
	 */
	public abstract Resource.Factory getResourceFactory();

	@Override
	protected Resource createResource(URI uri, ConnectorContext context) {
		// The connector context is not attached to this resource; it reaches loading only through
		// the load options.
		return getResourceFactory().createResource(uri);
	}
}
