package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.core.util.Uris;
import com.dorlenex.oslc.domain.config.ConfigContext;
import com.dorlenex.oslc.domain.config.model.OslcConfig;
import java.net.URI;
import org.junit.jupiter.api.Test;

/**
 * The URI rules of the DNG requests: configuration contexts, context roots, and the URIs that
 * GetModuleStructure and the correlator build.
 */
class OslcUrisTest {

    private static final URI STREAM = URI.create("https://rm.example/rm/cm/stream/_S1?x=1");

    @Test
    void configurationContextIsCarriedByTheQuery() {
        URI uri = URI.create("https://rm.example/rm/resources/TX_1?a=b");
        URI versioned = OslcConfig.addContext(uri, STREAM);
        assertEquals(STREAM, OslcConfig.getContext(versioned));
        assertEquals(uri, OslcConfig.removeContext(versioned));
        assertNull(OslcConfig.getContext(uri));
        URI other = URI.create("https://rm.example/rm/cm/baseline/_B1");
        assertEquals(other, OslcConfig.getContext(OslcConfig.addContext(versioned, other)));
        assertEquals(URI.create("https://rm.example/rm/resources/TX_1"),
                OslcConfig.removeContext(OslcConfig.addContext(URI.create("https://rm.example/rm/resources/TX_1"), STREAM)));
    }

    @Test
    void configContextAppliesOrRemovesTheContext() {
        URI uri = URI.create("https://rm.example/rm/resources/TX_1");
        ConfigContext context = ConfigContext.from(OslcConfig.addContext(uri, STREAM));
        assertTrue(context.isPresent());
        assertEquals(STREAM, context.get());
        assertEquals(OslcConfig.addContext(uri, STREAM), context.apply(uri));
        assertSame(ConfigContext.empty(), ConfigContext.from(uri));
        assertFalse(ConfigContext.empty().isPresent());
        assertEquals(uri, ConfigContext.empty().apply(OslcConfig.addContext(uri, STREAM)));
    }

    @Test
    void contextRootIsTheFirstPathSegment() {
        assertEquals(URI.create("https://rm.example:9443/rm"), Uris.getContext(URI.create("https://rm.example:9443/rm/resources/TX_1?a=b")));
        assertEquals(URI.create("https://rm.example/rm"), Uris.getContext(URI.create("https://rm.example/rm")));
    }

    @Test
    void builderAppendsPathsAndQueries() {
        URI module = OslcConfig.addContext(URI.create("https://rm.example/rm/resources/MD_1"), STREAM);
        assertEquals(URI.create("https://rm.example/rm/resources/MD_1/structure"), Uris.builder(module).path("structure").replaceQuery(null).build());
        assertEquals(URI.create("https://rm.example/rm/correlator?mode=legacyToCurrent"),
                Uris.builder(URI.create("https://rm.example/rm")).path("/correlator").queryParam("mode", "legacyToCurrent").build());
        assertEquals(URI.create("https://rm.example/rm/x?a=1&b=c+d"), Uris.builder(URI.create("https://rm.example/rm/x?a=1")).queryParam("b", "c d").build());
    }
}
