/*
 * Base for requests that read a project's type-definition document. The constructor derives the
 * endpoint from a service provider URI. The first path segment is the context path, the segment
 * before /services.xml names the project, and the endpoint is <context>/types with a
 * resourceContext query pointing at the project area, plus any configuration context the provider
 * URI carries. call() fetches RDF/XML with the private-request header. createResponse turns the
 * body into a DOM Document and passes it to the subclass hook. The static child lookups are shared
 * with subclasses and match direct children by qualified tag name.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.core.util.Strings;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import javax.ws.rs.core.MediaType;
import javax.xml.transform.dom.DOMSource;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An abstract request fetching a list of definitions in the repository.
 *
 * @param <T> the type of resources of interest described in the RDF-based definition
 */
abstract class GetTypes<T> extends AbstractResourceRequest<T> {
	
    private final static String NO_SERVICE_PROVIDER_ERROR = "ServiceProvider URI must not be null";

	GetTypes(OslcClient client, URI serviceProvider) {
		super(client, getTypesUri(serviceProvider));
	}

	private static URI getTypesUri(URI serviceProvider) {
		Objects.requireNonNull(serviceProvider, NO_SERVICE_PROVIDER_ERROR);
		try {
            String path = getContextPath(serviceProvider) + "/types";
            String query = "resourceContext=" + getProjectArea(serviceProvider).toString();
			// Only scheme, host, port, path and query are set; user info and fragment of the
			// provider are not carried over.
			URI result = new URI(serviceProvider.getScheme(), null, serviceProvider.getHost(), serviceProvider.getPort(), path, query, null);
            URI configuration = OslcConfig.getContext(serviceProvider);
            // A configuration context found on the provider is added to the new URI as well.
            if (configuration != null) {
                result = OslcConfig.addContext(result, configuration);
            }
            return result;
		} catch (URISyntaxException e) {
			// Wrapped as unchecked, so constructors of subclasses declare no checked exception.
			throw new IllegalArgumentException(e);
		}
	}
	
    private static URI getProjectArea(URI serviceProvider) {
        Objects.requireNonNull(serviceProvider, NO_SERVICE_PROVIDER_ERROR);
        try {
            String path = getContextPath(serviceProvider) + "/rm-projects/" + getServiceProviderIdentifier(serviceProvider);
            return new URI(serviceProvider.getScheme(), null, serviceProvider.getHost(), serviceProvider.getPort(), path, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
	
    private static String getServiceProviderIdentifier(URI serviceProvider) {
        Objects.requireNonNull(serviceProvider, NO_SERVICE_PROVIDER_ERROR);
        
        String path = serviceProvider.getPath();
        // Strips '/services.xml' and takes the last remaining segment: '/ctx/x/p1/services.xml'
        // becomes '/ctx/x/p1' and then 'p1'.
        if (path.endsWith("/services.xml")) {
        	path = path.substring(0, path.length() - "/services.xml".length());
        	int slash = path.lastIndexOf('/');
        	// slash > 0 requires at least one segment before the identifier ('/p1/services.xml'
        	// gives slash 0 and is rejected), and slash + 1 < length rejects a trailing slash.
        	if ((slash > 0) && (slash + 1 < path.length())) {
        		path = path.substring(slash + 1);
        		return path;
        	}
        }
        
        // Any other path shape raises an error instead of guessing an identifier.
        throw new ClientRuntimeException("Unexpected service provider URI format: " + serviceProvider);
    }
	
    private static String getContextPath(URI uri) {
        String path = uri.getPath();
        // The search starts at index 1 to skip the leading slash; '/ctx/x' gives '/ctx', while
        // '/ctx' with no further slash is returned whole.
        int i = path.indexOf('/', 1);
        if (i > 0) {
            return path.substring(0, i);
        }
        return path;
    }

	protected ClientResponse call(OslcResource resource) {
	    DngInternalHeaders.setPrivateRequest(resource);
	    resource.accept(new MediaType[] { OslcMediaType.APPLICATION_RDF_XML_TYPE });
		return resource.get();
	}

	@Override
	protected T createResponse(OslcResource resource, ClientResponse response) {
	    
		DOMSource source = response.getEntity(DOMSource.class);
		// A null source is logged and raised, so subclasses always receive a document.
		if (source == null) {
            String message = "Could not get a DOMSource from " + getUri();
            LoggerFactory.getLogger(GetTypes.class).error(message);
            throw new ClientRuntimeException(message);
		}
		
		Document document = getDocument(source.getNode());
		return createResponse(document);
	}

	/**
	 * The wrapped node may be an element; its owner document is used so subclass searches cover
	 * the whole tree.
	 */
	private Document getDocument(Node node) {
		if (node instanceof Document) {
			return (Document) node;
		}
		return node.getOwnerDocument();
	}

	/**
	 * Subclass hook; it receives the whole document, not just the node the source wrapped.
	 */
	protected abstract T createResponse(Document document);

    /**
     * Direct children only, matched by qualified name including the prefix; the first match wins.
     */
    static Element getFirstChild(Element parent, String name) {
        NodeList list = parent.getChildNodes();
        for (int i = 0, count = list.getLength(); i < count; ++i) {
            Node node = list.item(i);
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return (Element) node;
            }
        }
        return null;
    }
	
    static String getFirstChildTextContent(Element parent, String name) {
        Element element = getFirstChild(parent, name);
        if (element == null) {
            return null;
        }
        return element.getTextContent();
    }
	
    static URI getFirstChildResource(Element parent, String name) {
        Element element = getFirstChild(parent, name);
        if (element == null) {
            return null;
        }
        String resource = element.getAttribute("rdf:resource");
        // An empty or absent rdf:resource maps to null, so callers can compare results with equals
        // and test for absence with a null check.
        if (Strings.isEmpty(resource)) {
            return null;
        }
        return URI.create(resource);
    }

}
