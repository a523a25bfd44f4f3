/*
 * GetResource fixed to ResourceShape, so callers give only client and URI and get the shape read
 * from the RDF body.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.OslcClient;
import java.net.URI;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;

/**
 * Reads a resource shape.
 */
public class GetResourceShape extends GetResource<ResourceShape> {

    public GetResourceShape(OslcClient client, URI uri) {
        super(client, uri, ResourceShape.class);
    }
}
