/*
 * PUT of a new representation with RDF/XML headers and an optional If-Match; the answer body is
 * never read. A server refusing a stale ETag with an error status reaches the caller as a
 * ClientWebException.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import java.net.URI;
import javax.ws.rs.core.HttpHeaders;
import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;

/**
 * Replaces a resource by a new representation, sent as RDF/XML. The ETag read with the resource
 * is sent as If-Match, so that the server refuses the change when the resource changed since.
 *
 * @param <E> the type of the representation
 * @param <T> the type the answer is read as
 */
public class PutResource<E, T> extends AbstractResourceRequest<ResourceResponse<T>> {

    private final String eTag;
    private final E entity;

    public PutResource(OslcClient client, URI uri, String eTag, E entity) {
        super(client, uri);
        this.eTag = eTag;
        this.entity = entity;
    }

    @Override
    protected ClientResponse call(OslcResource resource) {
        // Without an ETag no If-Match header is sent, so the request carries no precondition.
        if (eTag != null) {
            resource.header(HttpHeaders.IF_MATCH, eTag);
        }
        resource.contentType(OslcMediaType.APPLICATION_RDF_XML_TYPE);
        resource.accept(OslcMediaType.APPLICATION_RDF_XML_TYPE);
        return resource.put(entity);
    }

    @Override
    protected ResourceResponse<T> createResponse(OslcResource resource, ClientResponse response) {
        // The entity is always null whatever T is; only the status and headers of the answer can
        // be used.
        return ResourceResponse.Factory.create(null, response);
    }
}
