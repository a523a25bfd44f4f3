/*
 * getContext cuts an application URI down to scheme, authority and first path segment. Builder
 * copies a URI's raw parts into fields, lets callers change them, and joins them back into text
 * when build is called. Parts stay in raw form throughout, so text that is already encoded is kept
 * as it is. Only queryParam encodes names and values.
 */
package com.dorlenex.oslc.core.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * URI helpers.
 */
public final class Uris {

    /**
     * Returns the context root of an application URI: its scheme, authority and first path
     * segment, e.g. {@code https://host:9443/rm} for {@code https://host:9443/rm/resources/X}.
     */
    public static URI getContext(URI uri) {
        String path = uri.getRawPath();
        String context = "";
        if (path != null && path.length() > 1) {
            int slash = path.indexOf('/', 1);
            context = (slash > 0) ? path.substring(0, slash) : path;
        }
        // The query and fragment of the input are always dropped.
        return URI.create(uri.getScheme() + "://" + uri.getRawAuthority() + context);
    }

    /**
     * Returns a builder starting from the given URI.
     */
    public static Builder builder(URI uri) {
        return new Builder().uri(uri);
    }

    /**
     * Builds a URI part by part. Query parameter values are URL-encoded.
     */
    public static final class Builder {

        private String scheme;
        private String authority;
        private String path;
        private String query;
        private String fragment;

        /**
         * Replaces every part by those of the given URI.
         */
        public Builder uri(URI uri) {
            scheme = uri.getScheme();
            authority = uri.getRawAuthority();
            path = uri.getRawPath();
            query = uri.getRawQuery();
            fragment = uri.getRawFragment();
            return this;
        }

        /**
         * Appends a path segment, with a single slash between the current path and the segment.
         */
        public Builder path(String segment) {
            // One trailing slash of the current path is trimmed and one leading slash is ensured
            // on the segment. path("a") on /rm/ and path("/a") on /rm therefore both give /rm/a.
            String current = (path == null) ? "" : path;
            if (current.endsWith("/")) {
                current = current.substring(0, current.length() - 1);
            }
            path = current + (segment.startsWith("/") ? segment : "/" + segment);
            return this;
        }

        /**
         * Replaces the raw query; null removes it.
         */
        public Builder replaceQuery(String rawQuery) {
            query = rawQuery;
            return this;
        }

        /**
         * Adds a query parameter for each value.
         */
        public Builder queryParam(String name, Object... values) {
            for (Object value : values) {
                // URLEncoder uses form encoding, so a space becomes '+', and queryParam("q", "a
                // b") adds q=a+b. A null value becomes the text null, and passing no values adds
                // nothing.
                String parameter = encode(name) + "=" + encode(String.valueOf(value));
                // An empty query is replaced rather than prefixed with '&'.
                query = (query == null || query.isEmpty()) ? parameter : query + "&" + parameter;
            }
            return this;
        }

        /**
         * Parts are appended without checks, so URI.create throws IllegalArgumentException when
         * the joined text is not valid URI syntax, such as a raw space set through path.
         */
        public URI build() {
            StringBuilder builder = new StringBuilder();
            if (scheme != null) {
                builder.append(scheme).append(':');
            }
            if (authority != null) {
                builder.append("//").append(authority);
            }
            if (path != null) {
                builder.append(path);
            }
            if (query != null) {
                builder.append('?').append(query);
            }
            if (fragment != null) {
                builder.append('#').append(fragment);
            }
            return URI.create(builder.toString());
        }

        private static String encode(String text) {
            try {
                // UTF-8 is always available, so the checked exception is only wrapped to satisfy
                // the compiler.
                return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Uris() {
        // Utility class
    }
}
