/*
 * Collects the headers and URI of one request for OslcClient: the fluent setters record into a
 * header map and a Uris.Builder, and each HTTP method builds the URI at that moment and hands both
 * to OslcClient.execute. Nothing is sent until get, delete, post or put, and the same object can
 * send again with the same settings.
 */
package com.dorlenex.oslc.client;

import com.dorlenex.oslc.core.util.Uris;
import java.net.URI;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import javax.ws.rs.core.MediaType;

/**
 * One request being prepared on a resource URI: its headers and query, then the HTTP method that
 * sends it.
 */
public class OslcResource {

    private final OslcClient client;
    private final Uris.Builder uriBuilder;
    /**
     * Insertion-ordered; a second call with the exact same name replaces the first value, while
     * names differing only in case are kept as two headers.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    OslcResource(OslcClient client, URI uri) {
        this.client = client;
        this.uriBuilder = Uris.builder(uri);
    }

    /**
     * Returns the builder of the request URI, which may be changed before the request is sent.
     */
    public Uris.Builder getUriBuilder() {
        return uriBuilder;
    }

    public OslcResource accept(String... mediaTypes) {
        // e.g. the types a/b and c/d give the single value a/b, c/d.
        return header("Accept", String.join(", ", mediaTypes));
    }

    public OslcResource accept(MediaType... mediaTypes) {
        return accept(Arrays.stream(mediaTypes).map(OslcResource::format).toArray(String[]::new));
    }

    public OslcResource contentType(String mediaType) {
        return header("Content-Type", mediaType);
    }

    public OslcResource contentType(MediaType mediaType) {
        return contentType(format(mediaType));
    }

    /**
     * Sets a request header; several values are joined by commas.
     */
    public OslcResource header(String name, String... values) {
        headers.put(name, Arrays.stream(values).collect(Collectors.joining(", ")));
        return this;
    }

    public OslcResource queryParam(String name, Object... values) {
        uriBuilder.queryParam(name, values);
        return this;
    }

    /**
     * Returns the media type as a header value; MediaType.toString needs a JAX-RS runtime.
     */
    private static String format(MediaType mediaType) {
        // e.g. application/rdf+xml with parameter charset=UTF-8 gives application/rdf+xml;
        // charset=UTF-8.
        StringBuilder text = new StringBuilder(mediaType.getType()).append('/').append(mediaType.getSubtype());
        mediaType.getParameters().forEach((name, value) -> text.append("; ").append(name).append('=').append(value));
        return text.toString();
    }

    public ClientResponse get() {
        // The URI is built at send time, so query or builder changes made before this call are
        // included.
        return client.execute("GET", uriBuilder.build(), headers, null);
    }

    public ClientResponse delete() {
        return client.execute("DELETE", uriBuilder.build(), headers, null);
    }

    public ClientResponse post(Object entity) {
        return client.execute("POST", uriBuilder.build(), headers, entity);
    }

    public ClientResponse put(Object entity) {
        return client.execute("PUT", uriBuilder.build(), headers, entity);
    }
}
