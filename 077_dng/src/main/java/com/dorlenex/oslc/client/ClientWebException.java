/*
 * Carries the failed ClientResponse with its status, headers and body; the message is HTTP, the
 * status, for, then the request URI.
 */
package com.dorlenex.oslc.client;

/**
 * A request answered with an HTTP error status (400 and above).
 */
public class ClientWebException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a serialized and restored exception holds null here.
     */
    private final transient ClientResponse response;

    public ClientWebException(ClientResponse response) {
        super("HTTP " + response.getStatusCode() + " for " + response.getRequestUri());
        this.response = response;
    }

    public ClientResponse getResponse() {
        return response;
    }
}
