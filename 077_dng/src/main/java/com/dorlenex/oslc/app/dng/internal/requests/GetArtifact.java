/*
 * Fetches one artifact as RDF/XML through a private request after translating the given URI
 * through CorrelatorService, then reads the reply into an Artifact.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.app.dng.internal.model.Artifact;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;

import java.net.URI;

/**
 * Get an Artifact using a private request.
 * The {@link ResourceResponse#getResource()} value is an {@link Artifact} object.
 */
public class GetArtifact extends AbstractResourceRequest<ResourceResponse<Artifact>> {

    public GetArtifact(OslcClient client, URI uri) {
        // Conversion runs in the constructor, so a correlator request, and any failure it raises,
        // can happen before the GET is sent.
        super(client, CorrelatorService.convert(client, uri));
    }

    protected ClientResponse call(OslcResource resource) {
        // The private request header and the RDF/XML accept type are set on the resource before
        // each GET.
        DngInternalHeaders.setPrivateRequest(resource);
        resource.accept("application/rdf+xml");
        return resource.get();
    }

    @Override
    protected ResourceResponse<Artifact> createResponse(OslcResource resource, ClientResponse response) {
        return createResourceResponse(response, Artifact.class);
    }

}
