/*
 * POST of an entity under a chosen Content-Type and Accept, reading the answer as responseType
 * when one is given and otherwise leaving the body unread; error statuses throw from call.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import java.net.URI;
import javax.ws.rs.core.MediaType;
import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;

/**
 * Posts an entity, e.g. a new resource to a creation factory.
 *
 * @param <E> the type of the entity posted
 * @param <T> the type the answer is read as
 */
public class PostResource<E, T> extends AbstractResourceRequest<ResourceResponse<T>> {

    private final E entity;
    private final MediaType contentType;
    private final Class<T> responseType;
    private final MediaType accept;

    /**
     * Posts the entity as RDF/XML; the answer body is not read.
     */
    public PostResource(OslcClient client, URI uri, E entity) {
        // Null responseType: the answer is paired with a null entity.
        this(client, uri, entity, OslcMediaType.APPLICATION_RDF_XML_TYPE, null, OslcMediaType.APPLICATION_RDF_XML_TYPE);
    }

    public PostResource(OslcClient client, URI uri, E entity, MediaType contentType, Class<T> responseType, MediaType accept) {
        super(client, uri);
        this.entity = entity;
        this.contentType = contentType;
        this.responseType = responseType;
        this.accept = accept;
    }

    @Override
    protected ClientResponse call(OslcResource resource) {
        // The header only labels the body; OslcClient picks the bytes from the entity's Java type,
        // so a String or byte[] goes out as given and other objects as RDF/XML.
        resource.contentType(contentType);
        resource.accept(accept);
        return resource.post(entity);
    }

    @Override
    protected ResourceResponse<T> createResponse(OslcResource resource, ClientResponse response) {
        return ResourceResponse.Factory.create((responseType == null) ? null : response.getEntity(responseType), response);
    }
}
