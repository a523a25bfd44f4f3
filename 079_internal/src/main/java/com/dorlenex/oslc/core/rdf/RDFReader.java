/*
 * Parses serialized RDF from a stream into a model, resolving relative URIs against base.
 */
package com.dorlenex.oslc.core.rdf;

import java.io.InputStream;

/**
 * Reads a serialized RDF graph into a model.
 */
public interface RDFReader {

    void read(Model model, InputStream in, String base);
}
