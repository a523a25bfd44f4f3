/*
 * Opens input streams for UML resources. Pathmap URIs for metamodels, libraries and profiles are
 * served from classpath directories, and other URIs go to the EMF converter. The constructor fills
 * the URI map that normalize applies when the raw URI misses. HTTP and HTTPS reads fail unless a
 * system property enables them.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.resource.UML22UMLExtendedMetaData;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLExtendedMetaData;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class UMLURIConverter extends ExtensibleURIConverterImpl {

	/**
	 * Only -D<this class name>.enableHTTPConnection=true enables HTTP reads; Boolean.getBoolean
	 * treats a missing property as false.
	 */
	private static final String CL_OPTION_ENABLE_HTTP = UMLURIConverter.class.getName() + ".enableHTTPConnection";
	private static final String LIBRARIES_DIRECTORY_NAME = "libraries";
	private static final String METAMODELS_DIRECTORY_NAME = "metamodels";
	private static final String PROFILES_DIRECTORY_NAME = "profiles";

	private static final Set<String> HTTP_PROTOCOLS = new HashSet<String>(Arrays.asList("http", "https"));

	public UMLURIConverter() {
		getURIMap().putAll(UML22UMLExtendedMetaData.getURIMap());
		getURIMap().putAll(XMI2UMLExtendedMetaData.getURIMap());
	}

	@Override
	public InputStream createInputStream(URI uri, Map options) throws IOException {

		if (isHTTPURI(uri) && !isHTTPConnectionEnabled()) {
			throw new IOException("URI " + uri + " not resolved. HTTP Content is disabled.");
		}

		// The raw URI is tried first and then its normalized form, so URIs that the constructor's
		// map entries rewrite into pathmap form also load from the classpath.
		InputStream is = createPathmapInputStream(uri);
		if (is == null) {
			is = createPathmapInputStream(normalize(uri));
		}
		
		if (is == null) {
			is = super.createInputStream(uri, options);
		}

		return is;
	}


	private boolean isHTTPURI(URI uri) throws IOException {
		try {
			URL url = new URL(uri.toString());
			if (!HTTP_PROTOCOLS.contains(url.getProtocol())) {
				return false;
			}
		} catch (Throwable e) {
			// Any URI that java.net.URL cannot parse, such as one with an unknown scheme, counts
			// as not HTTP.
			return false;
		}
		return true;
	}

	private boolean isHTTPConnectionEnabled() {
		return Boolean.getBoolean(CL_OPTION_ENABLE_HTTP);
	}

	protected InputStream createPathmapInputStream(URI uri) throws IOException {
		String uriValue = uri.toString();
		if (uriValue.startsWith("pathmap://UML_METAMODELS/"))
			return createInputStream(METAMODELS_DIRECTORY_NAME, uri.lastSegment());

		if (uriValue.startsWith("pathmap://UML_LIBRARIES/"))
			return createInputStream(LIBRARIES_DIRECTORY_NAME, uri.lastSegment());

		if (uriValue.startsWith("pathmap://UML_PROFILES/"))
			return createInputStream(PROFILES_DIRECTORY_NAME, uri.lastSegment());
		return null;
	}

	private InputStream createInputStream(String prefix, String name) throws IOException {
		// Returns null when the classpath has no such entry, which sends createInputStream on to
		// its next lookup.
		return UMLURIConverter.class.getResourceAsStream("/" + prefix + "/" + name);
	}
}
