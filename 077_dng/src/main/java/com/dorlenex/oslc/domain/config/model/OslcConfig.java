/*
 * Reads, sets and strips the oslc_config.context query parameter of URIs by splitting the raw
 * query on '&' and URL-decoding parameter names. addContext first removes any existing context and
 * then appends one encoded parameter, so a URI never carries two. Both addContext and
 * removeContext rebuild the URI text through withQuery, which keeps the part before '?' and the
 * fragment.
 */
package com.dorlenex.oslc.domain.config.model;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The configuration context of OSLC resource URIs: the configuration (stream, baseline or global
 * configuration) that a URI is read in is carried by its {@code oslc_config.context} query
 * parameter.
 */
public final class OslcConfig {

    public static final String CONTEXT_PARAMETER = "oslc_config.context";

    /**
     * Returns the configuration named by the URI's context parameter, or null when it has none.
     */
    public static URI getContext(URI uri) {
        String query = uri.getRawQuery();
        if (query == null) {
            return null;
        }
        for (String parameter : query.split("&")) {
            int equals = parameter.indexOf('=');
            // Names are decoded before comparison, so an encoded name also matches. The first
            // match wins; its value is decoded and parsed, so a value that is not a valid URI
            // throws IllegalArgumentException. Parameters with no '=' or an empty name are
            // skipped.
            if (equals > 0 && CONTEXT_PARAMETER.equals(decode(parameter.substring(0, equals)))) {
                return URI.create(decode(parameter.substring(equals + 1)));
            }
        }
        return null;
    }

    /**
     * Returns the URI read in the given configuration: any context it had is replaced.
     */
    public static URI addContext(URI uri, URI configuration) {
        URI base = removeContext(uri);
        String parameter = CONTEXT_PARAMETER + "=" + encode(configuration.toString());
        String query = base.getRawQuery();
        // removeContext leaves the query either null or non-empty, so the '&' join never produces
        // a leading separator.
        return withQuery(base, (query == null) ? parameter : query + "&" + parameter);
    }

    /**
     * Returns the URI without its context parameter.
     */
    public static URI removeContext(URI uri) {
        String query = uri.getRawQuery();
        if (query == null) {
            return uri;
        }
        StringBuilder kept = new StringBuilder();
        for (String parameter : query.split("&")) {
            int equals = parameter.indexOf('=');
            // A parameter without '=' is judged by its whole text as its name. Empty parameters
            // from doubled or trailing '&' are dropped, and kept parameters retain their raw text.
            String name = decode((equals >= 0) ? parameter.substring(0, equals) : parameter);
            if (!CONTEXT_PARAMETER.equals(name) && !parameter.isEmpty()) {
                if (kept.length() > 0) {
                    kept.append('&');
                }
                kept.append(parameter);
            }
        }
        // When no parameter is left, the '?' is removed as well.
        return withQuery(uri, (kept.length() == 0) ? null : kept.toString());
    }

    private static URI withQuery(URI uri, String rawQuery) {
        String text = uri.toString();
        // The fragment is cut off first because a '?' inside the fragment would otherwise be
        // mistaken for the start of the query; it is reattached after the new query.
        int end = text.indexOf('#');
        String fragment = (end >= 0) ? text.substring(end) : "";
        text = (end >= 0) ? text.substring(0, end) : text;
        int question = text.indexOf('?');
        if (question >= 0) {
            text = text.substring(0, question);
        }
        return URI.create(text + ((rawQuery == null) ? "" : "?" + rawQuery) + fragment);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private OslcConfig() {
        // Utility class
    }
}
