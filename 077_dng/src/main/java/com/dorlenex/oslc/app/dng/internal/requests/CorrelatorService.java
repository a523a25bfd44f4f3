/*
 * Maps legacy artifact URIs to their current URIs, first from a local cache and otherwise by
 * posting the whole batch to the server's correlator endpoint. Lookups use concept URIs with the
 * configuration context stripped, and each input's own context is reapplied to the result. A
 * context whose correlator answers 404 is recorded in a shared set. From then on, URIs under that
 * context are returned unchanged without another request. The set and the cache are static, so
 * this state is shared by all callers in the process.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.client.ClientWebException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.PostResource;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.cache.Cache;
import com.dorlenex.oslc.core.cache.CacheBuilder;
import com.dorlenex.oslc.core.util.Uris;
import com.dorlenex.oslc.domain.config.ConfigContext;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import jakarta.json.Json;
import jakarta.json.JsonArray;
import jakarta.json.JsonArrayBuilder;
import jakarta.json.JsonObject;
import jakarta.json.JsonReader;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.core.Response;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** A key-value cache, backed by the DNG 'correlator' service.
 */
public class CorrelatorService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CorrelatorService.class);

    /**
     * Context URIs whose correlator returned 404; entries are added but never removed in this
     * class.
     */
    private static final Set<URI> CORRELATOR_DISABLED_CONTEXT_PATHS = Collections.synchronizedSet(new HashSet<URI>());
    /**
     * Maps a legacy concept URI to its migrated concept URI, holding at most 100 entries, each for
     * ten minutes after it is written.
     */
    private static final Cache<URI, URI> MIGRATED_RESOURCES = CacheBuilder.local()
            .maximumSize(100)
            .expireAfterWrite(10, TimeUnit.MINUTES)
            .build("MIGRATED_RESOURCES");

    private CorrelatorService() {
        throw new IllegalStateException("Utility class cannot be instantiated.");
    }

    /**
     * Return <code>true</code> if the legacy uri cannot be retrieved persistently. This happens when the Correlator service cannot be used,
     * because the DNG is on a version that does not include the Correlator service.
     */
    public static boolean isDisabledFor(URI uri) {
        URI contextUri = Uris.getContext(uri);
        return CORRELATOR_DISABLED_CONTEXT_PATHS.contains(contextUri);
    }

    public static URI convert(OslcClient client, URI legacyUri) {
        // Returns the input unchanged when the correlator is disabled or has no mapping, because
        // doConvert first puts every legacy URI in the map as its own value.
        Map<URI, URI> migratedUris = doConvert(client, Collections.singleton(legacyUri));
        return migratedUris.get(legacyUri);
    }

    public static List<URI> convert(OslcClient client, List<URI> legacyUris) {
        Map<URI, URI> migratedUris = doConvert(client, legacyUris);
        List<URI> result = new ArrayList<>();
        // The result keeps the input order and length, and duplicate inputs map to the same value.
        for (URI legacyUri : legacyUris) {
            URI migratedUri = migratedUris.get(legacyUri);
            result.add(migratedUri);
       }
        return result;
    }

    private static Map<URI, URI> doConvert(OslcClient client, Collection<URI> legacyUris) {
        Map<URI, URI> migratedUris = new HashMap<>();
        boolean needsCorrelator = false;
        // First pass fills the map from the cache. A miss keeps the legacy URI as its value and
        // marks the batch as needing a request.
        for (URI legacyUri : legacyUris) {
            ConfigContext configuration = ConfigContext.from(legacyUri);
            URI legacyConceptUri = ConfigContext.empty().apply(legacyUri);
            URI migratedConceptUri = MIGRATED_RESOURCES.getIfPresent(legacyConceptUri);
            if (migratedConceptUri != null) {
                URI migratedUri = configuration.apply(migratedConceptUri);
                migratedUris.put(legacyUri, migratedUri);
            } else {
                migratedUris.put(legacyUri, legacyUri);
                needsCorrelator = true;
            }
        }
        // When every URI was found in the cache, no request is sent.
        if (!needsCorrelator) {
            return migratedUris;
        }

        // the context of the first URI is used for the whole request
        URI contextUri = Uris.getContext(legacyUris.iterator().next());
        if (CORRELATOR_DISABLED_CONTEXT_PATHS.contains(contextUri)) {
            return migratedUris;
        }

        try {
            JsonObject jsonResult = invokeCorrelator(client, contextUri, legacyUris);
            for (URI legacyUri : legacyUris) {
                ConfigContext configuration = ConfigContext.from(legacyUri);
                URI legacyConceptUri = ConfigContext.empty().apply(legacyUri);
                // Response keys are concept URIs; a URI missing from the response maps to itself,
                // and that identity mapping is cached too.
                URI migratedConceptUri = URI.create(jsonResult.getString(legacyConceptUri.toString(), legacyConceptUri.toString()));
                URI migratedUri = configuration.apply(migratedConceptUri);
                migratedUris.put(legacyUri, migratedUri);
                MIGRATED_RESOURCES.put(legacyConceptUri, migratedConceptUri);
                if (LOGGER.isTraceEnabled() && !legacyConceptUri.equals(migratedConceptUri)) {
                    LOGGER.trace("Legacy URL {} was migrated to {}", legacyUri, migratedConceptUri);
                }
            }
        } catch (ClientWebException e) {
            // Only a 404 disables the context and returns the values from the cache pass; any
            // other failure propagates to the caller.
            if (e.getResponse().getStatusCode() == Response.Status.NOT_FOUND.getStatusCode()) {
                LOGGER.trace("Correlator service not found for {}. Assuming DOORS Next version is 6.0.6.1 or below.", contextUri);
                CORRELATOR_DISABLED_CONTEXT_PATHS.add(contextUri);
                return migratedUris;
            }
            throw e;
        }

        return migratedUris;
    }

    private static JsonObject invokeCorrelator(OslcClient client, URI contextUri, Collection<URI> legacyUris) {
        // Posts a JSON array of concept URIs to /correlator with mode legacyToCurrent under the
        // context. The reply is parsed as a JSON object that doConvert reads by concept URI.
        URI colleratorLocation = Uris.builder(contextUri)
                .path("/correlator")
                .queryParam("mode", "legacyToCurrent")
                .build();

        JsonArrayBuilder builder = Json.createArrayBuilder();
        for (URI legacyUri : legacyUris) {
            URI legacyConceptUri = OslcConfig.removeContext(legacyUri);
            builder.add(legacyConceptUri.toString());
        }
        JsonArray entity = builder.build();

        ResourceResponse<String> response = new PostResource<>(client, colleratorLocation, entity,
                OslcMediaType.APPLICATION_JSON_TYPE, String.class, OslcMediaType.APPLICATION_JSON_TYPE).call();

        // try-with-resources closes both readers; readObject throws if the body is not a JSON
        // object.
        try (StringReader reader = new StringReader(response.getEntity());
                JsonReader jsonReader = Json.createReader(reader)) {
            return jsonReader.readObject();
        }
    }


}
