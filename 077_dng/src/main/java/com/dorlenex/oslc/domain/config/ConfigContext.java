/*
 * Holds an optional configuration URI that is read from and applied to resource URIs through
 * OslcConfig's oslc_config.context query parameter. One shared instance stands for no context.
 * apply either strips the parameter or sets it to the held configuration.
 */
package com.dorlenex.oslc.domain.config;

import com.dorlenex.oslc.domain.config.model.OslcConfig;
import java.net.URI;
import java.util.NoSuchElementException;

/**
 * A configuration context, or none.
 */
public final class ConfigContext {

    private static final ConfigContext EMPTY = new ConfigContext(null);

    /**
     * Null only in EMPTY, because from returns EMPTY whenever no context is found.
     */
    private final URI configuration;

    private ConfigContext(URI configuration) {
        this.configuration = configuration;
    }

    /**
     * Returns the context carried by the URI, or the empty context.
     */
    public static ConfigContext from(URI uri) {
        URI context = OslcConfig.getContext(uri);
        return (context == null) ? EMPTY : new ConfigContext(context);
    }

    public static ConfigContext empty() {
        return EMPTY;
    }

    public boolean isPresent() {
        return configuration != null;
    }

    /**
     * Returns the configuration URI; throws a NoSuchElementException for the empty context.
     */
    public URI get() {
        if (configuration == null) {
            throw new NoSuchElementException("No configuration context");
        }
        return configuration;
    }

    /**
     * Returns the URI read in this context; the empty context removes any context of the URI.
     */
    public URI apply(URI uri) {
        return (configuration == null) ? OslcConfig.removeContext(uri) : OslcConfig.addContext(uri, configuration);
    }
}
