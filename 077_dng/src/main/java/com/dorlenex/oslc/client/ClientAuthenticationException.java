/*
 * Subtype that AbstractResourceRequest throws for status 401, so callers can catch authentication
 * failures apart from other error statuses.
 */
package com.dorlenex.oslc.client;

/**
 * A request refused because the client is not authenticated (HTTP 401).
 */
public class ClientAuthenticationException extends ClientWebException {

    private static final long serialVersionUID = 1L;

    public ClientAuthenticationException(ClientResponse response) {
        super(response);
    }
}
