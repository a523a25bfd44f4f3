/*
 * Base for models whose objects are EMF objects. It creates instances through the factory of each
 * EClass's own package and keeps the EMF resources that hold those instances in step with saving
 * and clearing. A write first empties the resource at the model's previous location, lets the
 * superclass save, and then unloads those earlier resources that ended up empty. Clearing unloads
 * every resource that directly holds an instance before the superclass clears. Before any unload,
 * an XMI2 resource gets a closing flag in its connector context, which isClosing reads back.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.EMFModel;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.DefaultContentModel;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.io.xmi.XMI2ResourceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;

public abstract class AbstractEMFModel extends DefaultContentModel implements EMFModel {

	@SuppressWarnings("unchecked")
	@Override
	public <T extends MDWObject> T create(String typeName) {
		// Resolves the type name to its meta object first, so the instance is built from that meta
		// object's EClass.
		return (T) create(getMetaObject(typeName));
	}

	@SuppressWarnings("unchecked")
	private <T extends MDWObject> T create(MetaObject metaObject) {
		EClass eClass = metaObject.getEClass();
		// The package factory of the EClass builds the object, and the cast requires that factory
		// to yield InternalMDWObject instances; the object is then passed to created together with
		// its meta object before it is returned.
		InternalMDWObject object = (InternalMDWObject) eClass.getEPackage().getEFactoryInstance().create(eClass);
		created(metaObject, object);
		return (T) object;
	}

	@Override
	public <T extends MDWObject> T create(EClass type) {
		return create(getMetaObject(type));
	}

	@Override
	protected void write(String readerName, String uri, ProgressMonitor monitor, Map<String, ?> options) throws CoreException {
		// clear the contents of the resource the model was previously read from or written to
		Collection<Resource> oldResources = getResources(getInstances());
		// The resources are gathered before saving so that, after the save, the same set can be
		// checked for resources the save left empty.
		cleanupOldResource(oldResources);

		// save now
		super.write(readerName, uri, monitor, options);

		// now compute old empty resources and unload them
		Collection<Resource> emptyResources = getEmptyResources(oldResources);
		// Only resources with no contents left are unloaded; ones still holding objects stay
		// loaded.
		unloadResources(emptyResources);
	}

	private void cleanupOldResource(Collection<Resource> resources) {
		// The write URI wins; the read URI is used only when no write URI is set or it is empty,
		// and with neither set nothing is cleared.
		String oldPath = getWriteURI();
		if (oldPath == null || oldPath.length() == 0) {
			oldPath = getReadURI();
		}
		if (oldPath != null && oldPath.length() != 0) {
			try {
				URI oldURI = IOUtils.createURI(oldPath);
				cleanupOldResource(resources, oldURI);
			}
			catch (IllegalArgumentException e) {
				// ignore, the path can't be parsed as an URI
			}
		}
	}

	private static void cleanupOldResource(Collection<Resource> resources, URI oldURI) {
		for (Resource resource : resources) {
			// Only the first resource whose URI equals the old location is cleared; a resource
			// with a null URI never matches.
			if (oldURI.equals(resource.getURI())) {
				// that's our old resource, clear its contents
				resource.getContents().clear();
				// don't unload now, unload later as an empty resource
				break;
			}
		}
	}

	@Override
	public void clear() {
		// Resources are unloaded while the instances are still known, since the set of resources
		// is derived from them.
		unloadResources(getResources(getInstances()));
		super.clear();
	}

	private static Collection<Resource> getResources(Collection<MDWObject> objects) {
		// A set, so a resource holding many instances is counted once; instances that are not
		// directly in a resource are skipped.
		Set<Resource> resources = new HashSet<Resource>();
		for (MDWObject obj : objects) {
			InternalEObject eObj = (InternalEObject) obj;
			Resource.Internal resource = eObj.eDirectResource();
			if (resource != null) {
				resources.add(resource);
			}
		}
		return resources;
	}

	private static Collection<Resource> getEmptyResources(Collection<Resource> resources) {
		Collection<Resource> result = new ArrayList<Resource>();
		for (Resource resource : resources) {
			if (resource.getContents().isEmpty()) {
				result.add(resource);
			}
		}
		return result;
	}

	private static void unloadResources(Collection<Resource> resources) {
		for (Resource resource : resources) {
			if (resource.isLoaded()) {
				// The flag is set before unload so that code running during the unload can learn
				// through isClosing that the resource is closing.
				setClosing(resource);
				resource.unload();
			}
		}
	}

	private final static String PROPERTY_CLOSING = XMI2ResourceImpl.class.getName() + "_closing";

	public final static boolean isClosing(XMI2ResourceImpl xmiResource) {
		// A resource without a connector context always counts as not closing.
		if (xmiResource.getConnectorContext() != null && xmiResource.getConnectorContext().getProperty(PROPERTY_CLOSING, false)) {
			return true;
		}
		else {
			return false;
		}
	}

	private final static void setClosing(Resource resource) {
		if (resource instanceof XMI2ResourceImpl && ((XMI2ResourceImpl) resource).getConnectorContext() != null) {
			((XMI2ResourceImpl) resource).getConnectorContext().setProperty(PROPERTY_CLOSING, true);
		}
	}
}
