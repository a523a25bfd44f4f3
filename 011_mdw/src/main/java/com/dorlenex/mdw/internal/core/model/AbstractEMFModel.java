/*
 * EMF-backed content model that creates objects through the EClass's package factory and manages
 * EMF resources around writing and clearing. Before writing it may empty the resource at the
 * previous write or read URI, then writes through the superclass and unloads any old resources
 * left without content. Clearing unloads every resource that directly holds an instance. XMI2
 * resources are flagged as closing in their connector context before unload, so isClosing can
 * report them.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.EMFModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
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
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends MDWObject> T create(String typeName) {
		return (T) create(getMetaObject(typeName));
	}

	/**
	 * Resolves the EClass, lets its package's factory build the instance, and reports it through
	 * created before returning it with an unchecked cast.
	 */
	private <T extends MDWObject> T create(MetaObject metaObject) {
		EClass eClass = metaObject.getEClass();
		InternalMDWObject object = (InternalMDWObject) eClass.getEPackage().getEFactoryInstance().create(eClass);
		created(metaObject, object);
		return (T) object;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends MDWObject> T create(EClass type) {
		return (T) create(getMetaObject(type));
	}
	
	@Override
	protected void write(String writerName, String uri, ProgressMonitor monitor, Map<String,?> options) throws CoreException {
		// Resources are captured before super.write so the same set can be checked for emptiness
		// afterwards.
		Collection<Resource> oldResources = getResources(getInstances());
		if (!isCleanupOldResourceDisabled(writerName, options)) {
			cleanupOldResource(oldResources);
		}
		super.write(writerName, uri, monitor, options);
		// Only old resources that ended up with no content are unloaded, e.g. one emptied by
		// cleanup and not written to again.
		unloadResources(getEmptyResources(oldResources));
	}
	
	/**
	 * An options entry is checked first; otherwise the writer descriptor's property decides, and
	 * if neither is true cleanup runs.
	 */
	private boolean isCleanupOldResourceDisabled(String writerName, Map<String,?> options) throws CoreException {
		// check properties from options
		if (options != null && isTrue(options.get("mdw.discardWriterResourceCleanup"))) {
			return true;
		}
		
		// check properties from writer
		ConnectorDescriptor modelWriterDescriptor = getMetamodel().getModelWriterDescriptor(writerName);
		if (isTrue(modelWriterDescriptor.getProperty("mdw.discardWriterResourceCleanup"))) {
			return true;
		}
		
		// other cases
		return false;
	}
	
	/**
	 * Strings are parsed case-insensitively, so "TRUE" gives true and "yes" gives false; other
	 * objects count only if equal to Boolean.TRUE, and null gives false.
	 */
	private boolean isTrue(Object optionValue) {
		if (optionValue instanceof String) {
			return Boolean.parseBoolean((String) optionValue);
		} else {
			return Boolean.TRUE.equals(optionValue);
		}
	}

	private void cleanupOldResource(Collection<Resource> resources) {
		// Prefers the write URI and falls back to the read URI when it is null or empty; with
		// neither there is no cleanup, and a malformed URI silently skips it.
		String oldPath = getWriteURI();
		if (oldPath == null || oldPath.length() == 0) {
			oldPath = getReadURI();
		}
		if (oldPath != null && oldPath.length() != 0) {
			try {
				URI oldURI = IOUtils.createURI(oldPath);
				cleanupOldResource(resources, oldURI);
			} catch (IllegalArgumentException e) {
				// The URI is not well formed.
				// Ignored.
			}
		}
	}
	
	/**
	 * Only the first resource whose URI matches is emptied; it stays loaded so the write can
	 * refill it.
	 */
	private static void cleanupOldResource(Collection<Resource> resources, URI oldURI) {
		for (Resource resource : resources) {
			if (oldURI.equals(resource.getURI())) {
				resource.getContents().clear();
				break;
			}
		}
	}

	@Override
	public void clear() {
		// Unloads before super.clear so the instances are still available for finding their
		// resources.
		unloadResources(getResources(getInstances()));
		super.clear();
	}

	/**
	 * The HashSet removes duplicates when several objects share a resource; objects with no direct
	 * resource are skipped.
	 */
	private static Collection<Resource> getResources(Collection<MDWObject> objects) {
		Set<Resource> resources = new HashSet<Resource>();
		for (MDWObject object : objects) {
			InternalEObject internalObject = (InternalEObject) object;
			Resource.Internal resource = internalObject.eDirectResource();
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
			// Already-unloaded resources are skipped, and the closing flag is set before unload so
			// code running during the unload can see it.
			if (resource.isLoaded()) {
				setClosing(resource);
				resource.unload();
			}
		}
	}

	// connector context property flagging a resource being unloaded
	private static final String PROPERTY_CLOSING = XMI2ResourceImpl.class.getName() + "_closing";

	/**
	 * False when the resource has no connector context or the property is absent, which defaults
	 * to false.
	 */
	public static final boolean isClosing(XMI2ResourceImpl resource) {
		// check closing status
		if (resource.getConnectorContext() != null && resource.getConnectorContext().getProperty(PROPERTY_CLOSING, false)) {
			return true;
		}
		return false;
	}

	/**
	 * Only XMI2ResourceImpl instances with a connector context get flagged; other resources are
	 * unloaded without it.
	 */
	private static final void setClosing(Resource resource) {
		if (resource instanceof XMI2ResourceImpl) {
			if (((XMI2ResourceImpl) resource).getConnectorContext() != null) {
				((XMI2ResourceImpl) resource).getConnectorContext().setProperty(PROPERTY_CLOSING, true);
			}
		}
	}

}
