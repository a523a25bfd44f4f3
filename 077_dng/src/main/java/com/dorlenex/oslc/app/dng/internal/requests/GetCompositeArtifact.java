/*
 * Fetches a composite artifact as RDF/XML and reads the body into a CompositeArtifact model. The
 * constructor passes the URI through CorrelatorService.convert before handing it to the base
 * request. The base request then uses call() to send a GET carrying the private-request header,
 * and createResponse() to deserialize the reply.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.app.dng.internal.model.CompositeArtifact;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;

import java.net.URI;

public class GetCompositeArtifact extends AbstractResourceRequest<ResourceResponse<CompositeArtifact>> {

    public GetCompositeArtifact(OslcClient client, URI uri) {
        // Conversion happens before super receives the URI, so the request goes to the converted
        // address, not the caller's.
        super(client, CorrelatorService.convert(client, uri));
    }

    protected ClientResponse call(OslcResource resource) {
        DngInternalHeaders.setPrivateRequest(resource);
        resource.accept(new String[] { "application/rdf+xml" });
        return resource.get();
    }

    @Override
    protected ResourceResponse<CompositeArtifact> createResponse(OslcResource resource, ClientResponse response) {
        return createResourceResponse(response, CompositeArtifact.class);
    }

}
