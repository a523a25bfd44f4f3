/*
 * GetResource fixed to ServiceProvider, so callers give only client and URI and get the provider
 * read from the RDF body.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.OslcClient;
import java.net.URI;
import org.eclipse.lyo.oslc4j.core.model.ServiceProvider;

/**
 * Reads a service provider (a project) with its services.
 */
public class GetServiceProvider extends GetResource<ServiceProvider> {

    public GetServiceProvider(OslcClient client, URI uri) {
        super(client, uri, ServiceProvider.class);
    }
}
