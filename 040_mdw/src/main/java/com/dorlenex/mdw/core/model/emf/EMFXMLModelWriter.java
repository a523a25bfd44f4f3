/*
 * Keeps the writer's save flow and only swaps the resource: a subclass supplies a factory, and
 * each write asks it for the resource of the URI.
 */
package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Writes a model to an XML file through the resource factory of its metamodel (for example the
 * one generated from an XML schema).
 */
public abstract class EMFXMLModelWriter extends EMFXMIModelWriter {

	/**
	 * @return the factory of the resources the model is saved from
	 */
	public abstract Resource.Factory getResourceFactory();

	@Override
	protected Resource createResource(URI uri, ConnectorContext context) {
		// Neither the xmiVersion property nor the connector context is applied to resources from
		// the factory.
		return getResourceFactory().createResource(uri);
	}
}
