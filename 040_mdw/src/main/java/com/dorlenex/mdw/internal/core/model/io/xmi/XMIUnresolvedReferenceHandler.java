/*
 * Lets an XMI 1.x document refer forward. Instances are registered under their XMIId as they are
 * read, references are queued in a list, and resolveReferences sets them all once the document
 * ends. Lookups fall back on the resource set for ids of other documents, which needs setResource
 * to have been called first (XMIContext does this). The reference list is emptied after each
 * resolution.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.LocatorImpl;

/**
 * Keeps the instances read so far by their XMI id, and the references whose target was not read
 * yet. The pending references are set at the end of the document; those still without a target
 * are reported to the logger.
 */
class XMIUnresolvedReferenceHandler {

	private final XMI1Reader reader;
	private final Map<XMIId, EObject> instances = new HashMap<XMIId, EObject>();
	private final List<Reference> references = new ArrayList<Reference>();
	private Resource resource;

	XMIUnresolvedReferenceHandler(XMI1Reader reader) {
		this.reader = reader;
	}

	/**
	 * Sets the resource being read; ids of other documents are looked up through its resource
	 * set, if it has one.
	 */
	void setResource(Resource resource) {
		this.resource = resource;
	}

	/**
	 * Returns the instance of the given id, or null if it is not known (yet).
	 */
	EObject getInstance(XMIId id) {
		EObject result = instances.get(id);
		// Another document is consulted only when the id carries a URI different from this
		// resource's. The id becomes the fragment, so other.xmi with a1 gives other.xmi#a1, loaded
		// on demand.
		if (result == null && resource != null && resource.getResourceSet() != null && id.getURI() != null && !id.getURI().equals(resource.getURI())) {
			try {
				result = resource.getResourceSet().getEObject(id.getURI().appendFragment(id.getID()), true);
			} catch (RuntimeException e) {
				// the other document cannot be read: the reference stays unresolved
				result = null;
			}
		}
		return result;
	}

	/**
	 * Records an instance under its id; an id that is already taken is reported and keeps its
	 * first instance.
	 */
	void registerInstance(XMIId id, EObject instance, Locator locator) {
		EObject other = instances.get(id);
		if (other != null) {
			// The second instance is not kept, so idrefs to this id resolve to the first.
			reader.getLogger().duplicateID(id.getURI(), locator, instance, other, id.getID());
			return;
		}
		instances.put(id, instance);
	}

	/**
	 * Records a reference to set once its target is known.
	 */
	void registerReference(EReference reference, EObject owner, XMIId ownerID, XMIId idref, Locator locator) {
		// A SAX locator changes as parsing goes on, so a copy is stored to keep this reference's
		// position for later messages.
		references.add(new Reference(reference, owner, ownerID, idref, (locator != null) ? new LocatorImpl(locator) : null));
	}

	/**
	 * Sets every pending reference whose target is known; reports the others.
	 * 
	 * @param uri the URI of the document read, for the messages
	 */
	void resolveReferences(URI uri) {
		for (Reference reference : references) {
			// An owner may have no id; messages then receive null.
			String ownerID = (reference.ownerID != null) ? reference.ownerID.getID() : null;
			EObject target = getInstance(reference.idref);
			if (target == null) {
				reader.getLogger().unresolvedIDRef(uri, reference.locator, reference.owner, ownerID, reference.reference, reference.idref.getID());
				continue;
			}
			try {
				// Targets of many-valued references are appended in the order the references were
				// registered.
				if (reference.reference.isMany()) {
					((EList)reference.owner.eGet(reference.reference)).add(target);
				} else {
					reference.owner.eSet(reference.reference, target);
				}
			} catch (Throwable e) {
				reader.getLogger().illegalValue(uri, reference.locator, reference.owner, ownerID, reference.reference, target, reference.idref.getID());
			}
		}
		// Keeps a later call from setting the same references twice.
		references.clear();
	}

	private static class Reference {
		final EReference reference;
		final EObject owner;
		final XMIId ownerID;
		final XMIId idref;
		final Locator locator;

		Reference(EReference reference, EObject owner, XMIId ownerID, XMIId idref, Locator locator) {
			this.reference = reference;
			this.owner = owner;
			this.ownerID = ownerID;
			this.idref = idref;
			this.locator = locator;
		}
	}
}
