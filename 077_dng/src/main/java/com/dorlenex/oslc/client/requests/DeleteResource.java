/*
 * DELETE request whose answer body is never read: error statuses throw from call, and success
 * gives a response with no entity.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import java.net.URI;

/**
 * Deletes a resource.
 */
public class DeleteResource extends AbstractResourceRequest<ResourceResponse<Void>> {

    public DeleteResource(OslcClient client, URI uri) {
        super(client, uri);
    }

    @Override
    protected ClientResponse call(OslcResource resource) {
        return resource.delete();
    }

    @Override
    protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
        // Void makes getEntity return null before the body is touched.
        return createResourceResponse(response, Void.class);
    }
}
