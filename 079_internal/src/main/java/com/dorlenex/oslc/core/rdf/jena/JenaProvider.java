package com.dorlenex.oslc.core.rdf.jena;

import com.dorlenex.oslc.core.rdf.Models;
import com.dorlenex.oslc.core.rdf.jena.internal.ModelsImpl;

/**
 * Gives the Jena implementation of the RDF interfaces.
 */
public final class JenaProvider {

    private static Models models;

    /**
     * Returns the model factory, created on first use.
     */
    public static synchronized Models models() {
        if (models == null) {
            models = new ModelsImpl();
        }
        return models;
    }

    private JenaProvider() {
        // forbid instantiation
    }
}
