/*
 * Saves a model through EMF: the root objects of the model are gathered and moved into one new
 * resource for the target URI, inside a new resource set, and every resource of that set is saved.
 * The resource comes from createResource, which applies the xmiVersion connector property.
 * getDirectContents and createResourceSet are hooks that subclasses can replace.
 */
package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2ResourceImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Writes a model to an XMI file: the objects of the model that have no container become the
 * contents of a new resource, which is saved. The XMI version comes from the connector property
 * "xmiVersion".
 */
public class EMFXMIModelWriter implements ModelWriter {

	private static final String PROPERTY_XMI_VERSION = "xmiVersion";

	/**
	 * The resources of the set are saved in turn; the first one is the resource of the given URI.
	 */
	@Override
	public void write(String uri, Model model, ConnectorContext context) throws CoreException {
		Resource resource = createResource(IOUtils.createURI(uri), context);
		// The direct contents are computed before createResourceSet runs, so the hook receives the
		// roots ready to place.
		ResourceSet resourceSet = createResourceSet(model, context, resource, getDirectContents(model, context));
		// Iterating over a copy means that resources added to the set while saving are not visited
		// and cause no concurrent modification.
		for (Resource savedResource : new ArrayList<Resource>(resourceSet.getResources())) {
			try {
				savedResource.save(Collections.emptyMap());
			} catch (IOException e) {
				// The first failing save stops the loop, so the resources after it are not saved.
				throw new CoreException(e);
			}
		}
	}

	/**
	 * @return the objects of the model that have no container
	 */
	protected Collection<EObject> getDirectContents(Model model, ConnectorContext context) {
		List<EObject> contents = new ArrayList<EObject>();
		for (MDWObject object : model.getInstances()) {
			// Only roots are taken, because contained objects are saved with their container; for
			// example, a package holding two classes yields just the package.
			if (object.eContainer() == null) {
				contents.add(object);
			}
		}
		return contents;
	}

	/**
	 * Puts the direct contents in the given resource, alone in a new resource set.
	 */
	protected ResourceSet createResourceSet(Model model, ConnectorContext context, Resource resource, Collection<EObject> directContents) {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResources().add(resource);
		// Adding the objects to the contents of this resource takes them out of any resource they
		// belonged to, since EMF keeps each object in one containment at a time.
		resource.getContents().addAll(directContents);
		return resourceSet;
	}

	/**
	 * Creates the save options: they hand the connector context on under "MDW_CONNECTOR_CONTEXT".
	 */
	protected Map<Object, Object> createOptions(ConnectorContext context) {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put("MDW_CONNECTOR_CONTEXT", context);
		return options;
	}

	protected void logError(ConnectorContext context, Resource.Diagnostic diagnostic) {
		context.getLogger().error(diagnostic.getMessage());
	}

	protected Resource createResource(URI uri, ConnectorContext context) {
		XMI2ResourceImpl resource = new XMI2ResourceImpl(uri);
		resource.setConnectorContext(context);
		Object xmiVersion = context.getConnectorDescriptor().getProperty(PROPERTY_XMI_VERSION);
		// A missing or non-string property leaves the resource's default XMI version in place.
		if (xmiVersion instanceof String) {
			resource.setXMIVersion((String) xmiVersion);
		}
		return resource;
	}
}
