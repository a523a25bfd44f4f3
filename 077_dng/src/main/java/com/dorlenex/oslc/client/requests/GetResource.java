/*
 * GET with an RDF/XML Accept header whose body is read as the given class through ClientResponse;
 * get unwraps the entity.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import java.net.URI;
import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;

/**
 * Reads a resource as RDF/XML.
 *
 * @param <T> the type the resource is read as
 */
public class GetResource<T> extends AbstractResourceRequest<ResourceResponse<T>> {

    private final Class<T> type;

    public GetResource(OslcClient client, URI uri, Class<T> type) {
        super(client, uri);
        this.type = type;
    }

    /**
     * Sends the request and returns the resource alone.
     */
    public T get() {
        // Error statuses throw as in call; null when the body is empty or holds no resource of the
        // type.
        return call().getEntity();
    }

    @Override
    protected ClientResponse call(OslcResource resource) {
        // The body is still parsed by the answer's actual Content-Type.
        resource.accept(OslcMediaType.APPLICATION_RDF_XML);
        return resource.get();
    }

    @Override
    protected ResourceResponse<T> createResponse(OslcResource resource, ClientResponse response) {
        return createResourceResponse(response, type);
    }
}
