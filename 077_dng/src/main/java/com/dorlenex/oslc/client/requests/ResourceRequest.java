package com.dorlenex.oslc.client.requests;

/**
 * A request to an OSLC server.
 *
 * @param <T> the type of the answer
 */
public interface ResourceRequest<T> {

    /**
     * Sends the request and returns its answer.
     */
    T call();
}
