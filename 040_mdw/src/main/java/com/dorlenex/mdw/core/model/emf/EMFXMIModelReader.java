/*
 * Loads an XMI file into a fresh EMF resource set and then copies its model objects into the
 * model. read creates the set and the resource through two overridable hooks, attaches the
 * connector context to the load options, loads the file, and finally walks the whole containment
 * tree. Subclasses change the resource type by overriding createResource.
 */
package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2ResourceImpl;

import java.io.IOException;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Reads a model from an XMI 2 file of its metamodel: the file is loaded into an EMF resource and
 * every model object it contains joins the model.
 */
public class EMFXMIModelReader implements ModelReader {

	@Override
	public void read(String uri, Model model, ConnectorContext context) throws CoreException {
		ResourceSet resourceSet = createResourceSet(model, context);
		Resource resource = createResource(IOUtils.createURI(uri), context);
		// The resource joins the set before loading, so references to other documents can be
		// resolved through the set.
		resourceSet.getResources().add(resource);
		// The context travels in the load options under "MDW_CONNECTOR_CONTEXT", so the loading
		// code can reach it.
		resourceSet.getLoadOptions().put("MDW_CONNECTOR_CONTEXT", context);
		try {
			resource.load(resourceSet.getLoadOptions());
		} catch (IOException e) {
			// A load failure is wrapped, and no objects are added when loading fails.
			throw new CoreException(e);
		}
		addContents(resource, model);
	}

	/**
	 * The decorations held in extension annotations belong to their decorated object and do not
	 * join the model themselves.
	 */
	private static void addContents(Resource resource, Model model) {
		for (TreeIterator<EObject> i = resource.getAllContents(); i.hasNext();) {
			EObject object = i.next();
			if (object instanceof EAnnotation) {
				// prune skips the annotation's whole subtree, so its contents are neither checked
				// nor added.
				i.prune();
			} else if (object instanceof MDWObject) {
				// Both root and contained model objects are added, since the iterator visits every
				// level.
				model.add((MDWObject) object);
			}
		}
	}

	/**
	 * Creates the resource set the file is loaded in.
	 */
	protected ResourceSet createResourceSet(Model model, ConnectorContext context) {
		return new ResourceSetImpl();
	}

	/**
	 * Creates the resource the file is loaded into.
	 */
	protected Resource createResource(URI uri, ConnectorContext context) {
		XMI2ResourceImpl resource = new XMI2ResourceImpl(uri);
		resource.setConnectorContext(context);
		return resource;
	}
}
