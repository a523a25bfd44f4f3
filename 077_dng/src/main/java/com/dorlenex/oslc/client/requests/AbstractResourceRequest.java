/*
 * Base of the request classes: call opens a fresh OslcResource on the URI, lets the subclass set
 * headers and send, maps error statuses to exceptions and only then lets the subclass read the
 * answer. Each call starts over, so headers from an earlier call never carry over.
 */
package com.dorlenex.oslc.client.requests;

import com.dorlenex.oslc.client.ClientAuthenticationException;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientWebException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import java.net.URI;
import java.util.Objects;

/**
 * A request on one resource URI: the subclass prepares and sends the HTTP request, then reads its
 * answer. An answer with an error status throws a {@link ClientWebException}.
 *
 * @param <T> the type of the answer
 */
public abstract class AbstractResourceRequest<T> implements ResourceRequest<T> {

    private final OslcClient client;
    private final URI uri;

    protected AbstractResourceRequest(OslcClient client, URI uri) {
        this.client = Objects.requireNonNull(client, "OslcClient must not be null");
        this.uri = Objects.requireNonNull(uri, "URI must not be null");
    }

    public OslcClient getClient() {
        return client;
    }

    public URI getUri() {
        return uri;
    }

    @Override
    public T call() {
        OslcResource resource = client.resource(uri);
        ClientResponse response = call(resource);
        // 401 is checked first because ClientAuthenticationException is a ClientWebException; in
        // the other order it would be thrown as the general type.
        if (response.getStatusCode() == 401) {
            throw new ClientAuthenticationException(response);
        }
        // Statuses below 400, redirects included, go on to createResponse.
        if (response.getStatusCode() >= 400) {
            throw new ClientWebException(response);
        }
        return createResponse(resource, response);
    }

    /**
     * Prepares the request on the resource and sends it.
     */
    protected abstract ClientResponse call(OslcResource resource);

    /**
     * Reads the answer of a successful request.
     */
    protected abstract T createResponse(OslcResource resource, ClientResponse response);

    protected static <E> ResourceResponse<E> createResourceResponse(ClientResponse response, Class<E> type) {
        // Reads the body as the type, so Void gives null, and pairs it with the raw answer.
        return ResourceResponse.Factory.create(response.getEntity(type), response);
    }
}
