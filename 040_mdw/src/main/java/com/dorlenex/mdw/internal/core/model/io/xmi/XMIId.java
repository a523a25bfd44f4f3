/*
 * The key of the instance map kept by XMIUnresolvedReferenceHandler. Two keys are equal when their
 * id strings match and their URIs are equal or both null. The id must not be null, because equals
 * and hashCode use it directly. toString gives, for example, file:/m.xmi|a1.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import org.eclipse.emf.common.util.URI;

/**
 * The identity of an XMI 1.x element: the URI of its document and its xmi.id.
 */
class XMIId {

	private final URI uri;
	private final String id;

	XMIId(URI uri, String id) {
		this.uri = uri;
		this.id = id;
	}

	URI getURI() {
		return uri;
	}

	String getID() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof XMIId == false) {
			return false;
		}
		XMIId other = (XMIId)obj;
		return id.equals(other.id) && (uri == null ? other.uri == null : uri.equals(other.uri));
	}

	@Override
	public int hashCode() {
		return id.hashCode() * 31 + (uri == null ? 0 : uri.hashCode());
	}

	@Override
	public String toString() {
		return uri + "|" + id; //$NON-NLS-1$
	}
}
