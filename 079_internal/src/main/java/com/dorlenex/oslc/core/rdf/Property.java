package com.dorlenex.oslc.core.rdf;

/**
 * An RDF property (predicate).
 */
public interface Property extends Resource {
}
